/*
 * Arms, re-arms and cancels a daily repeating alarm that starts NotificationService, and removes
 * posted notifications by id. Scheduling and cancelling build the same PendingIntent (request code
 * 0, no flags, same service). That match lets cancelNotification find the scheduled alarm and lets
 * a repeated schedule replace it.
 */
package com.selsarix.image.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.selsarix.image.function.notification.NotificationService;

import core.data.DataSaver;
import core.util.DLog;

import java.util.Calendar;

public class AKAlarmUtils {

    /**
     * Schedules the daily alarm at 21:00, today if that time is still ahead, otherwise tomorrow.
     */
    public static void scheduleNotification(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The <= means a call at exactly 21:00:00.000 also moves to tomorrow. For example, a call
        // at 22:15 starts the alarm tomorrow at 21:00, and a call at 20:59 starts it today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        DLog.d("demo tag ", "demo tag  notification set at " + calendar.get(Calendar.HOUR_OF_DAY) + " - minute " + calendar.get(Calendar.MINUTE));
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                new Intent(context,
                        NotificationService.class), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC does not wake a sleeping device, and inexact repeating lets the system shift
            // delivery, so the time is approximate.
            alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Clears the reminder posted under this id and re-arms the daily alarm while the reminder is
     * on.
     */
    public static void updateAlarm(Context context, int id) {
        cancelNotificationById(context, id);
        // The reminder counts as off until this flag has been stored.
        if (DataSaver.getInstance().getBoolean(DataSaver.Key.IS_SET_ALARM, false)) {
            scheduleNotification(context);
        }
    }

    /**
     * Cancels only the future alarm; a notification already posted stays until
     * cancelNotificationById removes it.
     */
    public static void cancelNotification(Context context) {
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                new Intent(context,
                        NotificationService.class), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void cancelNotificationById(Context context, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }
}
