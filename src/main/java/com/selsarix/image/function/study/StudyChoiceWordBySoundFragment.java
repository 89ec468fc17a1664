/*
 * Shows a word's meaning above three circle buttons, each of which plays the sound of one
 * candidate word from the same lesson, and reports whether the selected button holds the word
 * itself. loadArguments loads the word and resets the selection to -1. setupViews styles the
 * buttons and animates their containers in after a short delay. onPageShown builds the shuffled
 * choices once. Each click updates the selection, plays that choice's sound and asks the host,
 * only on the first click, to show its action button. onStudyReady compares the selection with the
 * word's position in the choices, so the page must have been shown before any click or check.
 */
package com.selsarix.image.function.study;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKCircleRipple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyChoiceWordBySoundFragment extends BaseStudyFragment {
    public static final String TAG = StudyChoiceWordBySoundFragment.class.getSimpleName();

    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.rcb_one)
    AKCircleRipple mRippleOne;
    @BindView(R.id.rcb_two)
    AKCircleRipple mRippleTwo;
    @BindView(R.id.rcb_three)
    AKCircleRipple mRippleThree;

    private Word word;
    /**
     * Filled in setupChoices when the page is first shown; null before that, so clicks and the
     * answer check rely on the page having been shown first.
     */
    private List<Word> choices;
    /**
     * Position in choices of the last pressed button; -1 means nothing is picked yet, which never
     * equals the word's index because setupChoices always adds the word.
     */
    private int selectedIndex;
    private CallbackShowFAB callbackShowFAB;
    /**
     * Keeps showFab to one call per fragment instance, however many buttons are pressed.
     */
    private boolean fabShown = false;

    /**
     * The word id travels in the arguments under "id", the key loadArguments reads back.
     */
    public static StudyChoiceWordBySoundFragment newInstance(long wordId) {
        StudyChoiceWordBySoundFragment studyFragment = new StudyChoiceWordBySoundFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", wordId);
        studyFragment.setArguments(bundle);
        return studyFragment;
    }

    public void setCallbackShowFAB(CallbackShowFAB callbackShowFAB) {
        this.callbackShowFAB = callbackShowFAB;
    }


    @Override
    public void onStudyReady() {
        // Example: choices [A, word, B] with the middle button pressed gives selectedIndex 1 ==
        // indexOf(word) 1, so the result is correct.
        notifyResult(isCorrectAnswer());
    }

    @Override
    public Word getCurrentWord() {
        return word;
    }

    @Override
    public AKStudyUtils.TypeStudy getStudyType() {
        return AKStudyUtils.TypeStudy.SOUND_MANY;
    }

    @Override
    public void onStudyNext() {

    }

    @Override
    public void onAnswerChecked(boolean correct) {

    }

    @Override
    public void onHintRequested() {

    }

    @Override
    public void loadArguments() {
        if (getArguments() != null) {
            long wordId = getArguments().getLong("id");
            // Without arguments the word stays null, and setupChoices then returns early, leaving
            // choices null.
            word = Word.load(Word.class, wordId);
        }
        selectedIndex = -1;
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPageShown() {
        // Choices are built once, so the order and selectedIndex stay when the page is shown again.
        if (choices == null) setupChoices();
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    protected int getLayoutId() {
        return 2130968619;
    }


    @Override
    public void setupViews() {
        super.setupViews();

        setupRipple(mRippleOne);
        setupRipple(mRippleTwo);
        setupRipple(mRippleThree);
        // Clicks on the three buttons reach onSingleClick, which tells them apart by view id.
        setClickListener(mRippleOne, mRippleTwo, mRippleThree);
        startRippleAnimation();


    }


    /**
     * Loads one Animation and starts it on the parent of each button, so the three containers
     * share the same timing; they become visible in onAnimationStart.
     */
    private void startRippleAnimation() {
        final Animation anim = AnimationUtils.loadAnimation(getFragmentContext(), 2131034136);

        // Overshoot makes each container swing past its end value before settling.
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(1000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view may be destroyed by the time the delayed start fires, so the parents
                // are touched only while it exists.
                if (getView() != null) {
                    ((View) mRippleOne.getParent()).setVisibility(View.VISIBLE);
                    ((View) mRippleTwo.getParent()).setVisibility(View.VISIBLE);
                    ((View) mRippleThree.getParent()).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts after the platform's medium animation time rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    ((View) mRippleOne.getParent()).startAnimation(anim);
                    ((View) mRippleTwo.getParent()).startAnimation(anim);
                    ((View) mRippleThree.getParent()).startAnimation(anim);
                }
            }
        }, getResources().getInteger(android.R.integer.config_mediumAnimTime));


    }


    /**
     * Both colours get the same resource, and every button starts in the NORMAL state.
     */
    private void setupRipple(AKCircleRipple ripple) {
        ripple.setColorBehind(ContextCompat.getColor(getFragmentContext(), 2131624168));
        ripple.setColorMixProgress(ContextCompat.getColor(getFragmentContext(), 2131624168));
        ripple.setState(AKCircleRipple.State.NORMAL);
        ripple.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onSaveState() {

    }

    @Override
    public void onSingleClick(View v) {
        if (v instanceof AKCircleRipple) {
            // Buttons whose tag is past the end of choices, which happens in a lesson of fewer
            // than three words, do not change the selection.
            if ((int) v.getTag() < choices.size()) {
                // Only a newly pressed button starts its animation, and the previous one is reset;
                // on the first click selectedIndex is -1, no view has that tag, so ripple is null
                // and nothing is reset.
                if ((int) v.getTag() != selectedIndex) {
                    ((AKCircleRipple) v).setState(AKCircleRipple.State.ANIME_NEW);
                    View layout = getView();
                    if (layout != null) {
                        AKCircleRipple ripple = (AKCircleRipple) layout.findViewWithTag(selectedIndex);
                        if (ripple != null) {
                            ripple.setState(AKCircleRipple.State.NORMAL);
                        }
                    }
                }
                // Set even when the same button is pressed again, so the selection always follows
                // the last valid press.
                selectedIndex = (int) v.getTag();
            }
        }

        // Tag 0, 1 and 2 line up with these ids, so the sound played is that of the word at the
        // pressed button's position.
        switch (v.getId()) {
            case R.id.rcb_one:
                playSound(choices.get(0).getId(), choices.get(0).getSpeakWord());
                break;
            case R.id.rcb_two:
                playSound(choices.get(1).getId(), choices.get(1).getSpeakWord());
                break;
            case R.id.rcb_three:
                playSound(choices.get(2).getId(), choices.get(2).getSpeakWord());
                break;
            default:
                break;
        }

        // The flag is set before the call, so later clicks skip this block.
        if (!fabShown && callbackShowFAB != null) {
            fabShown = true;
            callbackShowFAB.showFab();
        }
    }


    @Override
    public void onRightClick() {

    }

    /**
     * Example: a lesson of five words loses the word (4 left), keeps two random ones, adds the
     * word back (3) and shuffles; a lesson of two words gives only two choices, so the third
     * button gets disabled.
     */
    private void setupChoices() {
        if (word == null) return;
        mTvWord.setText(AKUtils.getMeaningByLang(word));
        // up to two random words of the same lesson plus the word itself, in random order
        choices = new ArrayList<>(word.getLesion().items());
        choices.remove(word);
        Collections.shuffle(choices);
        choices = choices.subList(0, Math.min(2, choices.size()));
        choices.add(word);
        // Second shuffle places the correct word at a random one of the positions.
        Collections.shuffle(choices);
        // Tags equal positions in choices; onSingleClick and findViewWithTag both rely on this
        // mapping.
        mRippleOne.setTag(0);
        mRippleTwo.setTag(1);
        mRippleThree.setTag(2);
        // A lesson of fewer than three words leaves its last buttons without a sound to play.
        for (int i = choices.size(); i < 3; i++) setViewsDisabled(getView().findViewWithTag(i));
    }



    private boolean isCorrectAnswer() {
        // Before any click this compares -1 with a real index and returns false.
        return selectedIndex == choices.indexOf(word);
    }

    /**
     * Implemented by the host, which is called once, on the first button press.
     */
    interface CallbackShowFAB {

        void showFab();
    }

}
