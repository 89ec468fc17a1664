package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database: a JSON tree loaded once from the file named by the
 * system property "firebase.database" (default stubs/firebase/database.json) and then kept in
 * memory. Writes change the memory copy only. Listeners are called on the main looper.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Nested TreeMaps (children in key order) with String, Long, Double and Boolean leaves. */
    private final Map<String, Object> root = new TreeMap<>();
    /** Listeners added by addValueEventListener, with the query each one watches. */
    private final Map<ValueEventListener, Query> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
        String file = System.getProperty("firebase.database", "stubs/firebase/database.json");
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            root.putAll((Map<String, Object>) fromJson(JsonParser.parseReader(in)));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /**
     * Posts the current value of the query to the listener; a kept listener gets it again after
     * each write that touches its location.
     */
    synchronized void listen(Query query, ValueEventListener listener, boolean keep) {
        if (keep) {
            // Keeps only the last query for a listener, while Firebase keeps each registration.
            listeners.put(listener, query);
        }
        post(query, listener);
    }

    /**
     * Replaces the value at path (a null value or a bean with no values removes it) and notifies
     * the listeners above or below it.
     */
    synchronized void write(String path, Object value) {
        Map<String, Object> node = root;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        Object tree = CustomClassMapper.toTree(value);
        if (tree == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], tree);
        }
        // Fires even when the value is unchanged; Firebase raises events only for real changes.
        for (Map.Entry<ValueEventListener, Query> entry : listeners.entrySet()) {
            String watched = entry.getValue().path;
            if (isUnder(watched, path) || isUnder(path, watched)) {
                post(entry.getValue(), entry.getKey());
            }
        }
    }

    private void post(Query query, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(query.getRef(), query.select(copy(read(query.path))));
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    private Object read(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
            }
        }
        return node;
    }

    private static boolean isUnder(String path, String parent) {
        return parent.isEmpty() || path.equals(parent) || path.startsWith(parent + "/");
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Objects become TreeMaps without the null members; whole numbers become Longs. */
    private static Object fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    map.put(entry.getKey(), fromJson(entry.getValue()));
                }
            }
            return map;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        return primitive.isNumber() ? CustomClassMapper.toTree(primitive.getAsDouble()) : primitive.getAsString();
    }
}
