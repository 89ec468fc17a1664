/*
 * Fetches Remote Config values with a cache expiration of 0, asking for fresh values on each call.
 * Values are activated only on success, and the callback runs whether or not the fetch worked.
 */
package com.selsarix.image.utils;

import com.selsarix.image.function.Callback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.base.BaseActivity;

public class AKFireBaseConfig {
    public static void fetchRemoteConfig(BaseActivity activity, final Callback callback) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        long cacheExpiration = 0;
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            FirebaseRemoteConfig.getInstance().activateFetched();
                        }
                        if (callback != null) {
                            callback.call();
                        }
                    }
                });
    }
}
