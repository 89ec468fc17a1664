package com.selsarix.image;

import static com.selsarix.image.utils.AKStudyUtils.TypeStudy.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.study.BaseStudyFragment;
import com.selsarix.image.function.study.StudyFragment;
import com.selsarix.image.function.study.StudyState;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKStudyUtils.TypeStudy;

import core.data.DataSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Learning a lesson's new words through every exercise, practice and practice fast,
 * and editing a word's meaning, each started from the home screen on the stand-in's lesson
 * "Insects" (four words) after its words are downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StudyJobsTest {

  private static final int[] OPTIONS = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4};
  private static final int[] RIPPLES = {R.id.rcb_one, R.id.rcb_two, R.id.rcb_three};

  /** The sounds the app gave the media player, in order: the test's ear. */
  private final List<DataSource> heard = Collections.synchronizedList(new ArrayList<DataSource>());
  private AKHomeActivity home;

  @Before
  public void setUp() {
    Jobs.framesOnTheClock();
    // The app's own sounds (res/raw) are told apart by where they start in the resources.
    DataSource.setFileDescriptorTransform((file, offset) -> "raw@" + offset);
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      heard.add(source);
      // Every sound reports 300 ms, so playback finishes within a short run of the clock.
      return new ShadowMediaPlayer.MediaInfo(300, 0);
    });
    // The study queue is static and outlives an earlier test's session.
    AKStudyUtils.clearStudyData();
  }

  /** The lesson's new words to the end, one quiz missed three times in a row. */
  @Test
  public void learnNewWords() throws Exception {
    LessonFragment lesson = startLearning();
    // 11 is the length of the learn queue for four words: nine grouped entries, a SOUND_WORD, then
    // the entry drawn from RANDOM (see studyQueues).
    assertEquals(11, ((ProgressBar) studyView(R.id.progessbar)).getMax());
    List<Word> words = insects().items();
    Word first = words.get(0);
    List<String> seen = new ArrayList<>();
    // The 40-step cap keeps a session that never ends from hanging the test.
    while (study() != null && seen.size() < 40) {
      BaseStudyFragment page = page();
      seen.add(page.getCurrentWord().getName() + " " + page.getStudyType());
      if (page.getCurrentWord().equals(first) && page.getStudyType() == MEAN_E) {
        pick(first.getName(), false);
        Jobs.run(1600);
      } else {
        answer();
      }
      // The first MEAN_E learns the word even when missed; each miss costs 8 points, 1.8 levels.
      if (seen.size() == 3) assertWord(first, 92, 1.8f);
      // Three misses: 100 − 3 × 8 = 76.
      if (seen.size() == 7) assertWord(first, 76, 5f);
      // The right MEAN_V at entry nine adds 6: 76 → 82.
      if (seen.size() == 9) assertWord(first, 82, 4f);
    }
    String a = first.getName();
    String b = words.get(1).getName();
    // Each miss puts the word's DETAIL and MEAN_E back in front, so the first word's pair repeats
    // until the third miss.
    assertEquals(asList(a + " DETAIL", b + " DETAIL", a + " MEAN_E", a + " DETAIL", a + " MEAN_E",
        a + " DETAIL", a + " MEAN_E", b + " MEAN_E", a + " MEAN_V"), seen.subList(0, 9));
    assertNull(study());
    hears(raw(R.raw.finish), 1);
    for (Word word : insects().items()) assertTrue(word.isLearned());
    assertTrue(insects().isLearned());
    View learn = (View) lesson.getView().findViewById(R.id.tv_learnNewWord).getParent();
    // The learn row hides asynchronously, so it is polled.
    Jobs.runUntil(() -> learn.getVisibility() == View.GONE, 3000);
    assertTrue(((View) lesson.getView().findViewById(R.id.tv_learnPractice).getParent()).isShown());
  }

  /**
   * The flash card shows the word, flips with its sound, marks and unmarks it learned; a
   * word marked learned leaves the session.
   */
  @Test
  public void flashCard() throws Exception {
    startLearning();
    BaseStudyFragment card = page();
    Word word = card.getCurrentWord();
    View view = card.getView();
    assertEquals(DETAIL, card.getStudyType());
    assertEquals(word.getName(), text(view, R.id.tv_name));
    assertEquals(word.getSpelling(), text(view, R.id.tv_spell));
    assertEquals(word.getMeanVn(), text(view, R.id.tv_mean_v));
    assertNotNull(((ImageView) view.findViewById(R.id.img_level)).getDrawable());
    hears(sound(word), 1);
    assertFalse(studyView(R.id.fab).isShown());

    view.findViewById(R.id.container_front).performClick();
    Jobs.run(1500);
    assertEquals(View.GONE, view.findViewById(R.id.container_front).getVisibility());
    assertTrue(view.findViewById(R.id.container_back).isShown());
    hears(sound(word), 2);
    assertTrue(studyView(R.id.fab).isShown());

    view.findViewById(R.id.img_mark_learned_back).performClick();
    // Reloaded because the in-memory word does not see what the card saved.
    word = Word.load(Word.class, word.getId());
    assertTrue(word.isLearned() && word.isLearnedBefore() && word.getLesion().isLearned());
    assertEquals(100, word.getScoreTotal(), 0);
    assertEquals(home.getString(R.string.marked_learned, word.getName()), ShadowToast.getTextOfLatestToast());
    Jobs.run(600);
    view.findViewById(R.id.img_mark_learned_back).performClick();
    word = Word.load(Word.class, word.getId());
    assertFalse(word.isLearned() || word.isLearnedBefore());

    // Marked again and checked: the word keeps its mark and leaves the session, which goes on.
    Jobs.run(600);
    view.findViewById(R.id.img_mark_learned_back).performClick();
    studyView(R.id.fab).performClick();
    Jobs.run(600);
    for (int i = 0; study() != null && i < 40; i++) {
      // A word marked learned and checked never comes back in this session.
      assertNotEquals(word, page().getCurrentWord());
      answer();
    }
    assertNull(study());
    word = Word.load(Word.class, word.getId());
    assertTrue(word.isLearned());
    assertEquals(100, word.getScoreTotal(), 0);
  }

  /**
   * Four options from the lesson both ways, the pick and the right one marked; the session
   * hides the lesson screen beneath it.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void choiceByMeaning() throws Exception {
    LessonFragment lesson = startLearning();
    answer();
    answer();
    Word word = page().getCurrentWord();
    assertEquals(MEAN_E, page().getStudyType());
    assertEquals(word.getMeanVn(), text(page().getView(), R.id.tvWord));
    assertEquals(lessonTexts(false), optionTexts());
    Bitmap picture = Jobs.picture(home);
    for (int id : OPTIONS) assertTrue(Jobs.shows(picture, page().getView().findViewById(id)));
    assertTrue(Jobs.covered(home, lesson.getView()));
    View right = pick(word.getName(), true);
    assertEquals(R.drawable.bg_option_correct, background(right));
    assertEquals(ContextCompat.getColor(home, R.color.colorRight), studyView(R.id.fab).getBackgroundTintList().getDefaultColor());
    // A right first MEAN_E keeps 100 at level 1.
    assertWord(word, 100, 1);

    Jobs.run(1600);
    answer();
    assertEquals(MEAN_V, page().getStudyType());
    assertEquals(word.getName(), text(page().getView(), R.id.tvWord));
    assertEquals(lessonTexts(true), optionTexts());
    View wrong = pick(word.getMeanVn(), false);
    assertEquals(R.drawable.bg_option_wrong, background(wrong));
    assertEquals(R.drawable.bg_option_correct, background(option(word.getMeanVn(), true)));
    assertEquals(ContextCompat.getColor(home, R.color.colorAccent), studyView(R.id.fab).getBackgroundTintList().getDefaultColor());
    // A miss then costs 8 and adds 1.8: 100 → 92 and level 1 → 2.8.
    assertWord(word, 92, 2.8f);
  }

  /** A lesson of three words offers those three and leaves the fourth option blank and off. */
  @Test
  public void choiceInAShortLesson() throws Exception {
    startHome();
    LessonFragment lesson = openInsects();
    // Deleting "dragonfly" leaves three words, so one option slot has nothing to show.
    new Delete().from(Word.class).where("name=?", "dragonfly").execute();
    lesson.getView().findViewById(R.id.tv_learnNewWord).performClick();
    Jobs.run(1500);
    answer();
    answer();
    assertEquals(MEAN_E, page().getStudyType());
    Set<String> names = lessonTexts(false);
    names.add("");
    assertEquals(names, optionTexts());
    assertFalse(option("", true).isEnabled());
  }

  /** Hear the word and pick its meaning; read the meaning and pick among three sounds. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void choiceBySound() throws Exception {
    startLearning();
    Word word = page().getCurrentWord();
    // queue() inserts at the head, so SOUND_WORD, queued last, comes right after the current card.
    queue(word, SOUND_MANY);
    queue(word, SOUND_WORD);
    answer();
    View view = page().getView();
    assertEquals(SOUND_WORD, page().getStudyType());
    assertTrue(view.findViewById(R.id.imgSpeak).isShown());
    assertFalse(view.findViewById(R.id.tvWord).isShown());
    hears(sound(word), 3);
    assertEquals(lessonTexts(true), optionTexts());
    pick(word.getMeanVn(), true);
    assertWord(word, 6, 1);

    Jobs.run(1600);
    view = page().getView();
    assertEquals(SOUND_MANY, page().getStudyType());
    assertEquals(word.getMeanVn(), text(view, R.id.tv_word));
    // The check button stays hidden until all three sounds have been played.
    assertFalse(studyView(R.id.fab).isShown());
    Set<DataSource> sounds = new HashSet<>();
    View answer = null;
    for (int id : RIPPLES) {
      DataSource played = tap(view.findViewById(id));
      sounds.add(played);
      if (played.equals(sound(word))) answer = view.findViewById(id);
    }
    assertEquals(3, sounds.size());
    assertTrue(studyView(R.id.fab).isShown());
    answer.performClick();
    Jobs.run(600);
    // Leaving the app and coming back before the check keeps each sound on its button.
    for (int i = 0; i < 4; i++) {
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
      InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
      assertEquals(sound(word), tap(answer));
    }
    studyView(R.id.fab).performClick();
    // Two right answers: 6 + 6 = 12.
    assertWord(word, 12, 1);
    Jobs.run(300);
    assertEquals(DETAIL, page().getStudyType());
    // The page gone, the picked sound's ripple swells no more.
    Bitmap ripple = Jobs.drawn(answer);
    // Five identical frames mean the ripple animation stopped with its page.
    for (int i = 0; i < 5; i++) {
      Jobs.run(300);
      assertTrue(ripple.sameAs(Jobs.drawn(answer)));
    }
  }

  /** Picture to name, and name to one of four pictures with the right or wrong badge. */
  @Test
  public void choiceByImage() throws Exception {
    startLearning();
    Word word = page().getCurrentWord();
    queue(word, IMAGE_MANY_MEAN_EN);
    queue(word, IMAGE_MEAN_EN);
    answer();
    View view = page().getView();
    assertTrue(view.findViewById(R.id.imgWord).isShown());
    assertFalse(view.findViewById(R.id.tvWord).isShown());
    Set<String> names = optionTexts();
    assertEquals(2, names.size());
    assertTrue(names.contains(word.getName()) && lessonTexts(false).containsAll(names));
    assertEquals(home.getString(R.string.guide_choose_image), text(ShadowDialog.getLatestDialog().findViewById(R.id.tvStudyMsg)));
    assertTrue(DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_IMAGE, false));
    pick(word.getName(), true);
    assertWord(word, 6, 1);

    Jobs.run(1600);
    view = page().getView();
    assertEquals(IMAGE_MANY_MEAN_EN, page().getStudyType());
    assertEquals(word.getName(), text(view, R.id.tvWord));
    Jobs.run(1000);
    for (int id : new int[] {R.id.imgOption1, R.id.imgOption2, R.id.imgOption3, R.id.imgOption4}) {
      assertTrue(view.findViewById(id).isShown());
    }
    view.findViewWithTag(0).performClick();
    int badges = 0;
    for (int tag = 0; tag < 4; tag++) {
      if (view.findViewWithTag(tag).findViewWithTag(home.getString(R.string.tag_circle_button)).isShown()) badges++;
    }
    // A right pick gets its badge; a wrong one gets the wrong badge and the right picture is shown.
    Word after = Word.load(Word.class, word.getId());
    // A score of 12 (6 + 6) means tag 0 was right and shows one badge. A wrong pick shows its own
    // badge and the right one: two.
    assertEquals(after.getScoreTotal() == 12 ? 1 : 2, badges);
  }

  /**
   * Keys fill the slots, a slot gives its letter back, space, three hints, the word; a tap
   * beside the keys does not reach the lesson screen beneath.
   */
  @Test
  public void typing() throws Exception {
    LessonFragment lesson = startLearning();
    Word word = word("cocoon");
    queue(word, TYPING);
    answer();
    View view = page().getView();
    RecyclerView rows = (RecyclerView) lesson.getView().findViewById(R.id.rcv_lesson);
    int heardBefore = heard.size();
    // The tap lands over a speaker on the lesson screen. The heard count must not grow.
    Jobs.tapOver(home, rows.getChildAt(1).findViewById(R.id.img_speak));
    Jobs.run(600);
    assertEquals(heardBefore, heard.size());
    assertEquals(word.getMeanVn(), text(view, R.id.tv_typing_mean));
    ViewGroup slots = (ViewGroup) view.findViewById(R.id.ll_characters);
    // "cocoon" has six letters, so six slots.
    assertEquals(6, slots.getChildCount());
    TextView slot = (TextView) slots.getChildAt(0).findViewById(R.id.tv_character);
    key(view, "c").performClick();
    Jobs.run(600);
    assertEquals("c", slot.getText().toString());
    slots.getChildAt(0).performClick();
    Jobs.run(600);
    assertEquals("", slot.getText().toString());
    view.findViewById(R.id.btn_space).performClick();
    Jobs.run(600);
    assertEquals("_", slot.getText().toString());
    slots.getChildAt(0).performClick();
    Jobs.run(600);
    // Three hints are allowed; the fourth tap only shows the toast.
    for (int i = 0; i < 4; i++) {
      studyView(R.id.img_hint).performClick();
      Jobs.run(600);
    }
    assertEquals(home.getString(R.string.no_more_hint), ShadowToast.getTextOfLatestToast());
    // After the first slot is cleared, the three hints fill "coc".
    assertEquals("coc", typed(slots));
    int played = Collections.frequency(heard, sound(word));
    for (String letter : new String[] {"o", "o", "n"}) key(view, letter).performClick();
    Jobs.run(600);
    assertEquals("cocoon", typed(slots));
    assertWord(word, 6, 1);
    hears(sound(word), played + 1);
    hears(raw(R.raw.type_key), 8);
    Jobs.run(1000);
    assertEquals(DETAIL, page().getStudyType());
  }

  /** Practice from the home menu takes the weak words, else every learned word. */
  @Test
  public void practiceFromHome() throws Exception {
    startHome();
    // Pictures off in settings: which picture is the word's, the test cannot see.
    DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, false);
    Word weak = learned("caterpillar", 40);
    learned("cocoon", 90);
    practiseFromMenu();
    // Only the weak word (40) is taken, and each word comes twice: 1 × 2 = 2.
    assertEquals(2, ((ProgressBar) studyView(R.id.progessbar)).getMax());
    for (int i = 0; i < 2; i++) {
      assertEquals(weak, page().getCurrentWord());
      answer();
    }
    assertNull(study());
    // A right answer in practice lifts the score to at least 80.
    assertWord(weak, 86, 1);

    practiseFromMenu();
    // With no weak word left, both learned words come twice: 2 × 2 = 4.
    assertEquals(4, ((ProgressBar) studyView(R.id.progessbar)).getMax());
  }

  /** Practice fast from the lesson: the countdown, the timer, a timeout counts as wrong. */
  @Test
  public void practiceFast() throws Exception {
    startHome();
    // Pictures off in settings: which picture is the word's, the test cannot see.
    DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, false);
    Word weak = learned("caterpillar", 40);
    for (String name : new String[] {"cocoon", "butterfly", "dragonfly"}) learned(name, 100);
    LessonFragment lesson = openInsects();
    lesson.getView().findViewById(R.id.tv_learnPractice).performClick();
    Jobs.run(600);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_practiceKnownWords).performClick();
    for (String count : new String[] {"3", "2", "1"}) {
      Jobs.runUntil(() -> study() != null && study().getView() != null
          && count.equals(text(studyView(R.id.ak_tv_countdown))), 2000);
    }
    Jobs.runUntil(() -> page() != null, 2000);
    assertEquals(weak, page().getCurrentWord());
    Jobs.run(1500);
    assertTrue(studyView(R.id.view_animate).getY() > 0);
    // Nothing is answered, so the timer runs out and scores the word.
    Jobs.runUntil(() -> Word.load(Word.class, weak.getId()).getScoreTotal() != 40, 8000);
    // The timeout counts as a miss: 40 − 8 = 32, level 1.8.
    assertWord(weak, 32, 1.8f);
    View right = option(page().getStudyType() == MEAN_E ? weak.getName() : weak.getMeanVn(), true);
    assertEquals(R.drawable.bg_option_correct, background(right));
    assertFalse(right.isEnabled());
    // The missed word goes back into the queue once.
    assertEquals(1, AKStudyUtils.studyQueue.size());

    Jobs.run(1600);
    assertEquals(weak, page().getCurrentWord());
    answer();
    // A right answer after the miss lifts 32 to 80.
    assertWord(weak, 80, 1);
    Jobs.run(600);
    assertNull(study());
    hears(raw(R.raw.oh_no), 1);
  }

  /** The flash card's meaning edited, refused as a duplicate, saved and sent, then emptied. */
  @Test
  public void editMeaning() throws Exception {
    startLearning();
    Word word = page().getCurrentWord();
    View card = page().getView();
    card.findViewById(R.id.container_front).performClick();
    Jobs.run(1500);
    card.findViewById(R.id.img_edit_mean).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText meaning = (EditText) dialog.findViewById(R.id.etWord);
    assertEquals(word.getMeanVn(), meaning.getText().toString());
    assertEquals(word.getName(), text(dialog.findViewById(R.id.tvWord)));
    meaning.setText(word("butterfly").getMeanVn());
    dialog.findViewById(R.id.tv_done).performClick();
    // A meaning equal to another word's is refused, and the dialog stays open.
    assertEquals(home.getString(R.string.duplicate_word, word.getName()), ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());

    // Surrounding spaces are trimmed on save.
    meaning.setText(" con sâu ");
    dialog.findViewById(R.id.tv_done).performClick();
    assertEquals(home.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
    assertEquals("con sâu", text(card, R.id.tv_mean_v));
    assertEquals("con sâu", Word.load(Word.class, word.getId()).getMeanVn());

    Jobs.run(600);
    card.findViewById(R.id.img_edit_mean).performClick();
    dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.etWord)).setText("");
    dialog.findViewById(R.id.tv_done).performClick();
    // An empty meaning is accepted and saved.
    assertEquals("", Word.load(Word.class, word.getId()).getMeanVn());

    List<String> sent = new ArrayList<>();
    FirebaseDatabase.getInstance().getReference().child("update_mean").addListenerForSingleValueEvent(new ValueEventListener() {
      @Override public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot update : snapshot.getChildren()) {
          Map<?, ?> fields = update.getValue(Map.class);
          if (word.getKeyFireBase().equals(fields.get("keyFireBase"))) sent.add(fields.get("name") + ":" + fields.get("meanVn"));
        }
      }

      @Override public void onCancelled(DatabaseError error) {
      }
    });
    // Each save sends an entry. Only the last two for this word are compared.
    Jobs.runUntil(() -> sent.size() >= 2, 5000);
    assertEquals(asList(word.getName() + ":con sâu", word.getName() + ":"), sent.subList(sent.size() - 2, sent.size()));
  }

  /** The queues the sessions rest on: learn groups, each word twice in practice, the type rules. */
  @Test
  public void studyQueues() throws Exception {
    startHome();
    List<Word> words = insects().items();
    List<StudyState> queue = AKStudyUtils.studyQueue;
    AKStudyUtils.buildLearnQueue(words);
    List<String> learn = new ArrayList<>();
    for (StudyState state : queue) learn.add(words.indexOf(state.getWord()) + " " + state.getTypeStudy());
    assertEquals(asList("0 DETAIL", "1 DETAIL", "0 MEAN_E", "1 MEAN_E", "0 MEAN_V", "2 DETAIL", "3 DETAIL",
        "2 MEAN_E", "3 MEAN_E"), learn.subList(0, 9));
    // Entry 9 is a SOUND_WORD, and entry 10 comes from RANDOM.
    assertEquals(SOUND_WORD, queue.get(9).getTypeStudy());
    // The RANDOM entry became a type its word has not had yet.
    TypeStudy random = queue.get(10).getTypeStudy();
    assertFalse(random == DETAIL || random == RANDOM);
    assertEquals(1, Collections.frequency(types(queue.get(10).getWord()), random));

    // Without a picture a word gets no image types, without a sound no sound types, and with
    // neither no TYPING.
    new File(word("cocoon").getPic()).delete();
    new File(word("butterfly").getSpeakWord()).delete();
    new File(word("caterpillar").getPic()).delete();
    new File(word("caterpillar").getSpeakWord()).delete();
    // Types are drawn at random, so the rules are checked over 20 builds.
    for (int i = 0; i < 20; i++) {
      // A word whose few allowed types are all used still gets one of them, never RANDOM.
      AKStudyUtils.clearStudyData();
      AKStudyUtils.buildLearnQueue(words);
      assertFalse(types(null).contains(RANDOM));
      AKStudyUtils.buildPracticeQueue(words);
      // Four words, each twice: 8.
      assertEquals(8, queue.size());
      for (Word word : words) assertEquals(2, new HashSet<>(types(word)).size());
      assertFalse(types(null).contains(DETAIL) || types(null).contains(RANDOM));
      assertFalse(types(word("caterpillar")).contains(TYPING));
      assertFalse(types(word("cocoon")).contains(IMAGE_MEAN_EN) || types(word("cocoon")).contains(IMAGE_MANY_MEAN_EN));
      assertFalse(types(word("butterfly")).contains(SOUND_WORD) || types(word("butterfly")).contains(SOUND_MANY));
      AKStudyUtils.buildPracticeFastQueue(words);
      assertFalse(types(null).contains(TYPING) || types(null).contains(SOUND_MANY));
      DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, false);
      AKStudyUtils.buildPracticeQueue(words);
      assertFalse(types(null).contains(IMAGE_MEAN_EN) || types(null).contains(IMAGE_MANY_MEAN_EN));
      // Restored so the next round builds with pictures on.
      DataSaver.getInstance().setBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, true);
    }
  }

  // ---------------------------------------------------------------------------------------------

  /** The home screen, once it has downloaded the words of the open lesson "Insects". */
  private void startHome() throws Exception {
    home = Jobs.startHome();
    Jobs.runUntil(() -> insects().isOffline(), 60000);
  }

  /** The lesson "Insects" tapped on the home list: the lesson screen, once it lists the words. */
  private LessonFragment openInsects() throws Exception {
    Jobs.tapLesson(home, "Insects");
    Jobs.run(600);
    LessonFragment lesson = (LessonFragment) home.getSupportFragmentManager().findFragmentByTag(LessonFragment.TAG);
    RecyclerView words = (RecyclerView) lesson.getView().findViewById(R.id.rcv_lesson);
    // Waits until all four words are listed.
    Jobs.runUntil(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 4, 5000);
    return lesson;
  }

  /** The lesson opened and its "learn" button tapped: the first card is on screen. */
  private LessonFragment startLearning() throws Exception {
    startHome();
    LessonFragment lesson = openInsects();
    lesson.getView().findViewById(R.id.tv_learnNewWord).performClick();
    Jobs.run(1500);
    return lesson;
  }

  /** The home screen's falcon menu, its practice item and the sheet's "study" option. */
  private void practiseFromMenu() {
    home.findViewById(R.id.falcon).performClick();
    Jobs.run(600);
    ShadowDialog.getLatestDialog().findViewById(R.id.data_item).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.study_option).performClick();
    Jobs.run(1500);
  }

  private static Lesson insects() {
    return new Select().from(Lesson.class).where("name=?", "Insects").executeSingle();
  }

  private static Word word(String name) {
    return new Select().from(Word.class).where("name=?", name).executeSingle();
  }

  /** A word the user learned earlier, with this score. */
  private static Word learned(String name, float score) {
    Word word = word(name);
    word.setLearned(true);
    word.setScoreTotal(score);
    word.save();
    word.getLesion().setLearned(true);
    word.getLesion().save();
    return word;
  }

  private StudyFragment study() {
    return (StudyFragment) home.getSupportFragmentManager().findFragmentByTag(StudyFragment.TAG);
  }

  /** The exercise on screen. */
  private BaseStudyFragment page() {
    return (BaseStudyFragment) study().getChildFragmentManager().findFragmentById(R.id.container);
  }

  private View studyView(int id) {
    return study().getView().findViewById(id);
  }

  /** Puts an exercise at the head of the study queue, as the study screen does after a miss. */
  private static void queue(Word word, TypeStudy type) {
    // Head insert: the last exercise queued is the first to play.
    AKStudyUtils.studyQueue.add(0, new StudyState(word, type));
  }

  /** Answers the exercise on screen rightly, as its user would, and waits for the next one. */
  private void answer() throws Exception {
    BaseStudyFragment page = page();
    Word word = page.getCurrentWord();
    View view = page.getView();
    switch (page.getStudyType()) {
      case DETAIL:
        if (view.findViewById(R.id.container_front).isShown()) {
          view.findViewById(R.id.container_front).performClick();
          Jobs.run(1500);
        }
        assertTrue(studyView(R.id.fab).isShown());
        studyView(R.id.fab).performClick();
        break;
      case MEAN_E:
      case IMAGE_MEAN_EN:
        pick(word.getName(), true);
        break;
      case MEAN_V:
      case SOUND_WORD:
        pick(word.getMeanVn(), true);
        break;
      case IMAGE_MANY_MEAN_EN:
        // Which picture is the word's only the eye can tell: the first is taken.
        view.findViewWithTag(0).performClick();
        break;
      case SOUND_MANY:
        for (int id : RIPPLES) {
          if (sound(word).equals(tap(view.findViewById(id)))) break;
        }
        studyView(R.id.fab).performClick();
        break;
      case TYPING:
        for (char letter : word.getName().toCharArray()) key(view, String.valueOf(letter)).performClick();
        break;
    }
    // 1600 ms covers the move to the next exercise.
    Jobs.run(1600);
  }

  /** Taps a sound button; the sound it played. */
  private DataSource tap(View button) throws Exception {
    int before = heard.size();
    button.performClick();
    // Waits for the sound to start, then lets the tap's handling finish.
    Jobs.runUntil(() -> heard.size() > before, 3000);
    Jobs.run(600);
    return heard.get(before);
  }

  /** Waits until the sound has played this many times in all. */
  private void hears(DataSource sound, int times) throws Exception {
    Jobs.runUntil(() -> Collections.frequency(heard, sound) >= times, 20000);
    // The count must be exact: a further play fails.
    assertEquals(times, Collections.frequency(heard, sound));
  }

  /** The first option on screen that shows this text, or that does not. */
  private View option(String text, boolean same) {
    for (int id : OPTIONS) {
      View option = page().getView().findViewById(id);
      // Hidden options are skipped. With same false, the first shown option with other text is
      // returned.
      if (option.isShown() && text.equals(text(option)) == same) return option;
    }
    throw new AssertionError("no option for " + text);
  }

  /** Taps the option showing this text, or another one; the tapped option. */
  private View pick(String text, boolean right) {
    View option = option(text, right);
    option.performClick();
    return option;
  }

  private Set<String> optionTexts() {
    Set<String> texts = new HashSet<>();
    for (int id : OPTIONS) {
      if (page().getView().findViewById(id).isShown()) texts.add(text(page().getView(), id));
    }
    return texts;
  }

  /** The lesson's meanings, or its names. */
  private static Set<String> lessonTexts(boolean meanings) {
    Set<String> texts = new HashSet<>();
    for (Word word : insects().items()) texts.add(meanings ? word.getMeanVn() : word.getName());
    return texts;
  }

  private static View key(View typing, String letter) {
    ViewGroup keyboard = (ViewGroup) typing.findViewById(R.id.ll_keyboard);
    for (int row = 0; row < keyboard.getChildCount(); row++) {
      ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
      for (int i = 0; i < keys.getChildCount(); i++) {
        if (letter.equals(text(keys.getChildAt(i)))) return keys.getChildAt(i);
      }
    }
    throw new AssertionError("no key " + letter);
  }

  private static String typed(ViewGroup slots) {
    String typed = "";
    for (int i = 0; i < slots.getChildCount(); i++) typed += text(slots.getChildAt(i), R.id.tv_character);
    return typed;
  }

  private static DataSource sound(Word word) {
    return DataSource.toDataSource(word.getSpeakWord());
  }

  private DataSource raw(int id) {
    return DataSource.toDataSource("raw@" + home.getResources().openRawResourceFd(id).getStartOffset());
  }

  /** The drawable resource the view's background came from, among the option backgrounds. */
  private int background(View view) {
    for (int id : new int[] {R.drawable.bg_option_correct, R.drawable.bg_option_wrong}) {
      // Drawables from one resource share a constant state, so equal states identify the resource.
      if (ContextCompat.getDrawable(home, id).getConstantState().equals(view.getBackground().getConstantState())) return id;
    }
    // 0 when the background is neither option background.
    return 0;
  }

  private static void assertWord(Word word, float score, float level) {
    Word saved = Word.load(Word.class, word.getId());
    assertEquals(score, saved.getScoreTotal(), 0.01);
    assertEquals(level, saved.getLevel(), 0.01);
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static String text(View root, int id) {
    return text(root.findViewById(id));
  }

  /** The exercise types queued for the word, or for every word. */
  private static List<TypeStudy> types(Word word) {
    List<TypeStudy> types = new ArrayList<>();
    for (StudyState state : AKStudyUtils.studyQueue) {
      // A null word collects the types of every queued entry.
      if (word == null || word.equals(state.getWord())) types.add(state.getTypeStudy());
    }
    return types;
  }
}
