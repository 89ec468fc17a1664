/*
 * Runs one vocabulary study session by showing a queue of child study fragments one after another
 * in a container. loadData picks the words from the fragment arguments, either a lesson or the
 * user's weak or learned words, and prepareWords narrows them by mode. startStudy fills the shared
 * AKStudyUtils.studyQueue, and moveToNextStudy takes fragments from it until it is empty. Each
 * child reports back through StudyCallback: onReady enables the floating button or starts a timer,
 * and onResult scores the word and schedules the next step. In PRACTICE_FAST a three-step
 * countdown comes first, then a ValueAnimator slides mViewAnimate down as an answer timer, and its
 * expiry counts as a wrong answer.
 */
package com.selsarix.image.function.study;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.DragEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.Callback;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKAdsUtils;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKTextView;
import com.selsarix.image.view.AKVolumeProgress;
import com.google.gson.Gson;

import core.data.DataSaver;
import core.util.DLog;

import java.util.List;

public class StudyFragment extends AKBaseFragment implements Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener, View.OnDragListener, Animation.AnimationListener, StudyCallback {
  public static final String TAG = StudyFragment.class.getSimpleName();
  // view
  @BindView(R.id.container) View mContainer;
  @BindView(R.id.fab) FloatingActionButton mFab;
  @BindView(R.id.progessbar) ProgressBar mProgressBar;
  @BindView(R.id.ak_view_container_countdown) View mViewContainerCountDown;
  @BindView(R.id.ak_tv_countdown) AKTextView mTvCountDown;
  @BindView(R.id.view_animate) View mViewAnimate;
  @BindView(R.id.add_view_container) LinearLayout mAddViewContainer;
  @BindView(R.id.img_hint) ImageView mImgHint;
  @BindView(R.id.img_change_volume) ImageView mImgChangeVolume;
  @BindView(R.id.change_volume_container) View mChangeVolumeContainer;
  @BindView(R.id.change_volume_progress) AKVolumeProgress mChangeVolumeProgress;
  @BindView(R.id.change_volume_view_background) View mChangeVolumeViewBackground;
  /**
   * Called after the screen is left, both on the left toolbar click and when the queue runs out.
   */
  private Callback callback;
  // view
  private Dialog picDialog;
  // data
  private TypeView typeView;
  /**
   * Word pool handed to the AKStudyUtils queue builders in startStudy.
   */
  private List<Word> words;
  /**
   * -1 means no lesson was given, so words come from the user's weak or learned words instead of a
   * lesson.
   */
  private long lessonId = -1;
  /**
   * Set in onStop and cleared in resumeStudy; while it is true, moveToNextStudy stores the step in
   * hasPendingNext and pendingAnswer instead of running it.
   */
  private boolean isStopped;
  private boolean hasPendingNext;
  private boolean pendingAnswer;
  /**
   * Child fragment now on screen; null before the first step and after the queue is empty.
   */
  private BaseStudyFragment currentStudy;
  /**
   * Taken from AKStudyUtils.peekNextState() just before nextFragment(), then compared on a wrong
   * answer with the word and study type on screen, to count repeated misses.
   */
  private StudyState lastStudyState;
  public void setCallback(Callback callback) {
    this.callback = callback;
  }
  /**
   * Leaves the screen first, then notifies the owner.
   */
  @Override public void onLeftClick() {
    getBaseActivity().onBackPressed();
    if (callback != null) callback.call();
  }
  /**
   * Same hint rule as the img_hint click: typing studies show their own hint, and every other
   * study shows the word's picture in a dialog.
   */
  @Override public void onRightClick() {
    if (currentStudy == null) return;
    if (currentStudy.getCurrentWord() == null) return;
    if (currentStudy instanceof StudyTypingFragment) {
      currentStudy.onHintRequested();
    } else {
      showPicDialog(currentStudy.getCurrentWord().getPic());
    }
  }
  // for practice fast
  private int savedAnimateY;
  /**
   * Read when the countdown ends; progressAnimator maps its 0..1000 range onto 0..viewHeight
   * pixels.
   */
  private int viewHeight;
  private ValueAnimator progressAnimator, reverseAnimator;
  /**
   * Set by onResult in fast mode so that the onAnimationEnd fired by cancelling progressAnimator
   * is not taken as a timeout.
   */
  private boolean isPaused;
  /**
   * Posts the one-second delayed step that leaves time for answer feedback.
   */
  private Handler delayHandler;
  private Animation countdownAnimation;
  /**
   * Number shown by the countdown; onAnimationRepeat lowers it, so the text reads 3, 2, 1.
   */
  private int countdownValue = 3;
  /**
   * Only created in fast mode; onReady uses it to delay the start of the timer.
   */
  private Handler handler;

