package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Auth: a sign-in service that accepts every account.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * Succeeds on the main looper for any email and password.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // Empty email or password passes here; Firebase throws.
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(new AuthResult() {
        }));
        return source.getTask();
    }
}
