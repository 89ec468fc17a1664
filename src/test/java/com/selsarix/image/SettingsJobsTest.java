package com.selsarix.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.about.AboutFragment;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.setting.MoreAppFragment;
import com.selsarix.image.function.setting.SettingFragment;
import com.selsarix.image.function.widget.FloatingViewService;

import core.data.DataSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Settings, the language switch, more apps and about, opened from the falcon menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

  /** Each toggle shows its stored value, stores the new one and acts. */
  @Test
  public void settingsToggles() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    View view = openFromMenu(home, R.id.setting_item, SettingFragment.tag).getView();
    ShadowAlarmManager alarms = shadowOf(home.getSystemService(AlarmManager.class));
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    DataSaver saver = DataSaver.getInstance();
    // The first run turned the reminder, flash cards and pictures on.
    ToggleButton alarm = (ToggleButton) view.findViewById(R.id.toggleNotification);
    assertTrue(alarm.isChecked());
    // Repeats once a day.
    assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
    alarm.performClick();
    assertNull(alarms.peekNextScheduledAlarm());
    // The default passed is the opposite of the expected value, so a missing key fails too.
    assertFalse(saver.getBoolean(DataSaver.Key.IS_SET_ALARM, true));
    alarm.performClick();
    // Turned on again, it fires at 21:00 today, or tomorrow once that hour has passed; at 22:10
    // the expected trigger is 21:00 the next day.
    Calendar nine = Calendar.getInstance();
    nine.set(Calendar.HOUR_OF_DAY, 21);
    nine.set(Calendar.MINUTE, 0);
    nine.set(Calendar.SECOND, 0);
    nine.set(Calendar.MILLISECOND, 0);
    if (nine.getTimeInMillis() <= System.currentTimeMillis()) nine.add(Calendar.DAY_OF_YEAR, 1);
    assertEquals(nine.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    assertTrue(saver.getBoolean(DataSaver.Key.IS_SET_ALARM, false));

    // With overlay permission, the widget toggle starts its service at once.
    ShadowSettings.setCanDrawOverlays(true);
    ToggleButton widget = (ToggleButton) view.findViewById(R.id.toggleWidget);
    View interval = view.findViewById(R.id.view_setting1);
    assertFalse(widget.isChecked());
    assertEquals(View.GONE, interval.getVisibility());
    widget.performClick();
    assertEquals(FloatingViewService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    assertTrue(saver.getBoolean(DataSaver.Key.WIDGET_IS_ENABLE, false));
    assertEquals(View.VISIBLE, interval.getVisibility());
    // rb5 starts checked; choosing rb10 stores 10.
    assertTrue(((CompoundButton) view.findViewById(R.id.rb5)).isChecked());
    view.findViewById(R.id.rb10).performClick();
    assertEquals(10, saver.getInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 0));
    widget.performClick();
    assertEquals(FloatingViewService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    assertFalse(saver.getBoolean(DataSaver.Key.WIDGET_IS_ENABLE, true));
    assertEquals(View.GONE, interval.getVisibility());

    // Both start on after the first run; each click turns one off.
    for (int id : new int[] {R.id.flashcard_enable, R.id.vocabulary_enable}) {
      ToggleButton toggle = (ToggleButton) view.findViewById(id);
      assertTrue(toggle.isChecked());
      toggle.performClick();
    }
    assertFalse(saver.getBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, true));
    // vocabulary_enable is stored under the image key.
    assertFalse(saver.getBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, true));
  }

  /** Without the overlay permission the widget asks for it, stays off, and turns on on return. */
  @Test
  public void widgetAsksForOverlayPermission() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    ToggleButton widget = (ToggleButton) openFromMenu(home, R.id.setting_item, SettingFragment.tag)
        .getView().findViewById(R.id.toggleWidget);
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    ShadowSettings.setCanDrawOverlays(false);
    widget.performClick();
    Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
    // The overlay settings screen is opened for this package only.
    assertEquals("package:" + home.getPackageName(), ask.getDataString());
    assertFalse(widget.isChecked());
    assertNull(app.getNextStartedService());
    // Back without the permission: the toggle stays off and the screen is not opened again.
    shadowOf(home).receiveResult(ask, Activity.RESULT_CANCELED, null);
    assertFalse(widget.isChecked());
    // Empties the queue of started-for-result intents; none may be the overlay screen again.
    for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
      assertNotEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.intent.getAction());
    }
    widget.performClick();
    ask = shadowOf(home).getNextStartedActivityForResult().intent;

    // Granted before the result arrives, so handling it finds the permission.
    ShadowSettings.setCanDrawOverlays(true);
    shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
    assertTrue(widget.isChecked());
    assertEquals(FloatingViewService.class.getName(), app.getNextStartedService().getComponent().getClassName());
  }

  /**
   * The language switch from Settings: on a Vietnamese phone, choosing Japanese meanings restarts home with
   * Settings open, an English interface, and only the lessons with Japanese meanings.
   */
  @Test
  @Config(qualifiers = "vi")
  public void languageFromSettings() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    View view = openFromMenu(home, R.id.setting_item, SettingFragment.tag).getView();
    assertEquals("Vi", ((TextView) view.findViewById(R.id.tvSettingLangIcon)).getText().toString());
    // Labels (View.NO_ID) show the interface is in Vietnamese before the switch.
    assertTrue(texts(view, View.NO_ID).contains("Nhắc học hằng ngày"));
    view.findViewById(R.id.view_setting_lang).performClick();
    // Row 1: English interface with Japanese meanings, as the stored keys confirm.
    chooseLanguage(1);
    assertEquals("En", DataSaver.getInstance().getString(DataSaver.Key.APP_LANG, ""));
    assertEquals("Ja", DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, ""));

    // The switch finishes home and starts it again in a new task.
    AKHomeActivity restarted = restart(home);
    assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    View settings = restarted.getSupportFragmentManager().findFragmentByTag(SettingFragment.tag).getView();
    assertEquals("Ja", ((TextView) settings.findViewById(R.id.tvSettingLangIcon)).getText().toString());
    restarted.onBackPressed();
    Jobs.run(600);
    // Only Insects has Japanese meanings, so it alone is listed.
    assertEquals(Arrays.asList("Insects"), texts(restarted.findViewById(R.id.rv_home), R.id.tv_lesson_name));
  }

  /**
   * The language switch from a lesson: on a Japanese phone the lesson shows Japanese meanings; choosing
   * Vietnamese restarts home on the same lesson, in Vietnamese.
   */
  @Test
  @Config(qualifiers = "ja")
  public void languageFromLesson() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    RecyclerView lessons = (RecyclerView) home.findViewById(R.id.rv_home);
    assertEquals(Arrays.asList("Insects"), texts(lessons, R.id.tv_lesson_name));
    // The first matching picture in the list, which belongs to its only lesson.
    lessons.findViewById(R.id.img_lesion).performClick();
    Jobs.run(600);
    LessonFragment lesson = (LessonFragment) home.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG);
    // Meanings appear asynchronously; waits up to 30 s.
    waitForText(lesson.getView(), R.id.tv_mean_v, "毛虫");
    rightButton((Toolbar) lesson.getView().findViewById(R.id.toolbar)).performClick();
    // Row 0: Vietnamese.
    chooseLanguage(0);

    AKHomeActivity restarted = restart(home);
    assertEquals("vi", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    View reopened = restarted.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG).getView();
    waitForText(reopened, R.id.tv_mean_v, "sâu bướm");
    assertEquals("Học", ((TextView) reopened.findViewById(R.id.tv_learnNewWord)).getText().toString());
  }

  /** More apps, with an entry whose icon is missing: both apps listed, a tap opens the store. */
  @Test
  public void moreApps() throws Exception {
    // Set before home starts, so the rings rotate with the looper clock; otherwise they would
    // finish at once and the unchanged angle below would prove nothing.
    Jobs.framesOnTheClock();
    AKHomeActivity home = Jobs.startHome();
    final View view = openFromMenu(home, R.id.more_app_item, MoreAppFragment.tag).getView();
    Jobs.runUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ((ImageView) view.findViewById(R.id.img_app)).getDrawable() != null;
      }
    }, 10000);
    RecyclerView grid = (RecyclerView) view.findViewById(R.id.rcyMoreApp);
    assertEquals(Arrays.asList("Example Flash Cards", "Example Quiz"), texts(grid, R.id.tv_app_name));
    // The second entry's icon is missing, so its image stays empty.
    assertNull(((ImageView) grid.getChildAt(1).findViewById(R.id.img_app)).getDrawable());
    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.quiz"));
    // Makes the store intent resolve, as when a store app is installed.
    installHandler(store);
    grid.getChildAt(1).performClick();
    assertEquals(store.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

    // Once the screen is closed, its rings spin no more.
    View ring = grid.getChildAt(0).findViewById(R.id.ripple);
    home.onBackPressed();
    Jobs.run(600);
    float angle = ring.getRotation();
    Jobs.run(300);
    // Same angle 300 ms after closing: the ring's animation has stopped.
    assertEquals(angle, ring.getRotation(), 0f);
  }

  /** Version and licence shown, rate and update open the store page, e-mail a mail app. */
  @Test
  public void about() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    View view = openFromMenu(home, R.id.about_item, AboutFragment.TAG).getView();
    ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    assertEquals("Version 1", ((TextView) view.findViewById(R.id.tv_version)).getText().toString());
    assertEquals(home.getString(R.string.about_icon_license), ((TextView) view.findViewById(R.id.tv_icon_license)).getText().toString());
    // No store app here, only a browser: the web listing opens.
    Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
    installHandler(web);
    for (int id : new int[] {R.id.btn_rate_app, R.id.btn_update}) {
      view.findViewById(id).performClick();
      // Each click is matched to its own started intent, keeping the queue in step.
      Jobs.run(600);
      assertEquals(web.getData(), app.getNextStartedActivity().getData());
    }
    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com"));
    installHandler(mail);
    view.findViewById(R.id.tv_email).performClick();
    Jobs.run(600);
    Intent sent = app.getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, sent.getAction());
    assertEquals(mail.getData(), sent.getData());

    // The toolbar's first child is its back arrow.
    ((Toolbar) view.findViewById(R.id.toolbar)).getChildAt(0).performClick();
    Jobs.run(600);
    // The back arrow removes the fragment.
    assertNull(home.getSupportFragmentManager().findFragmentByTag(AboutFragment.TAG));
  }

  /** Opens a screen from the falcon menu and returns it, found by its tag. */
  private static Fragment openFromMenu(AKHomeActivity home, int item, String tag) {
    // The falcon opens a menu dialog; each wait lets first the dialog and then the fragment
    // appear.
    home.findViewById(R.id.falcon).performClick();
    Jobs.run(600);
    ShadowDialog.getLatestDialog().findViewById(item).performClick();
    Jobs.run(600);
    return home.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /** Taps a row of the language dialog just opened. */
  private static void chooseLanguage(int row) {
    // The dialog needs time to lay out its rows before a row can be tapped.
    Jobs.run(300);
    RecyclerView list = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_language_app);
    list.getChildAt(row).performClick();
    Jobs.run(300);
  }

  /** The home activity the app restarted itself with, after checking the old one is gone. */
  private static AKHomeActivity restart(AKHomeActivity home) {
    assertTrue(home.isFinishing());
    Intent next = Jobs.nextStartedActivity();
    // Exactly these two flags, no others.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    // Robolectric does not start the activity, so it is built from the intent.
    AKHomeActivity restarted = Robolectric.buildActivity(AKHomeActivity.class, next).setup().get();
    Jobs.run(1500);
    return restarted;
  }

  /** Lets this intent resolve to an activity of another app. */
  private static void installHandler(Intent intent) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    // A package other than the app's; only the resolution matters.
    info.activityInfo.packageName = "other.app";
    info.activityInfo.name = "other.app.Main";
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
  }

  /** Runs until a view with this id under root shows this text. */
  private static void waitForText(final View root, final int id, final String text) throws Exception {
    Jobs.runUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return texts(root, id).contains(text);
      }
    }, 30000);
  }

  /** The texts of the text views with this id (View.NO_ID: the labels) under root, in layout order. */
  private static List<String> texts(View root, int id) {
    List<String> found = new ArrayList<>();
    // Depth-first, each parent before its children, which is layout order.
    if (root instanceof TextView && root.getId() == id) found.add(((TextView) root).getText().toString());
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
      }
    }
    return found;
  }

  /** The toolbar's right icon button (the other image button is the back arrow). */
  private static View rightButton(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      // The navigation arrow is an ImageButton too; it is told apart by being the same drawable as
      // getNavigationIcon. Returns null when there is no other image button.
      if (child instanceof ImageButton && ((ImageButton) child).getDrawable() != toolbar.getNavigationIcon()) return child;
    }
    return null;
  }
}
