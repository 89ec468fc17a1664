/*
 * Drives the app's first run under Robolectric, from the splash screen through its storage
 * permission gate and the lesson download to the home activity and the services it starts. Each
 * test launches screens through Jobs helpers and then waits with awaitHome or Jobs.runUntil,
 * because the download and the move to home finish after the launch call returns. The lessons,
 * words and saved helpers read back what the app stored in the ActiveAndroid database and
 * DataSaver, so the checks rest on saved state as well as on views. The firebase.storage system
 * property is the only state a test changes outside the app, and restoreStorage clears it after
 * every test.
 */
package com.selsarix.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import com.activeandroid.query.Select;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.AKSplashActivity;
import com.selsarix.image.function.home.HomeScreenFragment;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.notification.NotificationService;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.data.DataSaver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The first-run jobs from the launcher to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

  /**
   * The downloaded lesson pictures are compared byte for byte with the files in this folder, and
   * the missing-thumbnail test copies two of its Lesson pictures from here.
   */
  private static final File STORAGE = new File("stubs/firebase/storage");

  /**
   * JUnit gives each test a fresh folder and deletes it afterwards; only the missing-thumbnail
   * test fills it.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * This runs even when a test fails, so a storage folder set by one test cannot reach the next
   * test in the same JVM.
   */
  @After
  public void restoreStorage() {
    System.clearProperty("firebase.storage");
  }

  /** A Vietnamese system gives Vietnamese UI and meanings; a later launch keeps the stored choice. */
  @Test
  @Config(qualifiers = "vi")
  public void firstLaunchTakesTheSystemLanguageOnce() {
    // Robolectric creates the application before the test body runs, so the first launch has
    // already saved the language here without any launch call.
    assertEquals("Vi", saved(DataSaver.Key.APP_LANG));
    assertEquals("Vi", saved(DataSaver.Key.APP_MEAN_LANG));
    DataSaver.getInstance().putString(DataSaver.Key.APP_LANG, "En");
    // Running onCreate a second time acts as a later launch: the En set just above must survive,
    // so the system language is only taken when nothing is stored yet.
    RuntimeEnvironment.getApplication().onCreate();
    assertEquals("En", saved(DataSaver.Key.APP_LANG));
    assertEquals("Vi", saved(DataSaver.Key.APP_MEAN_LANG));
  }

  /** A Japanese system gets an English UI, which the splash shows, with Japanese meanings. */
  @Test
  @Config(qualifiers = "ja")
  public void japaneseSystemGetsEnglishScreensWithJapaneseMeanings() {
    assertEquals("Ja", saved(DataSaver.Key.APP_MEAN_LANG));
    // The splash's own resource configuration carries the UI locale, so en here means English
    // screens while the meanings stay Japanese.
    assertEquals("en", Jobs.launchSplash().getResources().getConfiguration().getLocales().get(0).getLanguage());
  }

  /** With a rationale due the splash explains first; OK asks the system; granted, it downloads. */
  @Test
  public void storageGateExplainsAsksAndGoesOnWhenGranted() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // With a rationale due, the splash shows its explanation dialog instead of asking, so no
    // request exists at the next check.
    shadowOf(app.getPackageManager())
        .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
    AKSplashActivity splash = Jobs.launchSplash();
    assertNull(shadowOf(splash).getLastRequestedPermission());
    // click presses the latest dialog's button and then runs 100 ms of queued work, so the request
    // is in place when it is read.
    click(DialogInterface.BUTTON_POSITIVE);
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    // Request code 1 is the permission request; the settings screen in the next test comes back
    // with code 2.
    assertEquals(1, request.requestCode);
    assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        Arrays.asList(request.requestedPermissions));
    // Granting starts the download, and awaitHome waits up to 30000 ms for the home intent.
    Jobs.answerPermissions(splash, true);
    awaitHome();
    assertEquals(3, lessons().size());
  }

  /** Denied, the splash offers the app's settings screen or closing, and downloads nothing. */
  @Test
  public void deniedPermissionOffersSettingsOrClosing() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<AKSplashActivity> splash =
        Robolectric.buildActivity(AKSplashActivity.class, launch).setup();
    // Without a rationale due, setup has already asked; denying brings up the settings-or-close
    // dialog. first keeps that request so a later one can be told apart by identity.
    Jobs.answerPermissions(splash.get(), false);
    ShadowActivity.PermissionsRequest first = shadowOf(splash.get()).getLastRequestedPermission();
    click(DialogInterface.BUTTON_POSITIVE);
    ShadowActivity.IntentForResult settings = shadowOf(splash.get()).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
    assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
    assertEquals(2, settings.requestCode);
    // In this task, so that its result comes back only when the user returns.
    assertEquals(0, settings.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    // Back from the settings screen, still without the permission: asked again, denied, Cancel.
    splash.pause().stop().restart().resume();
    // A different request object shows the restart asked again instead of leaving the old request
    // as the last one.
    assertNotSame(first, shadowOf(splash.get()).getLastRequestedPermission());
    Jobs.answerPermissions(splash.get(), false);
    click(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(splash.get().isFinishing());
    // Half a second more gives any late download a chance to write before the empty check.
    Jobs.run(500);
    assertTrue(lessons().isEmpty());
  }

  /**
   * The first launch saves the lessons with local copies of their pictures and fades into
   * home; the next launch only fades.
   */
  @Test
  public void firstLaunchDownloadsTheLessonListOnce() throws Exception {
    AKSplashActivity splash = Jobs.launchSplash();
    Jobs.answerPermissions(splash, true);
    Intent home = awaitHome();
    // NEW_TASK together with CLEAR_TASK drops the splash from the back stack, so the flags must
    // match exactly, with no others set.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    assertTrue(splash.isFinishing());
    assertEquals(100, ((ProgressBar) splash.findViewById(R.id.download_progressbar)).getProgress());
    List<Lesson> lessons = lessons();
    assertEquals(Arrays.asList("Insects", "Simple Animals", "Birds"), names(lessons));
    for (Lesson lesson : lessons) {
      // Each picture is saved under the lesson's name plus .jpg, so for Birds the local file is
      // Birds.jpg, holding the same bytes as the storage file at its linkImageFile path.
      assertEquals(lesson.getName() + ".jpg", new File(lesson.getPic()).getName());
      assertArrayEquals(Files.readAllBytes(new File(STORAGE, lesson.getLinkImageFile()).toPath()),
          Files.readAllBytes(new File(lesson.getPic()).toPath()));
      // A lesson is open exactly when its orderIndex is 0, and every other lesson starts closed.
      assertEquals(lesson.getOrderIndex() == 0, lesson.isOpen());
    }
    Jobs.launchSplash();
    awaitHome();
    // The same row ids after the second launch show the list was not downloaded and saved again.
    assertEquals(ids(lessons), ids(lessons()));
  }

  /**
   * A thumbnail missing from the backend still ends on home; its lesson has no
   * picture, and opens without one.
   */
  @Test
  public void missingThumbnailKeepsItsLessonWithoutPicture() throws Exception {
    File dir = tmp.newFolder("Lesson");
    // Insects.jpg is left out of the copy, so this folder lacks that one thumbnail.
    for (String name : new String[] {"Simple_Animals.jpg", "Birds.jpg"}) {
      Files.copy(new File(STORAGE, "Lesson/" + name).toPath(), new File(dir, name).toPath());
    }
    // The test expects downloads to read from this partial folder; restoreStorage clears the
    // property afterwards.
    System.setProperty("firebase.storage", tmp.getRoot().getPath());
    Jobs.answerPermissions(Jobs.launchSplash(), true);
    AKHomeActivity home = Robolectric.buildActivity(AKHomeActivity.class, awaitHome()).setup().get();
    List<Lesson> lessons = lessons();
    assertEquals(Arrays.asList("Insects", "Simple Animals", "Birds"), names(lessons));
    assertNull(lessons.get(0).getPic());
    assertTrue(new File(lessons.get(1).getPic()).isFile());

    // These waits let home finish its list before the tap, and let the lesson fragment's
    // transaction finish before its view is read.
    Jobs.run(1500);
    Jobs.tapLesson(home, "Insects");
    Jobs.run(1500);
    View lesson = home.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG).getView();
    ArrayList<View> title = new ArrayList<>();
    // Exactly one toolbar view with the text Insects shows the lesson screen opened on that lesson
    // even with a null picture.
    lesson.findViewById(R.id.toolbar).findViewsWithText(title, "Insects", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, title.size());
  }

  /**
   * Home starts the sound thread, first-run settings, the daily reminder, Remote Config, ads,
   * the current lesson's words and the list; the next start keeps the settings and fetches the next
   * lesson's words.
   */
  @Test
  public void homeStartsItsServicesAndFetchesWords() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    assertTrue(home.getPlaySoundThread().isAlive());
    assertTrue(DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, false));
    assertTrue(DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, false));
    List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms(home);
    assertEquals(1, alarms.size());
    // There is one repeating alarm a day, and its PendingIntent targets NotificationService.
    assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
    assertEquals(NotificationService.class.getName(),
        shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
    assertEquals("ca-app-pub-3940256099942544/1033173712",
        FirebaseRemoteConfig.getInstance().getString("ads_interstitial_id"));
    // The interstitial id is read back from Remote Config, and the ad must already be loaded when
    // home has started.
    assertTrue(home.getInterstitialAd().isLoaded());
    assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeScreenFragment);
    // Within 30000 ms the first lesson gets its four words and is marked offline, while the second
    // lesson still has none.
    Jobs.runUntil(() -> lessons().get(0).isOffline() && words(lessons().get(0)) == 4, 30000);
    assertEquals(0, words(lessons().get(1)));
    // The user turns flash cards off; the next start keeps that and the single reminder.
    DataSaver.getInstance().putBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, false);
    home = Jobs.startHome();
    assertFalse(DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, true));
    // A second start still leaves a single alarm, so scheduling again does not stack a second
    // reminder.
    assertEquals(1, alarms(home).size());
    Jobs.runUntil(() -> words(lessons().get(1)) == 4, 30000);
  }

  private static void click(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // 100 ms lets the work the click posts, such as a permission request or an activity start, run
    // before the caller checks.
    Jobs.run(100);
  }

  private static Intent awaitHome() throws Exception {
    // A one-slot array lets the lambda keep the intent it found, since locals captured by a lambda
    // must be effectively final.
    final Intent[] next = new Intent[1];
    // The assignment inside the condition keeps the first non-null started intent, and the wait
    // ends as soon as one appears.
    Jobs.runUntil(() -> (next[0] = Jobs.nextStartedActivity()) != null, 30000);
    assertEquals(AKHomeActivity.class.getName(), next[0].getComponent().getClassName());
    return next[0];
  }

  private static List<Lesson> lessons() {
    // Sorting by orderIndex makes position 0 the first lesson, which the name order and the isOpen
    // checks rely on.
    return new Select().from(Lesson.class).orderBy("orderIndex ASC").execute();
  }

  private static int words(Lesson lesson) {
    // Words point to their lesson by its Firebase key, not by its row id.
    return new Select().from(Word.class).where("keyLessonFirebase = ?", lesson.getKeyFireBase()).execute().size();
  }

  private static String saved(DataSaver.Key key) {
    return DataSaver.getInstance().getString(key, "");
  }

  private static List<String> names(List<Lesson> lessons) {
    List<String> names = new ArrayList<>();
    for (Lesson lesson : lessons) names.add(lesson.getName());
    return names;
  }

  private static List<Long> ids(List<Lesson> lessons) {
    List<Long> ids = new ArrayList<>();
    // Row ids tell whether lessons were saved again: rows saved anew would not keep the same ids.
    for (Lesson lesson : lessons) ids.add(lesson.getId());
    return ids;
  }

  /** The alarms set through the activity's own context (Robolectric keeps them per AlarmManager). */
  private static List<ShadowAlarmManager.ScheduledAlarm> alarms(AKHomeActivity home) {
    // The base context's manager is used because Robolectric records alarms per manager instance.
    AlarmManager manager = (AlarmManager) home.getBaseContext().getSystemService(Context.ALARM_SERVICE);
    return shadowOf(manager).getScheduledAlarms();
  }
}
