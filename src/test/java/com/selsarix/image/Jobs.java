package com.selsarix.image;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.AKSplashActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Shared steps of the job tests: the app started the way its user starts it, and the main looper
 * run while the app's own threads (downloads, sounds) work.
 */
final class Jobs {

  private Jobs() {
  }

  /** Runs the main looper for this long, in small steps, giving the worker threads time too. */
  static void run(long millis) {
    // Steps of 50 ms: a length that is not a multiple of 50 rounds up, so run(120) idles the
    // looper three times, 150 ms in all; run(0) does nothing.
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      try {
        // idleFor runs only main-looper tasks; this real sleep gives the download and sound
        // threads wall time to post their results before the next step.
        Thread.sleep(5);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of silently shortening the wait.
        throw new AssertionError(e);
      }
    }
  }

  /**
   * One frame per 50 ms step of run, so the app's timers and animations keep to the clock instead
   * of running to their end at once.
   */
  static void framesOnTheClock() {
    // Paused, the choreographer posts a frame only as the looper clock moves, one per 50 ms to
    // match the step of run.
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
  }

  /** Runs the main looper until the condition holds; fails after maxMillis of looper time. */
  static void runUntil(Callable<Boolean> condition, long maxMillis) throws Exception {
    // Checked every 100 ms of looper time, so maxMillis 5000 allows up to 50 runs.
    for (long t = 0; t < maxMillis; t += 100) {
      if (condition.call()) return;
      run(100);
    }
    // One last check catches a condition met during the final run.
    if (!condition.call()) throw new AssertionError("condition not reached in " + maxMillis + " ms");
  }

  /** The launcher activity, created and resumed from the launch intent. */
  static AKSplashActivity launchSplash() {
    Application app = RuntimeEnvironment.getApplication();
    // The intent a launcher would send, so the splash starts as it does from the home screen.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(AKSplashActivity.class, launch).setup().get();
  }

  /** Answers the activity's last permission request as the user would. */
  static void answerPermissions(Activity activity, boolean grant) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // No request was made: there is nothing to answer and no callback is delivered.
    if (request == null) return;
    // Granted before the callback, so checks the activity makes inside it already see the
    // permission.
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    int[] results = new int[request.requestedPermissions.length];
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
  }

  /** The next activity the app started with an explicit component, or null. */
  static Intent nextStartedActivity() {
    Intent next;
    // Each call takes the intent off the queue; intents with no component are dropped on the way.
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      if (next.getComponent() != null) return next;
    }
    return null;
  }

  /** From the launcher to the home screen: permission granted, lessons downloaded, home shown. */
  static AKHomeActivity startHome() throws Exception {
    AKSplashActivity splash = launchSplash();
    answerPermissions(splash, true);
    // A one-element array, because the anonymous Callable can only write through a final local.
    final Intent[] home = new Intent[1];
    // Up to 60 s of looper time for the splash to finish its start-up work and start home.
    runUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        home[0] = nextStartedActivity();
        return home[0] != null;
      }
    }, 60000);
    // Robolectric does not launch the started intent, so home is built from it here.
    AKHomeActivity activity = Robolectric.buildActivity(AKHomeActivity.class, home[0]).setup().get();
    // Lets home's list and start-up work settle before callers tap it.
    run(1500);
    return activity;
  }

  /** Taps the picture of the lesson with this name on the home screen's list. */
  static void tapLesson(Activity home, String name) {
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_lesson_name);
      // Only rows laid out are searched, so the lesson must be on screen; there is no break, and
      // every matching row is tapped.
      if (title != null && name.contentEquals(title.getText())) list.getChildAt(i).findViewById(R.id.img_lesion).performClick();
    }
  }

  /** What the activity's window shows, drawn as on screen (in tests with native graphics). */
  static Bitmap picture(Activity activity) {
    return drawn(activity.getWindow().getDecorView());
  }

  /** The view alone, drawn into a bitmap of its size (in tests with native graphics). */
  static Bitmap drawn(View view) {
    // The view must be laid out: createBitmap throws on a width or height of zero.
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(picture));
    return picture;
  }

  /** Whether the picture shows something of the view: more than one colour where it lies. */
  static boolean shows(Bitmap picture, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
      for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
        // Compared with the view's top-left pixel, so a view of one flat colour reads as not
        // shown.
        if (picture.getPixel(x, y) != picture.getPixel(at[0], at[1])) return true;
      }
    }
    return false;
  }

  /** Whether nothing of this view shows through what lies over it. */
  static boolean covered(Activity activity, View beneath) {
    Bitmap with = picture(activity);
    // Drawn with and without the view; identical pictures mean its absence changes no pixel.
    // Visibility is restored before comparing.
    beneath.setVisibility(View.INVISIBLE);
    Bitmap without = picture(activity);
    beneath.setVisibility(View.VISIBLE);
    return with.sameAs(without);
  }

  /** A finger's tap on the window at the middle of the view, whatever lies over it. */
  static void tapOver(Activity activity, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // Sent to the decor view, so whatever lies on top at that point takes the touch, as with a
      // real finger.
      activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
  }
}
