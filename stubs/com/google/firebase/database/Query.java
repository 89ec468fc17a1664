package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database: a location, optionally narrowed to the children whose
 * given child equals a value (orderByChild only serves equalTo here).
 */
public class Query {
    final String path;
    private final String orderBy;
    private final String equalTo;

    Query(String path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, null);
    }

    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    /**
     * The listener gets the current value, and again after every later write under or above this
     * location.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listen(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listen(this, listener, false);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    /** Keeps the children that match equalTo; no match leaves no value, as in Firebase. */
    Object select(Object value) {
        if (equalTo == null || !(value instanceof Map)) {
            return value;
        }
        Map<String, Object> selected = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            if (entry.getValue() instanceof Map && equalTo.equals(((Map<String, Object>) entry.getValue()).get(orderBy))) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }
        return selected.isEmpty() ? null : selected;
    }
}
