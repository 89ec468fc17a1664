/*
 * Drives the app's background features the way the app reaches them. Each test gets a fresh
 * application, and setUp runs before each one. setUp collects every ShadowMediaPlayer created
 * during the test into players, in creation order, and gives each sound source a 60 s duration so
 * preparation succeeds. startHomeWithWords takes the splash through to the home screen and waits
 * for the first lesson's four words. The other helpers read and edit Word rows with ActiveAndroid,
 * read the window manager's views, make touch gestures, run the reminder service and check the
 * players and the crash log.
 */
package com.selsarix.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.notification.NotificationService;
import com.selsarix.image.function.widget.FloatingViewService;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKAdsUtils;

import core.data.DataSaver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/**
 * The floating word widget, the daily reminder, sound playback, score decay, ads and
 * Remote Config, each reached as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

  /**
   * This is one minute in milliseconds. For example, 3 * 24 * 60 * MINUTE is 259,200,000 ms, three
   * days.
   */
  private static final long MINUTE = 60 * 1000L;

  /**
   * The list is filled by the create listener in setUp, so players.get(0) is the first player
   * created in the test.
   */
  private final List<ShadowMediaPlayer> players = new ArrayList<>();
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    // MediaInfo(60000, 0) gives every data source a 60000 ms duration and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
  }

  @Test
  public void floatingWidgetShowsWordsFromSettingsUntilDraggedOntoClose() throws Exception {
    AKHomeActivity home = startHomeWithWords().get();
    // butterfly is marked learned first, because the card is expected to open on it.
    Word learned = word("butterfly");
    learned.setLearned(true);
    learned.save();
    // Overlay permission is granted so the widget service can add its window.
    ShadowSettings.setCanDrawOverlays(true);
    // The path through the falcon menu, then settings, then the widget toggle and the rb3 option
    // is expected to start the widget service.
    home.findViewById(R.id.falcon).performClick();
    Jobs.run(600);
    ShadowDialog.getLatestDialog().findViewById(R.id.setting_item).performClick();
    Jobs.run(600);
    home.findViewById(R.id.toggleWidget).performClick();
    Jobs.run(600);
    home.findViewById(R.id.rb3).performClick();
    // getNextStartedService consumes the intent. Its component shows which service was asked for.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(FloatingViewService.class.getName(), started.getComponent().getClassName());

    // The service is only created here and receives no start command.
    ServiceController<FloatingViewService> widget = Robolectric.buildService(FloatingViewService.class, started).create();
    List<View> windows = windows(widget.get());
    // The card is taken to be the last view added to the window manager.
    View card = windows.get(windows.size() - 1);
    assertEquals("butterfly", text(card, R.id.tv_name));
    Jobs.runUntil(() -> playing(learned.getSpeakWord()), 2000);
    // After 3 s more the card is expected to have moved to another word and to be playing that
    // word's sound.
    Jobs.run(3000);
    assertNotEquals("butterfly", text(card, R.id.tv_name));
    assertTrue(playing(word(text(card, R.id.tv_name)).getSpeakWord()));

    View content = card.findViewById(R.id.ll_content_container);
    View logo = card.findViewById(R.id.ll_logo_container);
    // A touch with no movement is a tap. On the content it folds the card to its logo, and on the
    // logo it unfolds it.
    touch(content, 0, 0);
    assertEquals(View.VISIBLE, logo.getVisibility());
    assertEquals(View.GONE, content.getVisibility());
    touch(logo, 0, 0);
    assertEquals(View.VISIBLE, content.getVisibility());
    // The read uses true as its default, so a false answer proves that false was stored.
    touch(card.findViewById(R.id.img_auto_speak), 0, 0);
    assertFalse(DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_AUTO_SPEAK, true));

    // A drag of 1000 px down is expected to drop the card on the close target. The service then
    // stops itself, and destroy removes the card's window and stores the widget as disabled.
    touch(content, 0, 1000);
    assertTrue(shadowOf(widget.get()).isStoppedBySelf());
    widget.destroy();
    assertFalse(windows(widget.get()).contains(card));
    assertFalse(DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_IS_ENABLE, true));
  }

  @Test
  public void widgetWithNoWordsYetWaitsForThem() throws Exception {
    // With no start intent and no Word rows yet, the card shows an empty name.
    ServiceController<FloatingViewService> widget = Robolectric.buildService(FloatingViewService.class).create();
    List<View> windows = windows(widget.get());
    View card = windows.get(windows.size() - 1);
    assertEquals("", text(card, R.id.tv_name));
    Word word = new Word();
    word.setName("snail");
    word.setSpeakWord("snail.mp3");
    word.save();
    // Within 5 s the card is expected to pick up the word saved after it started.
    Jobs.run(5000);
    assertEquals("snail", text(card, R.id.tv_name));
    widget.destroy();
  }

  @Test
  public void reminderFromTheFirstRunAlarmPostsWeakWordsAfterADayAway() throws Exception {
    ActivityController<AKHomeActivity> home = startHomeWithWords();
    AlarmManager alarms = (AlarmManager) home.get().getBaseContext().getSystemService(Context.ALARM_SERVICE);
    // The home screen is expected to have scheduled a repeating alarm with a one-day interval. The
    // alarm's PendingIntent carries the intent for the reminder service.
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    Intent reminder = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(NotificationService.class.getName(), reminder.getComponent().getClassName());

    // One learned word at score 30 is expected to count as the single word that needs a review.
    Word weak = word("cocoon");
    weak.setLearned(true);
    weak.setScoreTotal(30);
    weak.save();
    // Pausing and stopping the home screen takes it out of the foreground, which the reminder
    // checks.
    home.pause().stop();
    // The last open time is put exactly one day back, the earliest time at which the reminder
    // posts.
    DataSaver.getInstance().putLong(DataSaver.Key.LAST_TIME_OPEN_APP, System.currentTimeMillis() - AlarmManager.INTERVAL_DAY);
    Notification notification = runReminder(reminder, true);
    assertEquals("Time to review", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("1 words need a review", notification.extras.getString(Notification.EXTRA_TEXT));
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(AKHomeActivity.class.getName(), open.getComponent().getClassName());
  }

  @Test
  public void reminderWaitsADayAndForTheHomeScreenToBeAway() throws Exception {
    Intent reminder = new Intent(app, NotificationService.class);
    long now = System.currentTimeMillis();
    // One minute short of a day away, the reminder posts nothing.
    DataSaver.getInstance().putLong(DataSaver.Key.LAST_TIME_OPEN_APP, now - AlarmManager.INTERVAL_DAY + MINUTE);
    assertEquals(null, runReminder(reminder, false));
    DataSaver.getInstance().putLong(DataSaver.Key.LAST_TIME_OPEN_APP, now - AlarmManager.INTERVAL_DAY);
    // A full day away is still not enough while the home screen is flagged as in the foreground.
    DataSaver.getInstance().putBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, true);
    assertEquals(null, runReminder(reminder, false));
    // With the flag cleared, the reminder is expected to post the learn prompt rather than the
    // review count.
    DataSaver.getInstance().putBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, false);
    Notification notification = runReminder(reminder, true);
    assertEquals("Time to learn", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Learn a few new words today!", notification.extras.getString(Notification.EXTRA_TEXT));
  }

  @Test
  public void soundsPlayStopAndAFailureIsOnlyReported() throws Exception {
    ActivityController<AKHomeActivity> home = startHomeWithWords();
    AKBaseFragment lesson = openLesson(home.get(), "Insects");
    Word word = word("caterpillar");
    ViewGroup row = row(lesson, "caterpillar");
    // Tapping the row's speaker plays that word's sound. Pausing the home screen is expected to
    // stop the first player.
    row.findViewById(R.id.img_speak).performClick();
    Jobs.runUntil(() -> playing(word.getSpeakWord()), 2000);
    home.pause();
    assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
    home.resume();

    // playSound takes an id and a raw resource, and stopSound with the same id stops that sound.
    // The test expects the first player to be reused.
    lesson.playSound(-1000, R.raw.oh_no);
    Jobs.runUntil(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED, 2000);
    lesson.stopSound(-1000);
    assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());

    String missing = app.getFilesDir() + "/missing.mp3";
    // This makes setting this path as a data source throw an IOException carrying the path. The
    // failure is expected only as a FirebaseCrash log entry, and playback still works afterwards.
    ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException(missing));
    lesson.playSound(7, missing);
    Jobs.runUntil(() -> reported("missing.mp3"), 2000);
    row.findViewById(R.id.img_speak).performClick();
    Jobs.runUntil(() -> playing(word.getSpeakWord()), 2000);

    // A stop asked while the sound thread still sets the sound up waits for it and stops it.
    CountDownLatch settingUp = new CountDownLatch(1);
    // done counts down only after the play job queued ahead of it on the sound thread has
    // finished.
    CountDownLatch done = new CountDownLatch(1);
    // The provider runs on the sound thread while a source is being set up. It signals settingUp
    // and then parks that thread for 300 ms, which keeps the setup busy while stopSound is called.
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      settingUp.countDown();
      LockSupport.parkNanos(300_000_000L);
      return new ShadowMediaPlayer.MediaInfo(60000, 0);
    });
    lesson.playSound(8, word.getSpeakWord());
    // A looper runs its messages in order, so this post on the sound thread's looper fires after
    // the play job posted just before it.
    new Handler(home.get().getPlaySoundThread().getLooper()).post(done::countDown);
    // The await results are ignored, so a 2 s timeout only shows up through the final assertion.
    settingUp.await(2, TimeUnit.SECONDS);
    lesson.stopSound(8);
    done.await(2, TimeUnit.SECONDS);
    assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
  }

  @Test
  public void homeScreenDecaysScoresWithTimeAndLevel() throws Exception {
    // learn's arguments are score, level, last learn time and first learn time. A first time of 0
    // means cocoon was never given one.
    startHomeWithWords();
    long now = System.currentTimeMillis();
    // Expected results are butterfly 80 at level 1 going to 76, and dragonfly 80 at level 3 with a
    // first learn three days back going to 74. cocoon at 3 and caterpillar at 9 are expected to go
    // to 0.
    learn("butterfly", 80, 1, now - 120 * MINUTE, now - 120 * MINUTE);
    learn("dragonfly", 80, 3, now - 120 * MINUTE, now - 3 * 24 * 60 * MINUTE);
    learn("cocoon", 3, 3, now - 120 * MINUTE, 0);
    learn("caterpillar", 9, 3, now - 120 * MINUTE, now - 120 * MINUTE);
    Lesson insects = new Select().from(Lesson.class).where("name = ?", "Insects").executeSingle();
    insects.setLearned(true);
    insects.save();

    // A fresh home screen runs the decay when it starts. cocoon reaching 0 is used as the sign
    // that the run is done.
    Robolectric.buildActivity(AKHomeActivity.class, new Intent(app, AKHomeActivity.class)).setup();
    Jobs.runUntil(() -> word("cocoon").getScoreTotal() == 0, 3000);
    assertEquals(76, word("butterfly").getScoreTotal(), 0.01);
    assertEquals(74, word("dragonfly").getScoreTotal(), 0.01);
    assertEquals(0, word("caterpillar").getScoreTotal(), 0.01);
    insects = new Select().from(Lesson.class).where("name = ?", "Insects").executeSingle();
    // After the decay the lesson is expected to count two strong words, two to practise and none
    // to continue.
    assertEquals(2, insects.getStrongWordSize());
    assertEquals(2, insects.getPracticeWords());
    assertEquals(0, insects.getContinueWords());
  }

  @Test
  public void bannerShowsInWordAndStudyScreensOnlyOnline() throws Exception {
    ActivityController<AKHomeActivity> home = startHomeWithWords();
    AKBaseFragment lesson = openLesson(home.get(), "Insects");
    row(lesson, "caterpillar").performClick();
    Jobs.run(1000);
    // The word screen and the study screen hold their banners in containers with different ids.
    ViewGroup ads = (ViewGroup) home.get().findViewById(R.id.ad_view_container);
    assertTrue(ads.getChildAt(0) instanceof AdView);
    home.get().onBackPressed();
    Jobs.run(1000);
    lesson.getView().findViewById(R.id.tv_learnNewWord).performClick();
    Jobs.run(2000);
    ads = (ViewGroup) home.get().findViewById(R.id.add_view_container);
    assertTrue(ads.getChildAt(0) instanceof AdView);
    home.get().onBackPressed();
    Jobs.run(1000);

    // With the network down, the word screen's banner container is expected to be hidden.
    offline();
    row(lesson, "caterpillar").performClick();
    Jobs.run(1000);
    assertEquals(View.GONE, home.get().findViewById(R.id.ad_view_container).getVisibility());
  }

  @Test
  public void interstitialAtMostEverySevenMinutes() {
    // Defaults are loaded from the XML resource, so the seven-minute rule comes from there.
    FirebaseRemoteConfig.getInstance().setDefaults(R.xml.aklayout_firebase_remote_config_defaults);
    // The first call answers true and the next one answers false, so a true answer restarts the
    // wait.
    assertTrue(AKAdsUtils.shouldShowInterstitial());
    assertFalse(AKAdsUtils.shouldShowInterstitial());
    long now = System.currentTimeMillis();
    // Six minutes since the last interstitial is too soon, while seven minutes is enough.
    DataSaver.getInstance().putLong(DataSaver.Key.ADS_LAST_TIME_SHOW_INTERSTITIAL, now - 6 * MINUTE);
    assertFalse(AKAdsUtils.shouldShowInterstitial());
    DataSaver.getInstance().putLong(DataSaver.Key.ADS_LAST_TIME_SHOW_INTERSTITIAL, now - 7 * MINUTE);
    assertTrue(AKAdsUtils.shouldShowInterstitial());
    // The time is set back again because the true answer just before it restarted the wait.
    // Offline, the answer is false even though seven minutes have passed.
    DataSaver.getInstance().putLong(DataSaver.Key.ADS_LAST_TIME_SHOW_INTERSTITIAL, now - 7 * MINUTE);
    offline();
    assertFalse(AKAdsUtils.shouldShowInterstitial());
  }

  /** Jobs.startHome, keeping the home screen's controller, until the first lesson's words are in. */
  private ActivityController<AKHomeActivity> startHomeWithWords() throws Exception {
    // Storage permission is granted on the splash.
    Jobs.answerPermissions(Jobs.launchSplash(), true);
    Intent[] next = new Intent[1];
    // The one-element array lets the lambda keep the intent it found. The wait is at most 60 s.
    Jobs.runUntil(() -> (next[0] = Jobs.nextStartedActivity()) != null, 60000);
    ActivityController<AKHomeActivity> home = Robolectric.buildActivity(AKHomeActivity.class, next[0]).setup();
    // The wait ends only when exactly four Word rows exist, and it gives up after 20 s.
    Jobs.runUntil(() -> new Select().from(Word.class).count() == 4, 20000);
    return home;
  }

  private void offline() {
    // A null active network makes Utils.isNetworkConnected return false.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
  }

  private static Word word(String name) {
    // executeSingle returns null when no row has this name.
    return new Select().from(Word.class).where("name = ?", name).executeSingle();
  }

  private static void learn(String name, float score, float level, long lastTime, long firstTime) {
    Word word = word(name);
    word.setLearned(true);
    word.setScoreTotal(score);
    word.setLevel(level);
    word.setLastTimeLearn(lastTime);
    word.setFirstTimeLearn(firstTime);
    word.save();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static List<View> windows(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // The shadow window manager lists the views added through addView and not yet removed.
    return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
  }

  /** A finger down on the view, moved by (dx, dy) in steps, and lifted. */
  private static void touch(View view, int dx, int dy) {
    // The finger goes down at (1, 1). It then makes five moves, each a fifth of the way further,
    // with integer division. For dy 1000, y goes 201, 401, 601, 801, 1001. A dy of 0 gives no
    // moves, so the gesture is a tap.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    for (int i = 1; i <= 5 && dy != 0; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 1 + dx * i / 5, 1 + dy * i / 5, 0));
      // Each move waits 100 ms, so time-based drag handling sees a steady motion.
      Jobs.run(100);
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 1 + dx, 1 + dy, 0));
    // The 600 ms after lifting gives click and animation handlers time to run.
    Jobs.run(600);
  }

  private boolean playing(String path) {
    for (ShadowMediaPlayer player : players) {
      // A player counts only if its data source matches this path and it is in the STARTED state.
      if (DataSource.toDataSource(path).equals(player.getDataSource()) && player.getState() == ShadowMediaPlayer.State.STARTED) {
        return true;
      }
    }
    return false;
  }

  private static boolean reported(String text) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrash")) {
      // Only FirebaseCrash entries that carry a throwable count. String.valueOf turns a null
      // message into "null".
      if (item.throwable != null && String.valueOf(item.throwable.getMessage()).contains(text)) return true;
    }
    return false;
  }

  /** Runs the reminder service on the alarm's intent; the notification it posts, or null. */
  private Notification runReminder(Intent intent, boolean posts) throws Exception {
    // The service is created and then given one start command, with flags 0 and start id 1.
    ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
    // The service is expected to stop itself within 5 s.
    Jobs.runUntil(() -> shadowOf(service.get()).isStoppedBySelf(), 5000);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The wait runs only when a post is expected. Otherwise the list is read at once, and empty
    // means null.
    if (posts) Jobs.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10000);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    service.destroy();
    return posted.isEmpty() ? null : posted.get(0);
  }

  /** Taps the lesson on the home screen's course map; the lesson screen it opens. */
  private static AKBaseFragment openLesson(AKHomeActivity home, String name) {
    Jobs.tapLesson(home, name);
    Jobs.run(1500);
    // The fragment in the container is cast, so a non-AKBaseFragment screen throws
    // ClassCastException.
    return (AKBaseFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  /** The lesson screen's row of this word. */
  private static ViewGroup row(AKBaseFragment lesson, String name) {
    // Only rows that are laid out are searched, so a word scrolled off screen ends in the
    // AssertionError.
    RecyclerView words = (RecyclerView) lesson.getView().findViewById(R.id.rcv_lesson);
    for (int i = 0; i < words.getChildCount(); i++) {
      View item = words.getChildAt(i);
      TextView title = (TextView) item.findViewById(R.id.tv_name);
      if (title != null && name.contentEquals(title.getText())) return (ViewGroup) item;
    }
    throw new AssertionError("no row " + name);
  }
}
