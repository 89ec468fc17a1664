package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage: the download of an object into a local file.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    /** The state of a finished download; the app reads nothing from it. */
    public static class TaskSnapshot {
    }
}
