/*
 * A started, sticky foreground service that queues one message per start request onto its own
 * background thread, where each message only logs and sleeps for 25 seconds. onCreate must run
 * first to build the HandlerThread and the handler that onStartCommand posts to, and onDestroy
 * quits that thread's looper. Binding is not supported, since onBind returns null.
 */
package com.selsarix.image.function.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.selsarix.image.function.AKHomeActivity;

import core.util.DLog;

public class NormalServiceExample extends Service {

    private ServiceHandle handler;
    @Override
    public void onCreate() {
        HandlerThread thread = new HandlerThread("selsarix", 10);
        thread.start();
        handler = new ServiceHandle(thread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each request carries its startId in arg1; messages run one after another on the single
        // handler thread, so three quick starts take about 75 seconds to drain.
        Message msg = new Message();
        msg.arg1 = startId;
        handler.sendMessage(msg);
        showForegroundNotification();
        return START_STICKY;
    }

    private void showForegroundNotification() {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, AKHomeActivity.class), 0);
        Notification notification = new Notification.Builder(this)
                .setContentTitle("Notification title")
                .setContentText("Notification message")
                .setContentIntent(pendingIntent)
                .setTicker("ticker text")
                .build();
        // Notification id 1 is reused, so repeated start commands refresh the same foreground
        // notification rather than adding new ones.
        startForeground(1, notification);
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.getLooper().quit();
        DLog.d("selsarix","destroy");
    }

    class ServiceHandle extends Handler
    {
       public ServiceHandle(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
           try {
               DLog.d("selsarix","working.....");
               Thread.sleep(25000);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
        }
    }
}
