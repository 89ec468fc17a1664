package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Random;

/**
 * Stand-in for Firebase Realtime Database: a location in the local tree, as a path such as
 * "word/-L0aBcD" ("" is the root).
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPushTime;

    DatabaseReference(String path) {
        super(path, null, null);
    }

    public DatabaseReference child(String pathString) {
        // Keys holding ., #, $, [ or ] pass here; Firebase throws for them.
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * A child with a new Firebase-style key: 8 characters of time then 12 random ones, so keys
     * sort in creation order.
     */
    public DatabaseReference push() {
        char[] key = new char[20];
        synchronized (DatabaseReference.class) {
            long time = lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            for (int i = 7; i >= 0; i--, time /= 64) {
                key[i] = PUSH_CHARS.charAt((int) (time % 64));
            }
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return child(new String(key));
    }

    /** The last part of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Writes a String, Boolean, number or bean (by its getters and public fields, null values
     * dropped) here; null removes the value.
     */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
        return Tasks.forResult(null);
    }
}
