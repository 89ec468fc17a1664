package core.util.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import core.base.BaseApplication;

/**
 * Posts simple notifications from the application context.
 */
public class NotificationController {

  /**
   * Tapping the notification starts the intent's activity and dismisses it; posting again with the
   * same id replaces the earlier notification.
   */
  public static void showNotification(int notificationId, int smallIcon, String title, String text, Intent intent) {
    // The application context lets any caller post without passing a context in.
    Context context = BaseApplication.getInstance();
    // The notification id doubles as the request code, so each id keeps its own PendingIntent.
    // FLAG_UPDATE_CURRENT puts the newer intent's extras into it.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(text)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true);
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify(notificationId, builder.build());
  }
}
