package com.selsarix.image.function.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.selsarix.image.function.AKSplashActivity;

/**
 * Shared permission checks; every helper treats the whole set as a unit.
 */
public class PermissionUtils {

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
     */
    public static boolean hasPermissions(AKSplashActivity activity, String... permissions) {
        // One missing permission is enough to return false.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Checks whether a rationale should be shown for any of the given permissions.
     *
     * @see android.support.v4.app.ActivityCompat#shouldShowRequestPermissionRationale(android.app.Activity,
     * String)
     */
    public static boolean shouldShowRationale(AKSplashActivity activity, String[] permissions) {
        // True as soon as any single permission calls for a rationale.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method will check if all permission are allowed
     *
     * @param grantResults results of permission check array
     * @return true if all granted, otherwise false
     */
    public static boolean allPermissionsGranted(int[] grantResults) {
        // An empty result array is treated as not granted; it can arrive when the request was
        // interrupted.
        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
