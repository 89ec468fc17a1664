/*
 * Drives the app from its launch intent to the home screen, one screen at a time. launch builds
 * and sets up each activity from the intent that starts it. The splash is stepped one main-looper
 * task at a time until its progress bar moves. After that, runUntilStarted idles the looper in 100
 * ms rounds until the splash starts another activity. save draws each screen's decor view into
 * target/screens, and collect walks the home list's view tree for the lesson names it prints.
 * Every step runs on the single shared main looper.
 */
package com.selsarix.image;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (see README), not part of the default test run: launches the manifest's
 * LAUNCHER activity in Robolectric with the manifest's application, grants the storage permission
 * when the app asks for it, runs the main looper until the home screen shows, prints the lessons
 * its list shows and writes a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = launch(launch);
    // This is null when the splash asked for no permission, and then nothing is granted and no
    // callback is made.
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    if (request != null) {
      // Granting in the shadow application makes later permission checks pass. The activity's own
      // callback is then called by hand with an all-granted result array of the same length, so
      // two permissions give {GRANTED, GRANTED}.
      shadowOf(app).grantPermissions(request.requestedPermissions);
      int[] granted = new int[request.requestedPermissions.length];
      Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
      splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }
    // The splash is pictured once its bar shows download progress, one main-looper task at a time.
    ProgressBar bar = (ProgressBar) splash.findViewById(R.id.download_progressbar);
    // The loop makes at most 1000 passes with a 5 ms real sleep in each, about 5 s in all. It
    // stops at the first non-zero progress. If progress never rises, the splash is still saved as
    // it stands.
    for (int i = 0; i < 1000 && bar.getProgress() == 0; i++) {
      // The real sleep gives background threads time to post their progress updates to the main
      // looper.
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    save(splash, "1-splash");
    // This returns the intent the splash fires and consumes it from the shadow's queue.
    Intent next = runUntilStarted(app, splash);
    Activity home = launch(next);
    // This is 3000 ms of looper time, taken as 60 steps of 50 ms.
    runLooper(3000);
    save(home, "2-home");
    // Only the rows the RecyclerView has laid out are child views, so only lessons on screen are
    // printed.
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    for (TextView name : collect(list, R.id.tv_lesson_name)) {
      System.out.println("lesson: " + name.getText());
    }
  }

  private static Activity launch(Intent intent) throws ClassNotFoundException {
    // asSubclass throws ClassCastException if the component names a class that is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, postCreate, resume and visible, so its
    // views are laid out before they are used.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Runs the looper until the screen starts another activity. */
  private static Intent runUntilStarted(Application app, Activity activity) throws Exception {
    // The loop runs at most 600 rounds of 100 ms, up to 60 s of looper time, before it gives up
    // with an AssertionError.
    for (int i = 0; i < 600; i++) {
      runLooper(100);
      // getNextStartedActivity removes the intent from the queue. An intent with no component is
      // skipped here and lost.
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return next;
      }
    }
    throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
  }

  private static void runLooper(long millis) throws InterruptedException {
    // The loop steps in 50 ms chunks, so a length that is not a multiple of 50 is rounded up: 120
    // runs steps at 0, 50 and 100, which is 150 ms.
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(5);
    }
  }

  /**
   * The search is depth-first and recursive, adding a matching view before any of its children.
   */
  private static java.util.List<TextView> collect(View view, int id) {
    java.util.List<TextView> found = new java.util.ArrayList<>();
    if (view.getId() == id && view instanceof TextView) found.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(collect(((ViewGroup) view).getChildAt(i), id));
      }
    }
    return found;
  }

  private static void save(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    // The decor view must already be laid out, because a zero width or height makes createBitmap
    // throw IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    // Saving under a name that already exists overwrites that PNG.
    try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen: target/screens/" + name + ".png");
  }
}
