package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Firebase Storage: a path such as "/apps/icon.png" ("" is the root), backed by the
 * file at that path under the storage folder (see FirebaseStorage).
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public String getPath() {
        return path;
    }

    /**
     * Copies the object into destination; the task fails when there is no such object.
     */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        try {
            // Copies at once on the calling thread; Firebase downloads in the background.
            copy(new FileInputStream(file()), destination);
            task.finish(new FileDownloadTask.TaskSnapshot(), null);
        } catch (IOException e) {
            task.finish(null, e);
        }
        return task;
    }

    /**
     * Stores the stream, then closed, as this object.
     */
    public UploadTask putStream(InputStream stream) {
        UploadTask task = new UploadTask();
        try {
            file().getParentFile().mkdirs();
            copy(stream, file());
            task.finish(new UploadTask.TaskSnapshot(Uri.fromFile(file())), null);
        } catch (IOException e) {
            task.finish(null, e);
        }
        return task;
    }

    private File file() {
        return new File(System.getProperty("firebase.storage", "stubs/firebase/storage"), path);
    }

    private static void copy(InputStream stream, File destination) throws IOException {
        try (InputStream in = stream; OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
    }
}
