package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database: a copy of the value at a location at the time of the
 * event.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    /** The children in key order; none for a leaf or a missing value. */
    public Iterable<DataSnapshot> getChildren() {
        // Children go in string order; Firebase puts integer keys first, in numeric order.
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The value as the given class: a bean is filled through its setters or public fields by the
     * JSON property names; null when there is no value.
     */
    public <T> T getValue(Class<T> valueType) {
        return (T) CustomClassMapper.convert(value, valueType);
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
