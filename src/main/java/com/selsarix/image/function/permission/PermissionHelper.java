/*
 * Checks, requests and handles the result of the storage read and write permissions for the splash
 * screen. Request code 1 links a request to its result in handlePermissionResult, and code 2 marks
 * the return from the app's system settings page. Both dialogs close the splash activity on
 * cancel, so the app does not go on without the permissions.
 */
package com.selsarix.image.function.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.selsarix.image.function.AKSplashActivity;

import core.util.DLog;

public class PermissionHelper {

    private final String TAG = PermissionHelper.class.getSimpleName();

    /**
     * Holds the dialog shown last; each new dialog replaces the reference.
     */
    private AlertDialog dialog;
    private AKSplashActivity activity;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public PermissionHelper(AKSplashActivity activity) {
        this.activity = activity;
    }

    public boolean checkPermissions() {
        // Below Android M, permissions are granted at install time, so this returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasPermissions(activity, REQUIRED_PERMISSIONS)) {
                DLog.log(TAG, "All required Permission have not been granted.");
                return false;
            }
            DLog.log(TAG, "All required Permission have been granted.");
        }
        return true;
    }

    public void requestRequiredPermissions() {
        // True when any permission was denied before without the user blocking further prompts, so
        // the reason is explained before asking again.
        if (PermissionUtils.shouldShowRationale(activity, REQUIRED_PERMISSIONS)) {
            Log.d(TAG, "Displaying permission rationale");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("This application need all the required permission to run. Do you want to allow it now?")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            // Code 1 must match the case handled in handlePermissionResult.
                            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 1);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            activity.closeActivity();
                        }
                    });
            dialog = builder.create();
            dialog.show();
        } else {
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 1);
        }
    }

    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1 is handled; any other code returns false without showing a dialog.
        switch (requestCode) {
            case 1:
                Log.d(TAG, "Received response for All permission request.");
                // An empty result, as when the request is interrupted, counts as not granted.
                if (PermissionUtils.allPermissionsGranted(grantResults)) {
                    Log.i(TAG, "All permissions were granted.");
                    return true;
                } else {
                    Log.i(TAG, "All permissions were NOT granted.");
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("This application need all the required permission to run. Do you want to allow it now?")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // A denial may be permanent, so the user is sent to the app's
                                    // settings page to grant the permissions by hand.
                                    openAppSettings();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    activity.closeActivity();
                                }
                            });
                    dialog = builder.create();
                    dialog.show();
                    return false;
                }
        }
        return false;
    }

    private void openAppSettings() {
        final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes settings open this app's details page instead of the general list.
        i.setData(Uri.parse("package:" + activity.getPackageName()));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // Started in this task, so its result comes when the user returns from settings.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Code 2 lets the splash activity recognise the return from settings and check the
        // permissions again.
        activity.startActivityForResult(i, 2);
    }
}
