/*
 * Runs as an IntentService whose worker-thread callback only logs each delivered intent; the class
 * name passed to super names that worker.
 */
package com.selsarix.image.function.service;

import android.app.IntentService;
import android.content.Intent;

import core.util.DLog;

public class IntentServiceExample extends IntentService {
    public static final String className = IntentServiceExample.class.getName();
    public IntentServiceExample() {
        super(className);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DLog.d(className, "onHandleIntent");
    }
}
