package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database: the reason a read was cancelled. The local tree never
 * cancels a read, so none is ever made.
 */
public class DatabaseError {
    private DatabaseError() {
    }
}
