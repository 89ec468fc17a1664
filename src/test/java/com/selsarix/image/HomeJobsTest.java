/*
 * Checks the home screen from the state the app starts into. Most tests start through
 * Jobs.startHome, find list rows by adapter position and find dialogs through ShadowDialog's
 * record of shown dialogs. restartHome builds another home screen over the same database and
 * DataSaver values, which shows what was persisted. learn writes what a study session leaves, and
 * isGrey samples a lesson picture's centre pixel. click, restartHome and the Jobs calls all
 * advance the looper a fixed time, so the order of steps matters.
 */
package com.selsarix.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.about.AboutFragment;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.setting.MoreAppFragment;
import com.selsarix.image.function.setting.SettingFragment;
import com.selsarix.image.function.widget.FloatingViewService;
import com.selsarix.image.model.CourseState;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.view.AKCircleRipple;
import com.selsarix.image.view.AKFalcon;

import core.data.DataSaver;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: the lesson map, the falcon menu, the update check, the
 * rate dialog and leaving the app, each from the home screen the app starts into.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

  @Test
  public void lessonMapShowsTheCourseAndOpensTheOpenLesson() throws Exception {
    Jobs.framesOnTheClock();
    AKHomeActivity home = Jobs.startHome();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    // Rows 1 to 3 are lessons. Row 0 is the top rate row.
    assertEquals("Birds", name(list, 1));
    assertEquals("Simple Animals", name(list, 2));
    assertEquals("Insects", name(list, 3));
    // The two locked lessons are drawn grey, while the open lesson, Insects, is in colour.
    assertTrue(isGrey(list, 1));
    assertTrue(isGrey(list, 2));
    assertFalse(isGrey(list, 3));
    assertEquals(AKCircleRipple.State.ANIME_NEW,
        ((AKCircleRipple) row(list, 3).findViewById(R.id.img_continue_effect)).getState());
    // Its ripple swells as a circle between the picture and its own edge.
    View ripple = row(list, 3).findViewById(R.id.img_continue_effect);
    // The test point is half the gap between the ripple and the picture, less 4 px. With a 200 px
    // ripple and a 120 px picture, that is 80 / 2 - 4 = 36.
    int inside = (ripple.getWidth() - row(list, 3).findViewById(R.id.img_lesion).getWidth()) / 2 - 4;
    boolean circle = false;
    // The loop allows up to 30 steps of 100 ms, 3 s, for the ripple to grow.
    for (int i = 0; i < 30 && !circle; i++) {
      Jobs.run(100);
      Bitmap drawn = Jobs.drawn(ripple);
      int middle = drawn.getHeight() / 2;
      // The ripple counts as a circle once the left edge pixel on the middle row is transparent
      // and the test point is painted.
      circle = Color.alpha(drawn.getPixel(0, middle)) == 0 && Color.alpha(drawn.getPixel(inside, middle)) > 0;
    }
    assertTrue(circle);
    assertEquals(View.GONE, row(list, 3).findViewById(R.id.container_practice).getVisibility());
    assertEquals(1, ((AKFalcon) home.findViewById(R.id.falcon)).getLevel());

    // The arrows scroll to the two ends of the list.
    LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
    click(home.findViewById(R.id.img_up));
    Jobs.run(2000);
    // The up arrow brings row 0 into view, and the down arrow brings the last row, 4, into view.
    assertEquals(0, layout.findFirstVisibleItemPosition());
    // The top row (the rate dialog's) stays hidden while a lesson is locked.
    assertEquals(View.GONE, row(list, 0).getVisibility());
    click(home.findViewById(R.id.img_down));
    Jobs.run(2000);
    assertEquals(4, layout.findLastVisibleItemPosition());

    // The guide shows until it is tapped, and not again.
    View guide = home.findViewById(R.id.guide_container);
    assertEquals(View.VISIBLE, guide.getVisibility());
    click(guide);
    assertEquals(View.GONE, guide.getVisibility());
    // The tapped guide stays hidden on a second home screen, so its state is stored.
    assertEquals(View.GONE, restartHome().findViewById(R.id.guide_container).getVisibility());

    row(list, 3).findViewById(R.id.img_lesion).performClick();
    Jobs.run(600);
    Fragment lesson = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    assertTrue(lesson instanceof LessonFragment);
    // The lesson screen is given the lesson's database id in its arguments.
    assertEquals("Insects", Lesson.load(Lesson.class, lesson.getArguments().getLong("id")).getName());
  }

  @Test
  public void lockedLessonAsksForThePreviousOne() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    // Row 2, Simple Animals, is locked, so tapping it only shows a toast and opens no fragment.
    row(list, 2).findViewById(R.id.img_lesion).performClick();
    Jobs.run(600);
    assertEquals(home.getString(R.string.complete_previous_to_learn), ShadowToast.getTextOfLatestToast());
    assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
  }

  @Test
  public void learnedLessonShowsItsBadgeThenItsFinishedMarkAndThePracticeItem() throws Exception {
    Jobs.startHome();
    final Lesson insects = new Select().from(Lesson.class).where("name = ?", "Insects").executeSingle();
    // The wait allows up to 30 s for the Insects lesson to have its four words.
    Jobs.runUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return insects.items().size() == 4;
      }
    }, 30000);
    // As a study session leaves it: every word learned, one of them still weak.
    learn(insects, 30, 80, 80, 80);
    // Falcon level 2 is stored so the new home screen can be checked for it.
    CourseState state = CourseState.getByType();
    state.setFalconLevel(2);
    state.save();

    AKHomeActivity home = restartHome();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    assertEquals(2, ((AKFalcon) home.findViewById(R.id.falcon)).getLevel());
    assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.img_practice).getVisibility());
    // The practice count is expected to be 1, the one word left at 30.
    assertEquals("1", ((TextView) row(list, 3).findViewById(R.id.tv_practice_continue)).getText().toString());
    assertEquals(View.GONE, row(list, 3).findViewById(R.id.watering).getVisibility());

    click(home.findViewById(R.id.falcon));
    // This is the newest dialog that holds the practice item.
    Dialog menu = dialogWith(R.id.data_item);
    assertEquals(View.VISIBLE, menu.findViewById(R.id.data_item).getVisibility());
    assertEquals(home.getString(R.string.practice_with_random_word) + " (1)",
        ((TextView) menu.findViewById(R.id.tv_count)).getText().toString());
    // The practice item closes the menu and opens the study options dialog.
    menu.findViewById(R.id.data_item).performClick();
    Jobs.run(600);
    assertFalse(menu.isShowing());
    assertNotNull(dialogWith(R.id.study_option).findViewById(R.id.fast_option));

    // The practice button spins until its screen is closed.
    Jobs.framesOnTheClock();
    // A separate home screen is built so that destroying it leaves the first one alone.
    ActivityController<AKHomeActivity> screen = Robolectric.buildActivity(AKHomeActivity.class).setup();
    Jobs.run(600);
    View spinner = row((RecyclerView) screen.get().findViewById(R.id.rv_home), 3).findViewById(R.id.img_practice);
    screen.pause().stop().destroy();
    // The rotation read after destroy must not change over the next 300 ms, so the spinning has
    // stopped.
    float angle = spinner.getRotation();
    Jobs.run(300);
    assertEquals(angle, spinner.getRotation(), 0f);

    // With every word at 80, the lesson is expected to show its watering mark instead of the
    // practice button.
    learn(insects, 80, 80, 80, 80);
    list = (RecyclerView) restartHome().findViewById(R.id.rv_home);
    assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.watering).getVisibility());
    assertEquals(View.GONE, row(list, 3).findViewById(R.id.img_practice).getVisibility());
  }

  @Test
  public void menuOpensAboutSettingsAndMoreApps() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    // The two arrays are parallel: items[i] is expected to open screens[i].
    int[] items = {R.id.about_item, R.id.setting_item, R.id.more_app_item};
    Class<?>[] screens = {AboutFragment.class, SettingFragment.class, MoreAppFragment.class};
    for (int i = 0; i < items.length; i++) {
      click(home.findViewById(R.id.falcon));
      Dialog menu = dialogWith(R.id.about_item);
      // No lesson is learned yet, so there is nothing to practise.
      assertEquals(View.GONE, menu.findViewById(R.id.data_item).getVisibility());
      menu.findViewById(items[i]).performClick();
      Jobs.run(600);
      assertFalse(menu.isShowing());
      assertTrue(screens[i].isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
      // Back closes the opened screen, so the next round starts from the home screen again.
      home.onBackPressed();
      Jobs.run(600);
    }
  }

  @Test
  public void updateDialogOpensTheStoreOrClosesOnceADay() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A store activity is registered so the market URI intent resolves to an activity.
    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
    ResolveInfo storeApp = new ResolveInfo();
    storeApp.activityInfo = new ActivityInfo();
    storeApp.activityInfo.packageName = "store";
    storeApp.activityInfo.name = "store.Details";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);

    Jobs.startHome();
    Dialog update = dialogWith(R.id.btn_update);
    // Earlier starts are cleared, so the next started activity read is the one the update button
    // fires.
    shadowOf(app).clearNextStartedActivities();
    update.findViewById(R.id.btn_update).performClick();
    assertFalse(update.isShowing());
    assertEquals(store.getData(), shadowOf(app).getNextStartedActivity().getData());

    // The same day it is not shown again.
    restartHome();
    // The same dialog is still the newest with the button, so no new update dialog was shown.
    assertSame(update, dialogWith(R.id.btn_update));

    // A day later it is, and "later" just closes it.
    DataSaver.getInstance().putLong(DataSaver.Key.UPDATE_VERSION_LAST_TIME_SHOW, System.currentTimeMillis() - 86400001L);
    // The last show time is put 86,400,001 ms back, one millisecond more than 24 hours.
    restartHome();
    update = dialogWith(R.id.btn_update);
    update.findViewById(R.id.btn_later).performClick();
    assertFalse(update.isShowing());
    // "Later" starts no activity.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void noUpdateDialogWhenTheAppIsAsNewAsTheBackend() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The installed version code is raised to 2. The test expects then that no update dialog shows
    // and no last-show time is stored.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
    Jobs.startHome();
    Jobs.run(2000);
    assertNull(dialogWith(R.id.btn_update));
    assertEquals(0L, DataSaver.getInstance().getLong(DataSaver.Key.UPDATE_VERSION_LAST_TIME_SHOW, 0L));
  }

  @Test
  public void rateDialogFromTheTopRowOnceEveryLessonIsOpen() throws Exception {
    Jobs.startHome();
    // Every lesson is opened, which the top rate row needs before it shows.
    for (Lesson lesson : new Select().from(Lesson.class).<Lesson>execute()) {
      lesson.setOpen(true);
      lesson.save();
    }
    AKHomeActivity home = restartHome();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_home);
    click(home.findViewById(R.id.img_up));
    Jobs.run(2000);
    View top = row(list, 0);
    assertEquals(View.VISIBLE, top.getVisibility());
    top.performClick();
    Dialog rate = dialogWith(R.id.btn_rate_close);
    // The rate text is built from one string resource formatted with another.
    assertEquals(home.getString(R.string.rate_content_1, home.getString(R.string.rate_here)),
        ((TextView) rate.findViewById(R.id.tv_rate_content)).getText().toString());
    rate.findViewById(R.id.btn_rate_close).performClick();
    assertFalse(rate.isShowing());
  }

  @Test
  public void backWarnsThenExitsWithinThreeSeconds() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    // The first press only shows the exit warning.
    home.onBackPressed();
    assertEquals(home.getString(R.string.activity_home_pressing_exit), ShadowToast.getTextOfLatestToast());
    // The window runs out: the next press only warns again.
    Jobs.run(3100);
    // 3.1 s have passed, which is past the three-second window. The toasts are reset so that the
    // second warning is a new toast.
    ShadowToast.reset();
    home.onBackPressed();
    assertFalse(home.isFinishing());
    assertEquals(home.getString(R.string.activity_home_pressing_exit), ShadowToast.getTextOfLatestToast());
    Jobs.run(1000);
    // A press 1 s after a warning is inside the window and finishes the activity.
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void exitOffersTheFloatingWidgetOnceWhenOverlaysAreAllowed() throws Exception {
    ShadowSettings.setCanDrawOverlays(true);
    AKHomeActivity home = Jobs.startHome();
    // With overlays allowed, the second press shows the widget offer instead of finishing.
    home.onBackPressed();
    home.onBackPressed();
    Dialog offer = dialogWith(R.id.saveplus);
    assertFalse(home.isFinishing());
    // Accepting the offer stores the widget as enabled, starts its service and then finishes.
    offer.findViewById(R.id.saveplus).performClick();
    Jobs.run(100);
    assertTrue(DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_IS_ENABLE, false));
    assertEquals(FloatingViewService.class.getName(),
        shadowOf(home).getNextStartedService().getComponent().getClassName());
    assertTrue(home.isFinishing());

    // On a later screen two presses finish at once. The newest offer is the same dialog, so it was
    // not offered again.
    home = restartHome();
    home.onBackPressed();
    home.onBackPressed();
    assertTrue(home.isFinishing());
    assertSame(offer, dialogWith(R.id.saveplus));
  }

  /** A second home screen over the same data, as when the user opens the app again. */
  private static AKHomeActivity restartHome() {
    // setup runs the full start-up, and then 1.5 s of looper time lets it finish its work.
    AKHomeActivity home = Robolectric.buildActivity(AKHomeActivity.class).setup().get();
    Jobs.run(1500);
    return home;
  }

  /** What a study session stores: every word learned, now, with these total scores. */
  private static void learn(Lesson lesson, float... scores) {
    // scores[i] goes to the i-th item. Fewer scores than words throws
    // ArrayIndexOutOfBoundsException.
    List<Word> words = lesson.items();
    for (int i = 0; i < words.size(); i++) {
      words.get(i).setLearned(true);
      words.get(i).setScoreTotal(scores[i]);
      words.get(i).setFirstTimeLearn(System.currentTimeMillis());
      words.get(i).setLastTimeLearn(System.currentTimeMillis());
      words.get(i).save();
    }
    lesson.setLearned(true);
    lesson.save();
  }

  private static void click(View view) {
    view.performClick();
    // Each click is followed by 600 ms of looper time, so dialogs and screens it opens are in
    // place.
    Jobs.run(600);
  }

  /** The last shown dialog holding this view, or null. */
  private static Dialog dialogWith(int id) {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    // Dialogs are searched newest first, so the most recent holder wins.
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      if (dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
    }
    return null;
  }

  private static View row(RecyclerView list, int position) {
    // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
    // throws here.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String name(RecyclerView list, int position) {
    return ((TextView) row(list, position).findViewById(R.id.tv_lesson_name)).getText().toString();
  }

  /** Whether the centre pixel of the row's lesson picture has no colour. */
  private static boolean isGrey(RecyclerView list, int position) {
    Drawable picture = ((ImageView) row(list, position).findViewById(R.id.img_lesion)).getDrawable();
    // The bitmap uses the drawable's intrinsic size. A drawable with no intrinsic size reports -1
    // and makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    picture.draw(new Canvas(bitmap));
    int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    // A pixel is grey when red and green differ by under 8 and green and blue differ by under 8.
    // (120, 125, 118) passes, while (200, 80, 40) does not.
    return Math.abs(Color.red(pixel) - Color.green(pixel)) < 8 && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 8;
  }
}
