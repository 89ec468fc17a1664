package com.selsarix.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.activeandroid.query.Select;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.detail.DetailMultipleFragment;
import com.selsarix.image.function.download.DownloadThread;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.view.AKCircleProgress;

import core.data.DataSaver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The lesson screen, downloading a lesson's words, the word pager and the row speaker, from the
 * home screen of a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LessonJobsTest {

  /**
   * Local copy of the backend's files; downloaded files are compared byte for byte with these.
   */
  private static final String STORAGE = "stubs/firebase/storage";
  private static final List<String> INSECTS = Arrays.asList("caterpillar", "cocoon", "butterfly", "dragonfly");

  private String storage;
  private Path tempStorage;
  /** The player the app created, and the thread it was created on. */
  private ShadowMediaPlayer player;
  private Thread playerThread;

  @Before
  public void setUp() {
    // Saved so tearDown can put it back; wordFileMissing points it at a temporary copy.
    storage = System.getProperty("firebase.storage");
    // Every source reports 60 s of length and no preparation delay, so a started sound stays
    // STARTED through the waits.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    // Keeps only the latest player, and the thread that created it, for waitForSound.
    ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
      player = shadow;
      playerThread = Thread.currentThread();
    });
  }

  @After
  public void tearDown() throws Exception {
    // The download thread outlives the test (a static instance): its listener would still drive
    // this test's lesson screen, and save its stale lesson, when the next test downloads.
    DownloadThread.getInstance().setWordListener(null);
    // Cleared when it was unset before: System.setProperty throws on a null value.
    if (storage == null) System.clearProperty("firebase.storage");
    else System.setProperty("firebase.storage", storage);
    if (tempStorage != null) {
      try (Stream<Path> files = Files.walk(tempStorage)) {
        // Reverse order puts a directory's entries before the directory itself, so each directory
        // is empty when it is deleted.
        files.sorted((a, b) -> b.compareTo(a)).forEach(path -> path.toFile().delete());
      }
    }
  }

  /** The lesson's name, picture, progress, each word's row and the "learn" button. */
  @Test
  public void openLesson() throws Exception {
    View lesson = openInsects(Jobs.startHome());
    assertTitle(lesson, "Insects");
    waitForPicture((ImageView) lesson.findViewById(R.id.iv_img));
    Lesson shown = ((AKCircleProgress) lesson.findViewById(R.id.akCircleProgress)).getLesion();
    // A new user has no strong words yet, out of Insects' four.
    assertEquals(0, shown.getStrongWordSize());
    assertEquals(4, shown.getWordSize());

    RecyclerView rows = (RecyclerView) lesson.findViewById(R.id.rcv_lesson);
    assertEquals(INSECTS, texts(rows, R.id.tv_name));
    assertEquals(Arrays.asList("sâu bướm", "kén", "bướm", "chuồn chuồn"), texts(rows, R.id.tv_mean_v));
    assertEquals("/kəˈkuːn/", text(rows.getChildAt(1), R.id.tv_spelling));
    for (int i = 0; i < rows.getChildCount(); i++) {
      waitForPicture((ImageView) rows.getChildAt(i).findViewById(R.id.img));
      assertNotNull(((ImageView) rows.getChildAt(i).findViewById(R.id.img_level)).getDrawable());
    }
    assertEquals("Learn", text(lesson, R.id.tv_learnNewWord));
    // The visibility is on the buttons' parents: a new lesson shows Learn, not Practice.
    assertEquals(View.VISIBLE, ((View) lesson.findViewById(R.id.tv_learnNewWord).getParent()).getVisibility());
    assertEquals(View.GONE, ((View) lesson.findViewById(R.id.tv_learnPractice).getParent()).getVisibility());
  }

  /**
   * The start-up prefetch copies the first lesson's pictures and sounds and saves its
   * words; a lesson still downloading shows the arc until its list is ready, and the second request
   * made for it meanwhile is dropped.
   */
  @Test
  public void downloadLessonWords() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    Lesson insects = lesson("Insects");
    // The start-up prefetch covers only the first lesson; the second is still empty.
    assertTrue(insects.isOffline());
    List<Word> words = insects.items();
    assertEquals(4, words.size());
    for (Word word : words) {
      assertSameFile(word.getLinkFileImage(), word.getPic());
      assertSameFile(word.getLinkFileMp3(), word.getSpeakWord());
    }
    assertTrue(lesson("Simple Animals").items().isEmpty());

    // As when its first download did not finish: the lesson screen downloads it again.
    insects.setOffline(false);
    // Marked not downloaded, so opening the lesson downloads it again.
    insects.save();
    openInsectsNow(home);
    home.onBackPressed();
    // Back is finished before the second open, whose request arrives while the first download
    // runs.
    home.getSupportFragmentManager().executePendingTransactions();
    View lesson = openInsectsNow(home);
    ArcProgress arc = (ArcProgress) lesson.findViewById(R.id.pg_download_lesson);
    assertEquals(View.VISIBLE, arc.getVisibility());
    assertEquals(View.GONE, lesson.findViewById(R.id.rcv_lesson).getVisibility());
    // Up to 10 s for the list to replace the arc.
    Jobs.runUntil(() -> lesson.findViewById(R.id.rcv_lesson).getVisibility() == View.VISIBLE, 10000);
    // Extra time for the arc to reach 100 and hide.
    Jobs.run(1000);
    assertEquals(100, arc.getProgress());
    assertEquals(View.GONE, arc.getVisibility());
    assertEquals(INSECTS, texts((RecyclerView) lesson.findViewById(R.id.rcv_lesson), R.id.tv_name));
    assertEquals(4, lesson("Insects").items().size());
    assertEquals(View.VISIBLE, lesson.findViewById(R.id.tv_learnPractice).getVisibility());

    // The next lesson asked for while one downloads waits for it, and is marked downloaded only
    // with all its words.
    insects.setOffline(false);
    insects.save();
    // Two requests in a row: the second waits for the first to finish.
    home.startLessonDownload(insects);
    home.startLessonDownload(lesson("Simple Animals"));
    // Only Simple Animals is waited on; Insects must already be done by then.
    runUntilDownloaded("Simple Animals");
    assertEquals(4, lesson("Simple Animals").items().size());
    assertTrue(lesson("Insects").isOffline());
  }

  /**
   * A tapped word opens the pager at its card, over the lesson screen, and plays its sound,
   * as does each page.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void wordPager() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    View lesson = openInsects(home);
    RecyclerView rows = (RecyclerView) lesson.findViewById(R.id.rcv_lesson);
    rows.getChildAt(0).performClick();
    Jobs.run(1500);
    // Drawing the window needs the native graphics mode set on this test.
    assertTrue(Jobs.covered(home, lesson));
    ViewPager pager = pager(home);
    assertEquals(0, pager.getCurrentItem());
    waitForSound(home, "caterpillar");
    pager.setCurrentItem(1);
    Jobs.run(500);
    assertEquals("cocoon", text(page(pager).getView(), R.id.tv_name));
    waitForSound(home, "cocoon");

    home.onBackPressed();
    // Gives the pager time to close before row 2 is tapped.
    Jobs.run(600);
    rows.getChildAt(2).performClick();
    Jobs.run(1500);
    assertEquals(2, pager(home).getCurrentItem());
    assertEquals("butterfly", text(page(pager(home)).getView(), R.id.tv_name));
    waitForSound(home, "butterfly");
  }

  /** The speaker on a word's row plays that word's sound. */
  @Test
  public void speakerOnWordRow() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    RecyclerView rows = (RecyclerView) openInsects(home).findViewById(R.id.rcv_lesson);
    rows.getChildAt(3).findViewById(R.id.img_speak).performClick();
    waitForSound(home, "dragonfly");
  }

  /**
   * A word whose sound is missing from the backend is left out; the lesson still opens. One that
   * misses both files is left out too, and the lesson is marked downloaded after the others.
   */
  @Test
  public void wordFileMissing() throws Exception {
    // A copy of the stubs, so files can be removed without touching the shared ones; tearDown
    // deletes it.
    tempStorage = Files.createTempDirectory("storage");
    try (Stream<Path> files = Files.walk(Paths.get(STORAGE))) {
      for (Path path : (Iterable<Path>) files::iterator) {
        Path copy = tempStorage.resolve(Paths.get(STORAGE).relativize(path).toString());
        if (Files.isDirectory(path)) Files.createDirectories(copy);
        else Files.copy(path, copy);
      }
    }
    // Dragonfly loses only its sound; its picture stays.
    Files.delete(tempStorage.resolve("word/Mp3/Insects/dragonfly.mp3"));
    // Set before start-up, whose prefetch downloads Insects from this copy.
    System.setProperty("firebase.storage", tempStorage.toString());

    AKHomeActivity home = Jobs.startHome();
    View lesson = openInsects(home);
    assertEquals(INSECTS.subList(0, 3), texts((RecyclerView) lesson.findViewById(R.id.rcv_lesson), R.id.tv_name));
    assertTrue(lesson("Insects").isOffline());

    // Dragonfly is whole again and caterpillar lacks both files: three of four words are expected.
    Files.copy(Paths.get(STORAGE, "word/Mp3/Insects/dragonfly.mp3"), tempStorage.resolve("word/Mp3/Insects/dragonfly.mp3"));
    Files.delete(tempStorage.resolve("word/Image/Insects/caterpillar.jpg"));
    Files.delete(tempStorage.resolve("word/Mp3/Insects/caterpillar.mp3"));
    Lesson insects = lesson("Insects");
    insects.setOffline(false);
    insects.save();
    home.startLessonDownload(insects);
    runUntilDownloaded("Insects");
    assertEquals(3, lesson("Insects").items().size());
  }

  /** 75% strong words unlock the next lesson and start its download; fewer don't. */
  @Test
  public void unlockThreshold() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    // 2 of 4 words strong is 50%, under the 75% that unlocks.
    makeStrong(2);
    View lesson = openInsects(home);
    assertEquals(2, ((AKCircleProgress) lesson.findViewById(R.id.akCircleProgress)).getLesion().getStrongWordSize());
    RecyclerView rows = (RecyclerView) lesson.findViewById(R.id.rcv_lesson);
    // Strong rows show the same drawable instance; row 2, not strong, shows another.
    assertSame(levelIcon(rows, 0), levelIcon(rows, 1));
    assertNotSame(levelIcon(rows, 1), levelIcon(rows, 2));
    assertEquals("Keep learning (2)", text(lesson, R.id.tv_learnNewWord));
    assertFalse(lesson("Simple Animals").isOpen());
    assertTrue(lesson("Simple Animals").items().isEmpty());
    home.onBackPressed();
    Jobs.run(600);

    // 3 of 4 is exactly 75%, which is enough.
    makeStrong(3);
    openInsects(home);
    Lesson next = lesson("Simple Animals");
    assertTrue(next.isOpen());
    assertEquals(1, DataSaver.getInstance().getInt(DataSaver.Key.CURRENT_LESSON_OPEN_VN, 0));
    Jobs.runUntil(() -> lesson("Simple Animals").isOffline(), 10000);
    assertEquals(4, lesson("Simple Animals").items().size());
    // Only the next lesson opens; the one after it stays locked.
    assertFalse(lesson("Birds").isOpen());
  }

  /** The lesson screen comes back with its lesson after the activity is re-created. */
  @Test
  public void lessonRestoredAfterRecreation() throws Exception {
    AKHomeActivity home = Jobs.startHome();
    openInsects(home);
    home.recreate();
    Jobs.run(1500);
    AKHomeActivity recreated = null;
    // recreate does not return the new instance, so it is found among the resumed activities.
    for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
      if (activity instanceof AKHomeActivity) recreated = (AKHomeActivity) activity;
    }
    assertNotSame(home, recreated);
    View lesson = recreated.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG).getView();
    assertTitle(lesson, "Insects");
    assertEquals(INSECTS, texts((RecyclerView) lesson.findViewById(R.id.rcv_lesson), R.id.tv_name));
  }

  // ---------------------------------------------------------------------------------------------

  private static Lesson lesson(String name) {
    return new Select().from(Lesson.class).where("name = ?", name).executeSingle();
  }

  /** Runs the main looper one task at a time, until the lesson is marked downloaded. */
  private static void runUntilDownloaded(String name) throws InterruptedException {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    // One task at a time, with the flag checked between them; capped at 1000 tasks (over 5 s of
    // real sleep) so a lesson never marked ends the loop.
    for (int i = 0; i < 1000 && !lesson(name).isOffline(); i++) {
      main.runOneTask();
      Thread.sleep(5);
    }
  }

  /** Gives the first n words of Insects a full score, as learning them would. */
  private static void makeStrong(int n) {
    List<Word> words = lesson("Insects").items();
    // Learned flag, a score of 100 and both learn times, saved word by word.
    for (int i = 0; i < n; i++) {
      words.get(i).setLearned(true);
      words.get(i).setScoreTotal(100);
      words.get(i).setFirstTimeLearn(System.currentTimeMillis());
      words.get(i).setLastTimeLearn(System.currentTimeMillis());
      words.get(i).save();
    }
  }

  /** Taps Insects, the bottom lesson of the home list, and waits for its screen. */
  private static View openInsects(AKHomeActivity home) {
    View view = openInsectsNow(home);
    Jobs.run(1500);
    return view;
  }

  private static View openInsectsNow(AKHomeActivity home) {
    Jobs.tapLesson(home, "Insects");
    // Runs the tap's fragment transaction now, so the lesson fragment can be found by its tag.
    home.getSupportFragmentManager().executePendingTransactions();
    return home.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG).getView();
  }

  private static ViewPager pager(AKHomeActivity home) {
    return (ViewPager) home.getSupportFragmentManager().findFragmentByTag(DetailMultipleFragment.TAG)
        .getView().findViewById(R.id.view_pager_detail_word);
  }

  /** The card the pager shows. */
  private static Fragment page(ViewPager pager) {
    return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
  }

  /** Waits until the home activity's sound thread plays the word's downloaded sound. */
  private void waitForSound(AKHomeActivity home, String name) throws Exception {
    Word word = new Select().from(Word.class).where("name = ?", name).executeSingle();
    // Compared as a DataSource, the form in which the shadow player holds its source.
    DataSource source = DataSource.toDataSource(word.getSpeakWord());
    Jobs.runUntil(() -> player != null && source.equals(player.getDataSource())
        && player.getState() == ShadowMediaPlayer.State.STARTED, 5000);
    // The sound must be created on the activity's sound thread, not on the main thread.
    assertSame(home.getPlaySoundThread(), playerThread);
  }

  private static void assertTitle(View lesson, String name) {
    ArrayList<View> title = new ArrayList<>();
    lesson.findViewById(R.id.toolbar).findViewsWithText(title, name, View.FIND_VIEWS_WITH_TEXT);
    // Exactly one toolbar view may show the name.
    assertEquals(1, title.size());
  }

  private static Object levelIcon(RecyclerView rows, int row) {
    return ((ImageView) rows.getChildAt(row).findViewById(R.id.img_level)).getDrawable();
  }

  private static void waitForPicture(ImageView image) throws Exception {
    // Pictures load off the main thread; allows up to 5 s.
    Jobs.runUntil(() -> image.getDrawable() != null, 5000);
  }

  private static void assertSameFile(String backendPath, String localPath) throws Exception {
    // The backend path is relative to STORAGE; the local path is where the app saved its copy.
    assertArrayEquals(Files.readAllBytes(Paths.get(STORAGE, backendPath)), Files.readAllBytes(new File(localPath).toPath()));
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static List<String> texts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      texts.add(text(list.getChildAt(i), id));
    }
    return texts;
  }
}
