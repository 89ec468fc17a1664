/*
 * Background job that shows a reminder notification when the app has gone at least a day without
 * being opened and the home screen is not in the foreground. It first syncs learned lessons and
 * then, in the sync callback, counts weak learned words to choose the text. The notification opens
 * the home activity in a new task.
 */
package com.selsarix.image.function.notification;

import android.app.AlarmManager;
import android.app.IntentService;
import android.content.Intent;

import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.Callback;
import com.selsarix.image.utils.AKDataUtils;

import core.data.DataSaver;
import core.util.DLog;
import core.util.notification.NotificationController;

public class NotificationService extends IntentService {

    public NotificationService() {
        super("notification");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing value defaults to 0, so the elapsed time is huge and the day test passes on
        // first use.
        long timeLatestOpen = DataSaver.getInstance().getLong(DataSaver.Key.LAST_TIME_OPEN_APP, 0L);
        DLog.log("pictolex tag ", "pictolex tag  notification " + (System.currentTimeMillis() - timeLatestOpen) + " is_home_activity_foreground " + DataSaver.getInstance().getBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, false));
        // Both stored values are read at run time; for example, last open 30 hours ago with the
        // home screen in the background shows the notice, while 20 hours ago skips it.
        if (System.currentTimeMillis() - timeLatestOpen >= AlarmManager.INTERVAL_DAY
                && !DataSaver.getInstance().getBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, false)) {
            AKDataUtils.syncLearnedLessons(new Callback() {
                @Override
                public void call() {
                    int numberWeakWord = AKDataUtils.countWeakLearnedWords();
                    // No weak words picks one fixed title and text; otherwise the count is
                    // formatted into the description, for example "3".
                    String title = numberWeakWord == 0 ? getString(2131296351) : getString(2131296350);
                    String description = numberWeakWord == 0 ? getString(2131296349) : getString(2131296355, String.valueOf(numberWeakWord));
                    Intent intent = new Intent(NotificationService.this, AKHomeActivity.class);
                    // A new-task flag is required to start an activity from a service, and
                    // clearing the task makes the home screen open as the only screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NotificationController.showNotification(1, 2130903040, title, description, intent);
                }
            });
        }
    }
}
