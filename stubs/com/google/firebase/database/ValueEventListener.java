package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database: receives the value at a location, on the main looper.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
