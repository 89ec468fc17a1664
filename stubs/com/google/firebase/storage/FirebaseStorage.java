package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage: objects are files under the folder named by the system property
 * "firebase.storage" (default stubs/firebase/storage), at their Storage paths.
 */
public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
