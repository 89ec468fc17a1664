/*
 * Shows one lesson: its picture, its word list, a progress circle and buttons to learn new words
 * or practise weak ones, and downloads the lesson first when it is not offline. initData loads the
 * Lesson named in the arguments and its words, setupViews builds the meaning-language choices, and
 * bindLessonInfo starts the download. Each time the download completes or the screen refreshes,
 * refreshLessonState recomputes scores and word lists off the main thread, may unlock the next
 * lesson, then updates the circle, list and buttons. Picking another meaning language stores it
 * and restarts the home activity, carrying this lesson's id and position.
 */
package com.selsarix.image.function.lesson;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.AKHomeActivity;
import com.selsarix.image.function.detail.DetailMultipleFragment;
import com.selsarix.image.function.download.DownloadThread;
import com.selsarix.image.function.lesson.adapter.LessonAdapter;
import com.selsarix.image.function.setting.adapter.LanguageAdapter;
import com.selsarix.image.function.study.StudyFragment;
import com.selsarix.image.model.CourseState;
import com.selsarix.image.model.Language;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKCircleProgress;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

import core.data.DataSaver;
import core.util.DLog;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class LessonFragment extends AKBaseFragment implements LessonAdapter.LessonAdapterListener,
    LanguageAdapter.LanguageAdapterListener {
  public static final String TAG = LessonFragment.class.getSimpleName();
  /**
   * Kept across recreation by the Icepick saver; initData, setupViews and the click handlers
   * dereference it without a null check.
   */
  @State protected Lesson lesion;
  @BindView(R.id.akCircleProgress) AKCircleProgress mCircleProgress;
  @BindView(R.id.iv_img) ImageView mImg;
  @BindView(R.id.rcv_lesson) RecyclerView mRcv;
  @BindView(R.id.appbar) AppBarLayout mAppBar;
  @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapSingToolbar;
  @BindView(R.id.rl_vocabulary) View mVocabularyHeader;
  @BindView(R.id.tv_learnNewWord) TextView mTvLearnNewWord;
  @BindView(R.id.tv_learnPractice) TextView mTvLearnPractice;
  @BindView(R.id.shimmer_container) ShimmerFrameLayout mShimmer;
  @BindView(R.id.shimmer_container_practice) ShimmerFrameLayout mShimmerPractice;
  @BindView(R.id.container_picture) View mContainerPicture;
  @BindView(R.id.pg_download_lesson) ArcProgress mProgressDownload;
  /**
   * Same list object handed to LessonAdapter in initData; download completion refills it in place
   * rather than replacing it.
   */
  private List<Word> words;
  /**
   * newWords and practiceWords are subsets of words rebuilt by loadWordLists; updateButtons reads
   * only their sizes.
   */
  private List<Word> newWords;
  private List<Word> practiceWords;
  private LessonAdapter adapter;
  /**
   * Strong-word count at the last sweep; it starts at 0, so the first refresh with any strong word
   * plays the sweep.
   */
  private int lastStrongWordSize;
  /**
   * Position given to newInstance; it picks the falcon level in unlockNextLesson and goes into the
   * restart intent.
   */
  private int position;
  /**
   * Meaning languages shown in the dialog; selectedLanguageIndex points into this list, so its
   * order fixes the indices.
   */
  private List<Language> languages;
  private int selectedLanguageIndex;
  private Dialog languageDialog;

  /**
   * Stores the values under "id" and "pos", the keys initData reads back.
   */
  public static LessonFragment newInstance(Long lesionId, int pos) {
    Bundle args = new Bundle();
    args.putLong("id", lesionId);
    args.putInt("pos", pos);
    LessonFragment fragment = new LessonFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_lesson;
  }

  /**
   * When the arguments carry no "id", lesion must already be set, since the lines below
   * dereference it. words is then replaced by the lesson's item list, and that list goes to the
   * adapter, which is attached to the RecyclerView only on the first refresh.
   */
  @Override public void initData() {
    if (getArguments() != null && getArguments().containsKey("id")) {
      lesion = Lesson.load(Lesson.class, getArguments().getLong("id"));
      position = getArguments().getInt("pos");
    }

    words = new ArrayList<>();
    newWords = new ArrayList<>();
    practiceWords = new ArrayList<>();
    lastStrongWordSize = 0;
    DLog.d("lingo", "lingo check kill lesson " + lesion.getName() + " - " + lesion.getId());
    words = lesion.items();
    adapter = new LessonAdapter(words, this);
  }

  /**
   * Called on refreshLessonState's background thread; updateButtons reads the results afterwards
   * on the main thread.
   */
  private void loadWordLists() {
    newWords = AKStudyUtils.getUnlearnedWords(words);
    practiceWords = AKStudyUtils.getWeakLearnedWords(words);
  }

  @Override public void onIntentChanged(Intent intent) {
  }

  @Override public void onIntentRestored(Intent intent) {
  }

  @Override public void setupViews() {
    super.setupViews();

    // Marks the in-memory lesson open; nothing here saves it.
    lesion.setOpen(true);

    // The picture area's height is whatever AKUtils.scaledHeight returns for a 0.4 factor.
    mContainerPicture.getLayoutParams().height = AKUtils.scaledHeight(getParentActivity(), 0.4f);
    mContainerPicture.requestLayout();

    mCircleProgress.setLesion(lesion);

    mRcv.setLayoutManager(new LinearLayoutManager(getFragmentContext()));

    setupAppBarListener();

    // Both buttons are routed through onSingleClick.
    setSingleClickViews(mTvLearnNewWord, mTvLearnPractice);

    languages = new ArrayList<>();

    // Vietnamese is always index 0 and the default; Japanese is added only when the lesson has
    // Japanese meanings.
    languages.add(new Language(getString(R.string.vietnamese), VectorDrawableCompat.create(getResources(), R.drawable.ic_mean_vi, null), "Vi"));
    if (lesion.isHasJapanMean()) {
      languages.add(new Language(getString(R.string.japan), VectorDrawableCompat.create(getResources(), R.drawable.ic_mean_ja, null), "Ja"));
    }


    // The empty default matches no language code, which leaves index 0.
    String selectedLang = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "");

    selectedLanguageIndex = 0;

    // Case-insensitive match on each code; if the saved code is "Ja" but this lesson has no
    // Japanese meanings, nothing matches and Vietnamese stays selected.
    for (Language mean : languages) {
      if (selectedLang.equalsIgnoreCase(mean.getCode())) {
        selectedLanguageIndex = languages.indexOf(mean);
      }
    }

    toolbar.setHeaderRightButton(languages.get(selectedLanguageIndex).getIcon());
  }

  /**
   * Example: 20 words, 5 new and 3 weak show an "active (5)" learn button and, while fewer than 20
   * words are strong, a "practice (3)" button. With 0 new words the learn row is hidden and the
   * practice row is shown. Whole parent rows are hidden, not just the text views.
   */
  private void updateButtons() {
    if (newWords.size() != words.size()) {
      String active = getString(R.string.active);

      if (newWords.size() != 0) {
        active += " (" + newWords.size() + ")";
      }

      mTvLearnNewWord.setText(active);
    } else {
      mTvLearnNewWord.setText(getString(R.string.learn));
    }

    if (newWords.size() == 0) {
      View parent = (View) mTvLearnNewWord.getParent();
      parent.setVisibility(View.GONE);
    } else {
      View parent = (View) mTvLearnNewWord.getParent();
      parent.setVisibility(View.VISIBLE);
    }

    // Practice is shown when weak words exist, and also when no new words remain.
    if(practiceWords.size() > 0 || newWords.size() == 0) {
      View parent = (View) mTvLearnPractice.getParent();
      parent.setVisibility(View.VISIBLE);

      // The count is appended only while some words are not yet strong and there are weak words.
      if (lesion.getStrongWordSize() < lesion.getWordSize()) {
        String practice = getString(R.string.practice);

        if (practiceWords.size() != 0) {
          practice += " (" + practiceWords.size() + ")";
        }


        mTvLearnPractice.setText(practice);
      } else {
        mTvLearnPractice.setText(getString(R.string.practice));
      }
    } else {
      View parent = (View) mTvLearnPractice.getParent();
      parent.setVisibility(View.GONE);
    }
  }

  /**
   * A lesson that is not offline hides the list and practice button behind a download gauge until
   * the download completes; offline lessons skip this block.
   */
  @Override public void bindLessonInfo() {
    toolbar.setHeaderTitle(lesion.getName());

    if (lesion.getPic() != null) {
      AKImageUtils.loadBlurredImage(lesion.getPic(), mImg);
    }

    mProgressDownload.setBottomText(getString(R.string.loading).toUpperCase());

    if (!lesion.isOffline()) {
      mRcv.setVisibility(View.GONE);

      mProgressDownload.setVisibility(View.VISIBLE);

      mProgressDownload.setMax(100);

      mProgressDownload.setBottomText(getString(R.string.loading));

      mTvLearnPractice.setVisibility(View.INVISIBLE);

      ((AKHomeActivity) getParentActivity()).getDownloadThread()
          .setWordListener(new DownloadThread.DownLoadWordListener() {
            // The listener is set before startLessonDownload below. Progress is applied only for
            // this lesson's id, as the thread also reports other lessons, such as a next lesson
            // started by unlockNextLesson.
            @Override public void onProgress(int progress, long lessonId) {
              if (mProgressDownload != null
                  && lesion != null
                  && lesion.getId() == lessonId) {
                mProgressDownload.setProgress(progress);

                DLog.d("lingo", "lingo save " + progress);
              }
            }

            // Reloads the items into the shared words list, then touches views only while the
            // fragment still has a view, since the listener can outlive it.
            @Override public void onComplete(int count, long lessonId) {
              if (lesion != null && lessonId == lesion.getId()) {
                words.clear();
                words.addAll(lesion.items());

                if (getView() != null) {
                  mProgressDownload.setProgress(100);
                  mProgressDownload.setVisibility(View.GONE);
                  mRcv.setVisibility(View.VISIBLE);
                  mTvLearnPractice.setVisibility(View.VISIBLE);

                  refreshLessonState();
                }
              }
            }

            // A failed file is counted and the download goes on. When the download never began
            // (the sign-in failed), the list is shown; the lesson is fetched again when reopened.
            @Override public void onError(Exception e, long lessonId) {
              if (getView() != null && lesion != null && lessonId == lesion.getId()
                  && ((AKHomeActivity) getParentActivity()).getDownloadThread().getLessonId() != lessonId) {
                mProgressDownload.setVisibility(View.GONE);
                mRcv.setVisibility(View.VISIBLE);
              }
            }
          });

      ((AKHomeActivity) getParentActivity()).startLessonDownload(lesion);
    }
  }

  // Opens the next lesson once at least 75% of this lesson's words are strong.
  private void unlockNextLesson() {
    // Only the most recently opened lesson can unlock another; reopening an older lesson returns
    // here. Example: 15 of 20 strong words is 75% and passes, while 14 of 20 is 70% and returns.
    Lesson currentLesson = AKDataUtils.getLatestOpenedLesson();
    if (words == null || currentLesson == null || !lesion.getId().equals(currentLesson.getId()) ||
        !((((float) (lesion.getStrongWordSize()) / lesion.getWordSize()) * 100) >= 75)) {
      return;
    }

    // With no locked lesson left, -1 is saved as the open position; an already open next lesson
    // changes nothing.
    Lesson nextLesson = AKDataUtils.getFirstLockedLesson();

    CourseState courseState = CourseState.getByType();

    if (nextLesson == null) {
      courseState.setPositionOpen(-1);
      courseState.save();
    } else if (!nextLesson.isOpen()) {
      nextLesson.setOpen(true);
      courseState.setPositionOpen(nextLesson.getId());
      nextLesson.save();
      courseState.setPositionOpen(position);
      courseState.save();
      // The next lesson's order index is saved under the key for the current meaning language.
      saveOpenedLesson((int) nextLesson.getOrderIndex());

      // The falcon level follows how far this lesson sits in its course.
      int lessonSize = AKUtils.countLessonsOfType(lesion.getType());

      // Levels fall as position grows. With 10 lessons, positions 0–1 give 5, 2–3 give 4, 4–5 give
      // 3, 6–7 give 2, and 8 or more give 1. The state is saved only when the level changes.
      if (position >= lessonSize * .8f) {
        if (!(courseState.getFalconLevel() == 1)) {
          courseState.setFalconLevel(1);
          courseState.save();
        }
      } else if (position >= lessonSize * .6f) {
        if (!(courseState.getFalconLevel() == 2)) {
          courseState.setFalconLevel(2);
          courseState.save();
        }
      } else if (position >= lessonSize * .4f) {
        if (!(courseState.getFalconLevel() == 3)) {
          courseState.setFalconLevel(3);
          courseState.save();
        }
      } else if (position >= lessonSize * .2f) {
        if (!(courseState.getFalconLevel() == 4)) {
          courseState.setFalconLevel(4);
          courseState.save();
        }
      } else {
        if (!(courseState.getFalconLevel() == 5)) {
          courseState.setFalconLevel(5);
          courseState.save();
        }
      }

      DLog.d("lingo tag ", "lingo tag  falcon level: " + courseState.getFalconLevel());

      // Events for this download fail the lesson-id checks in the listener set in bindLessonInfo.
      if (!nextLesson.isOffline()) {
        ((AKHomeActivity) getParentActivity()).startLessonDownload(nextLesson);
      }
    }
  }

  /**
   * The parameter shadows the position field and holds an order index. An unset language counts as
   * "Vi"; any code other than "Vi" or "Ja" stores nothing.
   */
  private void saveOpenedLesson(int position) {
    String lang = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi");

    switch (lang) {
      case "Vi":
        DataSaver.getInstance().putInt(DataSaver.Key.CURRENT_LESSON_OPEN_VN, position);
        break;
      case "Ja":
        DataSaver.getInstance().putInt(DataSaver.Key.CURRENT_LESSON_OPEN_JP, position);
        break;
    }
  }

  @Override public void onRefresh() {
    refreshLessonState();
  }

  /**
   * doInBackground updates scores, word lists and the unlock state off the main thread.
   * onPostExecute then runs on the main thread and does nothing once the view is gone.
   * updateButtons runs at once, while the sweep and list update wait config_longAnimTime
   * milliseconds and check the view again.
   */
  private void refreshLessonState() {
    new AsyncTask<Void, Void, Void>() {
      @Override protected Void doInBackground(Void... params) {
        AKStudyUtils.updateLessonScores(lesion);

        loadWordLists();

        unlockNextLesson();

        return null;
      }

      @Override protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (LessonFragment.this.getView() != null) {
          mCircleProgress.refresh();

          Handler mHandler = new Handler(Looper.getMainLooper());

          mHandler.postDelayed(new Runnable() {
            @Override public void run() {
              if (LessonFragment.this.getView() != null) {
                // The sweep plays only when the strong-word count differs from the one seen at the
                // last sweep.
                if (lastStrongWordSize != lesion.getStrongWordSize()) {
                  mCircleProgress.playSweep();
                  lastStrongWordSize = lesion.getStrongWordSize();
                }

                mRcv.requestLayout();

                // The adapter is attached on the first refresh only; later refreshes just notify
                // it.
                if (mRcv.getAdapter() == null) {
                  mRcv.setAdapter(adapter);
                } else {
                  adapter.notifyDataSetChanged();
                }
              }
            }
          }, getResources().getInteger(android.R.integer.config_longAnimTime));

          updateButtons();
        }
      }
    }.execute();
  }

  @Override public void onLessonReady() {

  }

  /**
   * New words open StudyFragment directly; practice first asks for a mode through
   * showStudyOptions.
   */
  @Override public void onSingleClick(View view) {
    switch (view.getId()) {
      case R.id.tv_learnNewWord:
        addFragment(R.id.fragment_container, StudyFragment.newInstance(lesion.getId(), StudyFragment.TypeView.LEARN_NEW_WORDS), StudyFragment.TAG);
        break;
      case R.id.tv_learnPractice:
        showStudyOptions();
        break;
    }
  }

  @Override public void onLeftClick() {
    getParentActivity().onBackPressed();
  }

  /**
   * The dialog is kept so restartWithLanguage can dismiss it.
   */
  @Override public void onRightClick() {
    languageDialog = AKUtils.showLanguageDialog(getParentActivity(), languages, selectedLanguageIndex, this);
  }

  private void setupAppBarListener() {
    // Does nothing when called before the fragment has a view.
    if (getView() != null) {
      AppBarLayout.OnOffsetChangedListener mOffsetChangedListener =
          new AppBarLayout.OnOffsetChangedListener() {

            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
              // Vertical offset == 0 indicates appBar is fully expanded.
              if (mCollapSingToolbar == null || toolbar == null) return;

              // With minimum height 56 and header Y 300 the threshold is -244: offset -100 gives
              // the solid primary colour, offset -260 the gradient.
              if (verticalOffset > ViewCompat.getMinimumHeight(mCollapSingToolbar) - mVocabularyHeader.getY()) {
                toolbar.setBackgroundResource(R.color.colorPrimary);
              } else {
                toolbar.setBackground(ContextCompat.getDrawable(getFragmentContext(), R.drawable.shape_gradient_final_level));
              }
            }
          };

      mAppBar.addOnOffsetChangedListener(mOffsetChangedListener);
    }
  }

  @Override public void onWordClicked(Word word) {
    // The word's index in lesion.items() is passed along with the lesson id.
    addFragment(R.id.fragment_container, DetailMultipleFragment.newInstance(lesion.getId(), lesion.items().indexOf(word)), DetailMultipleFragment.TAG);
  }

  @Override public void onSpeakClicked(Word word) {
    // The long id becomes an int through its string form.
    playSound(Integer.parseInt(String.valueOf(word.getId())), word.getSpeakWord());
  }

  /**
   * Bottom sheet offering PRACTICE and PRACTICE_FAST; each choice opens StudyFragment for this
   * lesson, then closes the sheet.
   */
  public void showStudyOptions() {
    BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_pratice_multiple, null);

    View practice = view.findViewById(R.id.tv_realPractice);
    View practiceFast = view.findViewById(R.id.tv_practiceKnownWords);

    practice.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        addFragment(R.id.fragment_container, StudyFragment.newInstance(lesion.getId(), StudyFragment.TypeView.PRACTICE), StudyFragment.TAG);
        dialog.dismiss();
      }
    });

    practiceFast.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        addFragment(R.id.fragment_container, StudyFragment.newInstance(lesion.getId(), StudyFragment.TypeView.PRACTICE_FAST), StudyFragment.TAG);
        dialog.dismiss();
      }
    });

    dialog.setContentView(view);

    dialog.show();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onLanguageSelected(Language mean) {

    // APP_LANG becomes "Vi" only for a Vietnamese meaning and "En" for any other. APP_MEAN_LANG
    // keeps the exact code, which setupViews and saveOpenedLesson read.
    if (mean.getCode().equalsIgnoreCase("Vi")) {
      DataSaver.getInstance().putString(DataSaver.Key.APP_LANG, "Vi");
    } else {
      DataSaver.getInstance().putString(DataSaver.Key.APP_LANG, "En");
    }

    DataSaver.getInstance().putString(DataSaver.Key.APP_MEAN_LANG, mean.getCode());

    restartWithLanguage();
  }

  private void restartWithLanguage() {
    // The clear-task and new-task flags replace the whole task with a fresh home activity.
    Intent intent = new Intent(getParentActivity(), AKHomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

    // Two-element extra: the lesson id first, then position.
    ArrayList<Integer> is_language_chagne_from_lesson_id = new ArrayList<>();
    is_language_chagne_from_lesson_id.add(Integer.parseInt(String.valueOf(lesion.getId())));
    is_language_chagne_from_lesson_id.add(position);

    intent.putIntegerArrayListExtra("is_language_chagne_from_lesson_id", is_language_chagne_from_lesson_id);

    // Dismissing before finish keeps the dialog from outliving its activity's window.
    if (languageDialog != null) {
      languageDialog.dismiss();
    }

    getParentActivity().finish();

    startActivity(intent);
  }
}
