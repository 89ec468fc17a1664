package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

/**
 * Stand-in for ActiveAndroid 3.1: opens the app's SQLite database, named by the manifest
 * meta-data AA_DB_NAME (else "Application.db"). Tables are created by {@link TableInfo} on first
 * use of each model class.
 */
public final class ActiveAndroid {

    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        String name = null;
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            name = meta != null ? meta.getString("AA_DB_NAME") : null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Version is fixed at 1 and AA_DB_VERSION is ignored, so no migrations run, unlike
        // ActiveAndroid.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name != null ? name : "Application.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        TableInfo.reset();
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
