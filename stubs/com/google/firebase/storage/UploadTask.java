package com.google.firebase.storage;

import android.net.Uri;

/**
 * Stand-in for Firebase Storage: the upload of a stream as an object.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    /** The state of a finished upload. */
    public static class TaskSnapshot {
        private final Uri downloadUrl;

        TaskSnapshot(Uri downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /** A file: Uri of the stored object, standing in for the https download URL. */
        public Uri getDownloadUrl() {
            return downloadUrl;
        }
    }
}