  /**
   * Fragments are recreated by the framework through a public no-argument constructor, so the
   * setup goes through arguments in newInstance.
   */
  public StudyFragment() {
  }

  /**
   * Stores the lesson id under "id" and the mode under "KEY_TYPE_VIEW"; loadData reads both back.
   */
  public static StudyFragment newInstance(long lessonId, TypeView typeView) {
    Bundle args = new Bundle();
    args.putLong("id", lessonId);
    args.putSerializable("KEY_TYPE_VIEW", typeView);
    StudyFragment fragment = new StudyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_study;
  }

  @Override public void loadData() {
    AudioManager audioManager = (AudioManager) AKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    // Two-thirds of the stream maximum, truncated, e.g. a maximum of 15 gives 10 and a maximum of
    // 7 gives 4.
    int prefVolume = (int) (((float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 2 / 3);

    // Only raises a low volume; a louder setting is left alone.
    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < prefVolume) {
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, prefVolume, 0);
    }
    delayHandler = new Handler();
    // Default mode, kept when the fragment has no arguments.
    typeView = TypeView.LEARN_NEW_WORDS;
    if (getArguments() != null) {
      typeView = (TypeView) getArguments().getSerializable("KEY_TYPE_VIEW");
      lessonId = getArguments().getLong("id");

      switch (typeView) {
        case LEARN_NEW_WORDS:
        case PRACTICE:
          // Without a lesson, weak words come first, with all learned words as the fallback when
          // none are weak.
          if (lessonId == -1) {
            words = AKDataUtils.getWeakLearnedWords();
            if (words.size() == 0) {
              words = AKDataUtils.getLearnedWords();
            }
          } else {
            Lesson lesson = Lesson.load(Lesson.class, lessonId);
            words = lesson.items();
          }
          break;

        case PRACTICE_FAST:
          if (lessonId == -1) {
            words = AKDataUtils.getWeakLearnedWords();
            if (words.size() == 0) {
              words = AKDataUtils.getLearnedWords();
            }
          } else {
            Lesson lesson = Lesson.load(Lesson.class, lessonId);
            words = lesson.items();
          }
          // Only fast mode creates the animators and the handler; the other modes leave them null,
          // so code that uses them first checks typeView.
          initAnimators();
          break;
      }
    }
    // Runs for every mode after the word source is chosen.
    prepareWords();
  }

  private void initAnimators() {

    // Answer timer: ticks from 0 to 1000 over the duration, and onAnimationUpdate turns each tick
    // into a Y position.
    progressAnimator = ValueAnimator.ofInt(0, 1000);
    progressAnimator.addUpdateListener(this);
    String appLang = DataSaver.getInstance().getString(DataSaver.Key.APP_LANG, "");
    long duration = 4000;
    // 4 seconds when the stored app language is empty or "Vi", 6 seconds for any other language.
    if (!AKUtils.isNullOrEmpty(appLang) && !appLang.equalsIgnoreCase("Vi")) {
      duration = 6000;
    }
    progressAnimator.setDuration(duration);
    progressAnimator.addListener(this);

    // One-second slide of mViewAnimate back to the top after an answer.
    reverseAnimator = ValueAnimator.ofInt(0, 1000);
    reverseAnimator.addUpdateListener(this);
    reverseAnimator.setDuration(1000);
    reverseAnimator.addListener(this);

    countdownAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.zoom_enter);
    countdownAnimation.setAnimationListener(this);
    countdownAnimation.setDuration(1000);
    // A repeat count of 2 plays the zoom three times, one second per shown number, 3 seconds in
    // all.
    countdownAnimation.setRepeatCount(countdownValue - 1);
    countdownAnimation.setRepeatMode(Animation.RESTART);
    countdownAnimation.setInterpolator(new OvershootInterpolator());

