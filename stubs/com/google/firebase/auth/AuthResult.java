package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth: the result of a sign-in. The app only looks at whether the task
 * succeeded.
 */
public interface AuthResult {
}