    handler = new Handler();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Keeps the mode under the same key the arguments use.
    outState.putSerializable("KEY_TYPE_VIEW", typeView);
    super.onSaveInstanceState(outState);
  }

  private void prepareWords() {
    switch (typeView) {
      case LEARN_NEW_WORDS:
        // Learn mode keeps only the words not yet learned.
        words = AKStudyUtils.getUnlearnedWords(words);
        break;
      case PRACTICE:
      case PRACTICE_FAST:
        // Without a lesson the list is already weak-first from loadData, so it is left as it is.
        if (lessonId == -1) break;
        List<Word> weakWords = AKStudyUtils.getWeakLearnedWords(words);
        // A lesson is narrowed to its weak words, but the full lesson is kept when none of them is
        // weak.
        if (weakWords.size() != 0) words = weakWords;
        break;
    }
  }

  @Override public void onBeforeIntent(Intent intent) {

  }

  @Override public void onAfterIntent(Intent intent) {

  }

  @Override public void resumeStudy() {
    // Only acts after onStop; it replays a step that was deferred while stopped, using the saved
    // answer.
    if (!isStopped) return;
    isStopped = false;
    if (hasPendingNext) {
      hasPendingNext = false;
      moveToNextStudy(pendingAnswer);
    }
  }

  @Override public void startStudy() {

    // The queue is built and the first step runs after the system long animation time; the getView
    // check skips this if the view is already gone by then.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (getView() == null) return;
        if (typeView == TypeView.LEARN_NEW_WORDS) {
          AKStudyUtils.buildLearnQueue(words);
        } else if (typeView == TypeView.PRACTICE) {
          AKStudyUtils.buildPracticeQueue(words);
        } else {
          AKStudyUtils.buildPracticeFastQueue(words);

        }
        // One progress unit per queued state, e.g. 12 queued states give a max of 12;
        // moveToNextStudy later sets progress to max minus the states left.
        setProgressMax(AKStudyUtils.studyQueue.size());
        // Fast mode starts with the countdown, and its onAnimationEnd makes the first step instead
        // of this code.
        if (typeView == TypeView.PRACTICE_FAST) {
          mViewAnimate.post(new Runnable() {
            @Override public void run() {
              if (mViewAnimate == null) return;
              // The same id -1000 is given to stopSound in onStop.
              playSound(-1000, R.raw.oh_no);
              mViewContainerCountDown.startAnimation(countdownAnimation);
            }
          });
        } else {
          // Passing true makes the first step take the reset branch, so wrongCount starts at 0.
          moveToNextStudy(true);
        }
      }
    }, getResources().getInteger(android.R.integer.config_longAnimTime));
    // These run at once, before the delayed queue build.
    setupFab();
    updateHeaderTitle();
    initVolumeControl();

  }

  private void initVolumeControl() {
    AudioManager audio = (AudioManager) AKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The custom progress works in percent, e.g. a volume of 10 out of 15 shows as 66.
    mChangeVolumeProgress.setCurrentValue((int) (((float) currentVolume * 100 / maxVolume)));
    mChangeVolumeProgress.setListener(new AKVolumeProgress.ProgressListener() {
      @Override public void onProgressChanged(int progress) {
        // Dragging only moves the widget; the stream volume changes on release.
        mChangeVolumeProgress.setCurrentValue(progress);
      }

      @Override public void onProgressReleased(final int progress) {
        // Hides the panel and applies the new level 200 ms after the release.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            if (getView() == null) return;
            mChangeVolumeContainer.setVisibility(View.GONE);
            AudioManager audio = (AudioManager) AKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Converts the percentage back to stream steps rounded, e.g. 66% of 15 gives 9.9 = 10,
            // so a release without a move keeps the volume.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round((float) progress * maxVolume / 100), 0);
          }
        }, 200);

      }
    });
  }

  /**
   * Left empty; the end of the session is handled by onStudyComplete when the queue runs out.
   */
  @Override public void onStudyEnd() {

  }

  @Override public void onSingleClick(View view) {
    switch (view.getId()) {
      case R.id.img_hint:
        // No hint when there is no study or no word on screen.
        if (currentStudy == null || currentStudy.getCurrentWord() == null) break;
        if (currentStudy instanceof StudyTypingFragment) {
          currentStudy.onHintRequested();
        } else {
          showPicDialog(currentStudy.getCurrentWord().getPic());
        }
        break;

      case R.id.img_change_volume:
        AudioManager audio = (AudioManager) AKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Syncs the custom progress with the real level, then shows the system volume panel;
        // ADJUST_SAME leaves the level unchanged.
        mChangeVolumeProgress.setCurrentValue((int) (((float) currentVolume * 100 / maxVolume)));

        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        break;
      // A tap on the dimmed background or the close icon hides the volume panel.
      case R.id.change_volume_view_background:
      case R.id.img_close:
        mChangeVolumeContainer.setVisibility(View.GONE);
        break;
      case R.id.fab:
        if (currentStudy != null) {
          // Hands the button press to the child, which decides how to check or go on.
          currentStudy.onStudyReady();
        }
        break;
    }
  }

  @Override public void onFirstShow() {
    super.onFirstShow();
    // Outside fast mode the timer strip is hidden and a banner is shown; fast mode keeps
    // mViewAnimate visible as the timer.
    if (typeView != TypeView.PRACTICE_FAST) {
      mViewAnimate.setVisibility(View.GONE);
      AKAdsUtils.showBanner(mAddViewContainer, getBaseActivity());
    }
    // The FAB gets its click listener separately in setupFab.
    setClickListeners(mImgHint, mImgChangeVolume, mChangeVolumeViewBackground);
  }

  private void updateHeaderTitle() {
    if (typeView == TypeView.LEARN_NEW_WORDS) {
      // Learn mode gets its own title; both practice modes share the repeat title.
      toolbar.setHeaderTitle(getString(R.string.learn_new_word));
    } else {
      toolbar.setHeaderTitle(getString(R.string.learn_repeat));
    }
  }

  private void setProgressMax(int max) {
    mProgressBar.setMax(max);
  }

  private void setupFab() {
    // Restores the last drop position, stored as a JSON PointF, when one exists.
    final String location = DataSaver.getInstance().getString(DataSaver.Key.STUDY_FLOATING_BAR_LOCATION, "");
    // Posted so that the saved X and Y are applied after the button is laid out; getView guards
    // against a view that is already gone.
    mFab.post(new Runnable() {
      @Override public void run() {
        if (getView() != null && !AKUtils.isNullOrEmpty(location)) {
          PointF point = new Gson().fromJson(location, PointF.class);
          mFab.setX(point.x);
          mFab.setY(point.y);
        }
      }
    });

    mFab.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        startFabDrag();
        // Returning false does not consume the long press.
        return false;
      }
    });
    setClickListeners(mFab);
  }

  private void startFabDrag() {
    // The drag carries no data; the container listener reads only the drop coordinates.
    mFab.startDrag(null, new View.DragShadowBuilder(mFab), null, 0);
    mContainer.setOnDragListener(this);
  }

  /**
   * Returning true on ACTION_DRAG_STARTED is what keeps the container receiving later events,
   * including ACTION_DROP; all other events return false.
   */
  @Override public boolean onDrag(View view, DragEvent dragEvent) {
    switch (dragEvent.getAction()) {
      case DragEvent.ACTION_DRAG_STARTED:
        DLog.d("selsarix", "selsarix started");
        return true;

      case DragEvent.ACTION_DROP:
        DLog.d("selsarix", "selsarix drop");
        moveFabToDrop(dragEvent);
        break;
      case DragEvent.ACTION_DRAG_ENTERED:
        DLog.d("selsarix", "selsarix entered");
        break;

      case DragEvent.ACTION_DRAG_LOCATION:
        DLog.d("selsarix", "selsarix location");
        break;

      case DragEvent.ACTION_DRAG_EXITED:
        DLog.d("selsarix", "selsarix exit");
        break;
    }
    return false;
  }

  /**
   * Centres the button on the drop point, e.g. a drop at (300, 500) with a 56×56 button gives
   * (272, 472), stores that point, and animates to it over 500 ms.
   */
  private void moveFabToDrop(DragEvent dragEvent) {
    final float startX = mFab.getX();
    final float startY = mFab.getY();
    float endX = dragEvent.getX() - mFab.getWidth() / 2;
    float endY = dragEvent.getY() - mFab.getHeight() / 2;
    final float deltaX = endX - startX;
    final float deltaY = endY - startY;
    PointF point = new PointF(endX, endY);
    String saveLocation = new Gson().toJson(point);
    // A failed save is only logged; the button still moves to the drop point.
    try {
      DataSaver.getInstance().setString(DataSaver.Key.STUDY_FLOATING_BAR_LOCATION, saveLocation);
    } catch (Exception e) {
      e.printStackTrace();
    }

    mFab.setVisibility(View.VISIBLE);
    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1000);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (getView() == null) return;
        int value = (int) valueAnimator.getAnimatedValue();
        // Linear blend over 0..1000, e.g. at value 500 the button is halfway along deltaX and
        // deltaY; the interpolator shapes the timing.
        float x = startX + (deltaX * value / 1000);
        float y = startY + (deltaY * value / 1000);
        mFab.setX(x);
        mFab.setY(y);
      }
    });
    valueAnimator.setDuration(500);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.start();
  }

  protected void setFabTintNeutral() {
    // Neutral tint, used after a wrong answer.
    mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getBaseContext(), R.color.colorAccent)));
  }

  protected void setFabTintRight() {
    // Tint after a correct answer.
    mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getBaseContext(), R.color.colorRight)));
  }

  protected void setFabTintWrong() {
    // Tint set by updateFabForStudy while a study waits for its answer.
    mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getBaseContext(), R.color.colorWrong)));
  }

  /**
   * Without animation a hide uses INVISIBLE and keeps the layout space; an animated hide ends in
   * GONE.
   */
  public void setFabVisible(final boolean visible, boolean animate) {
    if (getView() == null) return;
    if (mFab == null) return;
    if (!animate) {
      mFab.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    } else {
      // add animation
      Animation anim;
      if (visible) {
        anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.zoom_enter);
        anim.setInterpolator(new OvershootInterpolator());
      } else {
        anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.zoom_exit);
      }
      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {
          // Makes the button visible at the start so that the exit animation can be seen too.
          mFab.setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationEnd(Animation animation) {
          if (!visible) mFab.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      mFab.startAnimation(anim);
    }
  }

  @Override public void onResult(final boolean isCorrect) {
    if (currentStudy == null) return;
    if (getView() == null) return;
    // Fast mode stops the timer and slides the strip back; cancel then fires onAnimationEnd, which
    // isPaused keeps from counting as a timeout.
    if (typeView == TypeView.PRACTICE_FAST) {
      isPaused = true;
      progressAnimator.pause();
      progressAnimator.cancel();
      reverseAnimator.start();
    }
    // Disabled until the next onReady enables it again.
    mFab.setEnabled(false);
    if (currentStudy.getStudyType() != AKStudyUtils.TypeStudy.DETAIL) {
      if (isCorrect) {
        setFabTintRight();
      } else {
        setFabTintNeutral();
      }
    }

    // The word is scored before the code picks between an immediate step and a delayed one.
    updateWordScore(isCorrect);

    // A detail page, or a correct answer on SOUND_MANY, goes on at once; every other result waits
    // one second for feedback.
    boolean showDetail = true;
    switch (currentStudy.getStudyType()) {
      case DETAIL:
        showDetail = false;
        break;
      case SOUND_MANY:
        if (isCorrect) {
          showDetail = false;
        }
        break;
    }

    if (showDetail) {
      if (typeView != TypeView.PRACTICE_FAST) {
        // Outside fast mode the error sound plays only for wrong SOUND_MANY and TYPING answers.
        if (!isCorrect) {

          if (currentStudy.getStudyType() == AKStudyUtils.TypeStudy.SOUND_MANY
              || currentStudy.getStudyType() == AKStudyUtils.TypeStudy.TYPING) {
            playSound(currentStudy.getCurrentWord().getId(), R.raw.error);
          }
        }
      } else {
        // In fast mode a wrong answer speaks the word instead.
        if (!isCorrect) {
          playSound(currentStudy.getCurrentWord().getId(), currentStudy.getCurrentWord().getSpeakWord());
        }
      }

      delayHandler.postDelayed(new Runnable() {
        @Override public void run() {
          if (getView() == null) return;
          moveToNextStudy(isCorrect);
        }
      }, 1000);
    } else {
      moveToNextStudy(isCorrect);
    }
  }

  @Override public void onReady() {

    // Fast mode starts the timer 500 ms after the child is ready; the other modes show the FAB for
    // the study type and enable it.
    if (typeView == TypeView.PRACTICE_FAST) {
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          if (getView() == null) return;
          progressAnimator.start();
        }
      }, 500);
    } else {
      updateFabForStudy();
      mFab.setEnabled(true);
    }
  }

  /**
   * Updates the current word's level and score and saves it; detail pages leave both unchanged.
   */
  private void updateWordScore(boolean isCorrect) {
    Word currentWord = currentStudy.getCurrentWord();
    if (currentWord == null) return;

    // The first MEAN_E study of an unlearned word marks it learned with a score of 100, and marks
    // its lesson learned if it was not already.
    if (!currentWord.isLearned() && currentStudy.getStudyType() == AKStudyUtils.TypeStudy.MEAN_E) {
      currentWord.setLearned(true);
      currentWord.setScoreTotal(100);
      currentWord.setFirstTimeLearn(System.currentTimeMillis());
      if (!currentWord.getLesion().isLearned()) {
        currentWord.getLesion().setLearned(true);
        currentWord.getLesion().save();
      }
    }
    if (currentStudy.getStudyType() != AKStudyUtils.TypeStudy.DETAIL) {
      if (isCorrect) {

        // A correct answer lowers the level by 1 with a floor of 1, e.g. 3.8 becomes 2.8 and 1.5
        // becomes 1.
        if (currentWord.getLevel() - 1 > 1) {
          currentWord.setLevel(currentWord.getLevel() - 1);
        } else {
          currentWord.setLevel(1);
        }

        // Adds 6 up to a cap of 100, e.g. 50 becomes 56 and 96 becomes 100; scores above 100 are
        // left alone.
        if (currentWord.getScoreTotal() <= 100) {
          if (currentWord.getScoreTotal() + 6 >= 100) {
            currentWord.setScoreTotal(100);
          } else {
            currentWord.setScoreTotal(currentWord.getScoreTotal() + 6);
          }
        }

        if (typeView == TypeView.PRACTICE || typeView == TypeView.PRACTICE_FAST) {
          // Practice modes lift a correct word to at least 80, e.g. 56 becomes 80.
          if (currentWord.getScoreTotal() <= 80) {
            currentWord.setScoreTotal(80);
          }
        }
      } else {
        // A wrong answer raises the level by 1.8 up to a cap of 5, e.g. 2 becomes 3.8 and 4
        // becomes 5; levels above 5 are left alone.
        if (currentWord.getLevel() <= 5) {
          if (currentWord.getLevel() + 1.8f >= 5) {
            currentWord.setLevel(5);
          } else {
            currentWord.setLevel(currentWord.getLevel() + 1.8f);
          }
        }
        // Takes away 8 with a floor of 1, e.g. 30 becomes 22 and 5 becomes 1; a score of 0 stays
        // 0.
        if (currentWord.getScoreTotal() > 0) {
          if (currentWord.getScoreTotal() - 8 <= 0) {
            currentWord.setScoreTotal(1);
          } else {
            currentWord.setScoreTotal(currentWord.getScoreTotal() - 8);
          }
        }
      }
      currentWord.setLastTimeLearn(System.currentTimeMillis());
      currentWord.save();

      DLog.d("selsarix", "selsarix score word " + currentWord.getScoreTotal() + " - level " + currentWord.getLevel());
    }
  }

  /**
   * Counts misses of the same word and study type in a row; it limits how often a failed study is
   * queued again.
   */
  private int wrongCount = 0;
  /**
   * Text the user typed in a wrong typing study, handed to the next detail page.
   */
  private String typedText;

  protected void moveToNextStudy(boolean isCorrect) {

    // A step that comes while the view is gone or the fragment is stopped is saved and replayed by
    // resumeStudy.
    if (getView() == null || isStopped) {
      pendingAnswer = isCorrect;
      hasPendingNext = true;
      return;
    }

    isPaused = false;
    if (!isCorrect && currentStudy != null && currentStudy.getCurrentWord() != null
        && currentStudy.getStudyType() != null) {
      // A miss that matches the last peeked word and type adds one up to 3; any other miss, or one
      // more miss once the count is 3, resets the count to 0.
      if (lastStudyState != null && lastStudyState.getWord().getId().equals(currentStudy.getCurrentWord().getId())
          && lastStudyState.getTypeStudy() == currentStudy.getStudyType() && wrongCount < 3) {
        wrongCount++;
      } else {
        wrongCount = 0;
      }
      // Both are inserted at index 0, so the detail page added second comes first and the retry of
      // the same study follows it; fast mode never queues repeats.
      if (wrongCount < 3 && typeView != TypeView.PRACTICE_FAST) {
        // extra repeats
        AKStudyUtils.studyQueue.add(0, new StudyState(currentStudy.getCurrentWord(), currentStudy.getStudyType()));
        // repeat detail
        AKStudyUtils.studyQueue.add(0,
            new StudyState(currentStudy.getCurrentWord(), AKStudyUtils.TypeStudy.DETAIL));

      }
      // Kept so the following detail page can show what was typed.
      if (currentStudy instanceof StudyTypingFragment) {
        typedText = ((StudyTypingFragment) currentStudy).getTypedText();
      }
    } else {
      // reset the wrong count unless the current study is the detail page
      if (currentStudy == null || currentStudy.getStudyType() != AKStudyUtils.TypeStudy.DETAIL) {
        wrongCount = 0;
      }
    }

    // The peek must come before nextFragment takes the state off the queue.
    lastStudyState = AKStudyUtils.peekNextState();
    currentStudy = AKStudyUtils.nextFragment();

    if (currentStudy instanceof StudyDetailWordFragment) {
      ((StudyDetailWordFragment) currentStudy).setPreviousAnswer(typedText);
      // Cleared so the answer reaches only one detail page.
      typedText = "";
    }
    DLog.d("selsarix", "selsarix nextstudy " + currentStudy + " awnser " + isCorrect + " countIncorect " + wrongCount);

    // A null fragment means the queue is empty; the session ends after an optional interstitial,
    // whether that ad closes or fails to load.
    if (currentStudy == null) {
      if (AKAdsUtils.shouldShowInterstitial()) {
        AKAdsUtils.showInterstitial(getBaseActivity(), new AKAdsUtils.InterstitialAdListener() {
          @Override public void onSuccess() {
            DLog.d("selsarix", "selsarix ad closed");
            onStudyComplete();
          }

          @Override public void onFailure() {
            DLog.d("selsarix", "selsarix ad fail load");
            onStudyComplete();
          }
        });
      } else {
        onStudyComplete();
      }
    } else {
      currentStudy.setTypeView(typeView);
      currentStudy.setCallback(this);
      // The show-FAB callbacks are only wired outside fast mode, where the FAB is not used.
      if (currentStudy instanceof StudyChoiceWordBySoundFragment) {
        if (typeView != TypeView.PRACTICE_FAST) {
          ((StudyChoiceWordBySoundFragment) currentStudy).setCallbackShowFAB(
              new StudyChoiceWordBySoundFragment.CallbackShowFAB() {
                @Override public void showFab() {
                  setFabVisible(true, true);
                }
              });
        }
      }
      if (currentStudy instanceof StudyDetailWordFragment) {
        if (typeView != TypeView.PRACTICE_FAST) {
          ((StudyDetailWordFragment) currentStudy).setCallbackShowFAB(new StudyDetailWordFragment.CallbackShowFAB() {
            @Override public void showFab() {
              // Skipped when the button is already showing, so the enter animation does not play
              // again.
              if (mFab == null || mFab.isShown()) return;
              setFabVisible(true, true);
            }
          });
        }
      }

      // The growing counter gives each replaced fragment a tag of its own.
      replaceFragment(R.id.container, currentStudy,
          currentStudy.getTag() + (++BaseStudyFragment.fragmentCounter), false);

      // Progress is what has left the queue, e.g. a max of 12 with 9 states left shows 3.
      mProgressBar.setProgress(mProgressBar.getMax() - AKStudyUtils.studyQueue.size());

      if (!isAddViewShown() && AKUtils.shouldShowAddView()) {
        showAddView();
      }
      DLog.d("selsarix tag ", "selsarix tag  current base study " + currentStudy + " - count: "
          + BaseStudyFragment.fragmentCounter);
    }
  }

  private void onStudyComplete() {
    // Plays the finish sound, leaves the screen, clears the shared queue data, then notifies the
    // owner.
    playSound(1, R.raw.finish);
    getBaseActivity().onBackPressed();
    AKStudyUtils.clearStudyData();
    if (callback != null) callback.call();
  }

  private boolean isAddViewShown() {
    return mAddViewContainer.isShown();
  }

  private void updateFabForStudy() {
    if (currentStudy == null) return;
    // Only TYPING shows the button; every other listed type hides it without animation.
    switch (currentStudy.getStudyType()) {
      case DETAIL:
      case SOUND_MANY:
      case MEAN_E:
      case MEAN_V:
        setFabVisible(false, false);
        break;
      case TYPING:
        setFabVisible(true, true);
        break;
      case SOUND_WORD:
      case IMAGE_MEAN_EN:
      case IMAGE_MANY_MEAN_EN:
        setFabVisible(false, false);
        break;
    }
    setFabTintWrong();
  }

  public void showPicDialog(String pic) {
    // The dialog is built once and reused for each picture.
    if (picDialog == null) {
      View view = View.inflate(getBaseContext(), R.layout.study_photo_dialog, null);
      picDialog = new AlertDialog.Builder(getContext()).setView(view).create();
      picDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      picDialog.setCancelable(true);
      picDialog.setCanceledOnTouchOutside(true);
    }
    picDialog.show();

    // The image is loaded after show(), which is when the dialog's content views are created and
    // findViewById can find them.
    AKImageUtils.loadFileImage(pic, (ImageView) picDialog.findViewById(R.id.img_word));
  }

  public void showAddView() {
    AKAdsUtils.showBanner(mAddViewContainer, getBaseActivity());
    mAddViewContainer.setVisibility(View.VISIBLE);
  }

  // countdown animation
  @Override public void onAnimationStart(Animation animation) {
    // Shows the countdown overlay with the current number at the start of the first play.
    if (getView() == null) return;
    mViewContainerCountDown.setVisibility(View.VISIBLE);
    mTvCountDown.setText(String.valueOf(countdownValue));
  }

  /**
   * After the last play, this makes the first step, hides the overlay and reads the strip height
   * that progressAnimator will use.
   */
  @Override public void onAnimationEnd(Animation animation) {
    if (getView() == null) return;
    moveToNextStudy(true);
    mViewContainerCountDown.setVisibility(View.GONE);
    viewHeight = mViewAnimate.getHeight();
  }

  @Override public void onAnimationRepeat(Animation animation) {
    if (getView() == null) return;
    // Runs once between plays, so the text goes 3, 2, 1.
    countdownValue--;
    mTvCountDown.setText(String.valueOf(countdownValue));
  }

  @Override public void onStop() {
    super.onStop();
    // Makes later steps wait for resumeStudy, and stops the countdown sound started in startStudy.
    isStopped = true;
    stopSound(-1000);
  }

  @Override public void onAnimationStart(Animator animator) {
    if (getView() == null) return;
  }

  /**
   * When the timer ends, the child is told to go on and to show the answer as unchecked; a real
   * timeout, with isPaused still false, then counts as a wrong answer.
   */
  @Override public void onAnimationEnd(Animator animator) {
    if (getView() == null) return;
    if (animator == progressAnimator) {
      if (currentStudy != null) {
        currentStudy.onStudyNext();
        currentStudy.onAnswerChecked(false);
      }
      if (!isPaused) {
        onResult(false);
      }
    }
  }

  @Override public void onAnimationCancel(Animator animator) {

  }

  @Override public void onAnimationRepeat(Animator animator) {

  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Cancels both animators once the view is gone, so later ticks touch no views.
    if (getView() == null) {
      if (progressAnimator != null) progressAnimator.cancel();
      if (reverseAnimator != null) reverseAnimator.cancel();
      return;
    }

    int value = (int) valueAnimator.getAnimatedValue();
    if (valueAnimator == progressAnimator) {
      // Slides the strip down as time passes, e.g. a height of 800 at tick 250 gives Y 200.
      int y = value * viewHeight / 1000;
      mViewAnimate.setY(y);
      savedAnimateY = y;
      DLog.d("selsarix tag ", "selsarix tag  - " + y);
    } else if (valueAnimator == reverseAnimator) {
      // Slides back from the saved Y to 0, e.g. from 200 at tick 500 the strip is at 100.
      int y = savedAnimateY - (value * savedAnimateY / 1000);
      mViewAnimate.setY(y);
      DLog.d("selsarix tag ", "selsarix tag  back - " + y);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears the shared queue data in AKStudyUtils, so a later session starts empty.
    AKStudyUtils.clearStudyData();
  }

  /**
   * Study modes: learning unlearned words, untimed practice, and timed practice with the countdown
   * and sliding timer.
   */
  public enum TypeView {
    LEARN_NEW_WORDS,
    PRACTICE,
    PRACTICE_FAST
  }
}
