/*
 * Shows one word as a flip card: the front has the picture, name and spelling, the back has name,
 * spelling and meaning, and a learned word outside VIEW mode opens fixed on its back face.
 * loadArguments reads the word and display options and inflates two flip animator sets that report
 * to this fragment. setupViews wires the clicks and the one-time guide, and onPageShown binds the
 * word to the views, optionally plays its sound and may ask the host to show its action button.
 * Clicks flip the card, play the sound, open the meaning editor or toggle the learned state, which
 * is saved on the word and its lesson. onStudyReady always reports a correct result.
 */
package com.selsarix.image.function.study;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKDialogUtils;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKTextView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import core.data.DataSaver;
import core.util.DLog;

/**
 * Both flip sets use this fragment as their listener, so every flip calls the animation callbacks
 * once per set.
 */
public class StudyDetailWordFragment extends BaseStudyFragment implements
        Animator.AnimatorListener, View.OnTouchListener {
    public static final String TAG = StudyDetailWordFragment.class.getSimpleName();
    @BindView(R.id.tv_name)
    AKTextView mTvName;
    @BindView(R.id.tv_spell)
    AKTextView mTvSpell;
    @BindView(R.id.tv_mean_v)
    AKTextView mTvMeanV;
    @BindView(R.id.img_speaker)
    ImageView mImgSpeaker;
    @BindView(R.id.img_word)
    ImageView mImgWord;
    @BindView(R.id.img_edit_mean)
    ImageView mImgEditMean;
    @BindView(R.id.img_level)
    ImageView mImgLevel;
    @BindView(R.id.container_front)
    View mFrontContainer;
    @BindView(R.id.container_back)
    View mBackContainer;
    @BindView(R.id.tv_name_back)
    AKTextView mBackTvName;
    @BindView(R.id.tv_spell_back)
    AKTextView mBackTvSpell;
    @BindView(R.id.img_speak_back)
    ImageView mBackImgSpeak;
    @BindView(R.id.ll_guide)
    View mGuideContainer;
    @BindView(R.id.img_mark_learned)
    ImageView mImgMarkLearned;
    @BindView(R.id.img_word_back)
    ImageView mImgWordBack;
    @BindView(R.id.img_level_back)
    ImageView mImgLevelBack;
    @BindView(R.id.ll_previous_answer)
    View mLLPreviousAnswer;
    @BindView(R.id.tv_previous_answer)
    TextView mTvPreviousAnswer;
    @BindView(R.id.ll_previous_answer_back)
    View mLLPreviousAnswerBack;
    @BindView(R.id.tv_previous_answer_back)
    TextView mTvPreviousAnswerBack;
    @BindView(R.id.img_mark_learned_back)
    ImageView mImgMarkLearnedBack;
    private Word word;
    /**
     * Retargeted on every flip to animate whichever face is visible out of view.
     */
    private AnimatorSet frontFlipAnimator;
    /**
     * Retargeted on every flip to bring the hidden face in.
     */
    private AnimatorSet backFlipAnimator;
    private boolean autoPlay;
    /**
     * VIEW keeps the card flippable even for a learned word; any other value lets a learned word
     * open fixed on its back face.
     */
    private TypeView detailTypeView;
    private boolean showLearned;
    /**
     * Shown on the face in use only when not empty; it must be set before the page is shown to
     * appear.
     */
    private String previousAnswer;
    private CallbackShowFAB callbackShowFAB;

    /**
     * These keys, including "type view" with its space, must match those read in loadArguments.
     */
    public static StudyDetailWordFragment newInstance(long id, boolean autoPlay, TypeView viewType, boolean showLearned) {
        StudyDetailWordFragment myFragment = new StudyDetailWordFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putBoolean("auto_play", autoPlay);
        bundle.putSerializable("type view", viewType);
        bundle.putBoolean("show_learned", showLearned);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    public void setPreviousAnswer(String previousAnswer) {
        this.previousAnswer = previousAnswer;
    }

    public void setCallbackShowFAB(CallbackShowFAB callbackShowFAB) {
        this.callbackShowFAB = callbackShowFAB;
        DLog.log("nimbo tag ", "nimbo tag  current base study set callback " + this);
    }

    @Override
    public void onLeftClick() {
        //invoke back pressed event on Activity
        getHostActivity().onBackPressed();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onStudyReady() {
        // A word marked learned during new word learning leaves this session: its remaining
        // states and its recorded types are removed.
        if (word.isLearnedBefore() && getTypeView() == StudyFragment.TypeView.LEARN_NEW_WORDS) {
            AKStudyUtils.removeWordStates(word);
            AKStudyUtils.removeWordTypes(word);
        }
        // Viewing the card always counts as a correct answer.
        notifyResult(true);

    }

    @Override
    public Word getCurrentWord() {
        return word;
    }

    @Override
    public AKStudyUtils.TypeStudy getStudyType() {
        return AKStudyUtils.TypeStudy.DETAIL;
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
    protected int getLayoutId() {
        return 2130968621;
    }

    @Override
    public void setupViews() {

        super.setupViews();
        // With no word, no click listeners are attached at all.
        if (word == null) return;
        setClickListener(mImgSpeaker, mBackImgSpeak, mGuideContainer, mImgEditMean, mImgMarkLearned, mImgMarkLearnedBack);
        // A learned word outside VIEW mode stays on its back face, so it gets no guide and no flip
        // listeners on the faces.
        if (word.isLearned() && detailTypeView != TypeView.VIEW) {
            mGuideContainer.setVisibility(View.GONE);
        } else {
            setClickListener(mFrontContainer, mBackContainer);

            // The guide shows until the user taps it once, which stores GUIDE_SHOW_FLASH_CARD as
            // true.
            if (!DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_FLASH_CARD, false)) {
                mGuideContainer.setVisibility(View.VISIBLE);
            } else {
                mGuideContainer.setVisibility(View.GONE);
            }

        }
        // The mark-learned icons are offered only for a word that is not yet learned.
        mImgMarkLearned.setVisibility(word.isLearned() ? View.GONE : View.VISIBLE);
        mImgMarkLearnedBack.setVisibility(word.isLearned() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadArguments() {
        if (getArguments() != null) {
            long wordId = getArguments().getLong("id");
            word = Word.load(Word.class, wordId);
            autoPlay = getArguments().getBoolean("auto_play");
            detailTypeView = (TypeView) getArguments().getSerializable("type view");
            showLearned = getArguments().getBoolean("show_learned");
        }
        // Inflated again on every loadArguments call, and both get this fragment as their
        // listener.
        frontFlipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getFragmentContext(), 2131099649);
        backFlipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getFragmentContext(), 2131099648);
        backFlipAnimator.addListener(this);
        frontFlipAnimator.addListener(this);
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onPageShown() {
        // Rebinds on every show, so edits saved while the page was hidden show up.
        bindWordViews();
        //play sound when init
        if (word != null) {
            if (autoPlay) {
                // The long id goes through its decimal string to an int, so an id outside int
                // range would throw NumberFormatException.
                playSound(Integer.parseInt(String.valueOf(word.getId())), word.getSpeakWord());
            }
            // A learned word's card shows its back face and does not flip, so the FAB shows now.
            if (callbackShowFAB != null && word.isLearned()) {
                callbackShowFAB.showFab();
            }
        }
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onSaveState() {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.container_front:
            case R.id.container_back:
                flipCard();
                break;
            case R.id.img_speaker:
            case R.id.img_speak_back:
                playSound(Integer.parseInt(String.valueOf(word.getId())), word.getSpeakWord());
                break;
            case R.id.img_edit_mean:
                // Confirming refreshes the meaning from the edited word; dismissing hides the
                // keyboard after 100 ms, and only if the view still exists.
                AKDialogUtils.showEditWordDialog(getHostActivity(), word, new AKDialogUtils.DialogListener() {
                    @Override
                    public void onConfirm() {
                        mTvMeanV.setText(AKUtils.getMeaningByLang(word));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismissed() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() != null) {
                                    AKUtils.hideKeyboard(getFragmentContext(), getView());
                                    getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                }
                            }
                        }, 100);
                    }
                });
                // Opens the keyboard right away for the dialog's input.
                AKUtils.showKeyboard(getFragmentContext());
                break;
            case R.id.ll_guide:
                // Tapping the guide stores the flag so it stays hidden on later cards, then
                // performs the first flip.
                DataSaver.getInstance().setBoolean(DataSaver.Key.GUIDE_SHOW_FLASH_CARD, true);
                mGuideContainer.setVisibility(View.GONE);
                flipCard();
                break;
            case R.id.img_mark_learned:
            case R.id.img_mark_learned_back:
                // Both faces' icons are animated so they stay in step, and they are animated
                // before toggleLearned changes the state, so each shows the state being entered.
                animateMarkIcon(mImgMarkLearned);
                animateMarkIcon(mImgMarkLearnedBack);
                toggleLearned();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the first drawable when the word is about to be marked and the second when it is about
     * to be unmarked, then runs a pop-in scale and a fade-out together; AnimationSet(false) lets
     * each keep its own interpolator.
     */
    private void animateMarkIcon(ImageView imageView) {
        if (!word.isLearnedBefore()) {
            imageView.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837656, null));
        } else {
            imageView.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837662, null));
        }
        Animation appear = AnimationUtils.loadAnimation(AKApplication.getAppContext(), 2131034136);
        appear.setRepeatCount(0);
        appear.setDuration(500);
        appear.setInterpolator(new OvershootInterpolator());
        Animation fadeOut = AnimationUtils.loadAnimation(AKApplication.getAppContext(), 2131034134);
        fadeOut.setDuration(500);
        final AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(appear);
        animation.addAnimation(fadeOut);
        imageView.startAnimation(animation);
    }

    /**
     * Marking sets both learned flags, a score of 100 and the first learn time, marks the lesson
     * learned and saves it if needed, and shows a toast; unmarking clears only the two flags and
     * leaves the score and time unchanged. The word is saved in both cases.
     */
    private void toggleLearned() {
        if (!word.isLearnedBefore()) {
            word.setLearnedBefore(true);
            word.setLearned(true);
            word.setScoreTotal(100);
            word.setFirstTimeLearn(System.currentTimeMillis());
            if (!word.getLesion().isLearned()) {
                word.getLesion().setLearned(true);
                word.getLesion().save();
            }
            Toast.makeText(getFragmentContext(), getString(2131296310, word.getName()), Toast.LENGTH_SHORT).show();
        } else {
            word.setLearned(false);
            word.setLearnedBefore(false);
        }
        word.save();
    }

    private void flipCard() {
        if (getView() != null) {
            // A front alpha of exactly 1 means the front is showing, so it flips out while the
            // back flips in; otherwise the roles swap.
            if (mFrontContainer.getAlpha() == 1) {
                frontFlipAnimator.setTarget(mFrontContainer);
                backFlipAnimator.setTarget(mBackContainer);
            } else {
                frontFlipAnimator.setTarget(mBackContainer);
                backFlipAnimator.setTarget(mFrontContainer);
            }
            frontFlipAnimator.start();
            backFlipAnimator.start();
            //play sound when flip
            playSound(word.getId(), word.getSpeakWord());
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false, so the touch is not consumed and other handlers still receive it.
        Toast.makeText(getFragmentContext(), "touch", Toast.LENGTH_SHORT).show();
        DLog.log("nimbo", "nimbo x " + motionEvent.getX() + " - y " + motionEvent.getY());

        return false;
    }

    /**
     * A learned word outside VIEW mode gets its picture, level icon and previous answer on the
     * back face alone. Any other word loads its front picture with a listener, and the front face
     * becomes visible only once that load succeeds or fails.
     */
    private void bindWordViews() {
        if (word == null) return;
        ImageView imgLevel = mImgLevel;
        if (word.isLearned() && detailTypeView != TypeView.VIEW) {
            mImgWordBack.setVisibility(View.VISIBLE);
            AKImageUtils.loadFileImage(word.getPic(), mImgWordBack);
            mFrontContainer.setVisibility(View.GONE);
            mBackContainer.setVisibility(View.VISIBLE);
            mBackContainer.setAlpha(1f);
            imgLevel = mImgLevelBack;
            mImgLevelBack.setVisibility(View.VISIBLE);
            if (!AKUtils.isEmpty(previousAnswer)) {
                mLLPreviousAnswerBack.setVisibility(View.VISIBLE);
                mTvPreviousAnswerBack.setText(previousAnswer);
            }
        } else {
            AKImageUtils.loadFileImageWithListener(word.getPic(), mImgWord, new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    if (getView() != null) {
                        mFrontContainer.setVisibility(View.VISIBLE);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(final GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (getView() != null) {
                        // Posted so the sizing runs after layout, when getView().getHeight() has a
                        // real value.
                        mImgWord.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() != null) {
                                    // limit the picture to three fifths of the page height
                                    float maxHeight = getView().getHeight() * 3 / 5;
                                    if (resource.getMinimumHeight() > maxHeight) {
                                        float scale = maxHeight / resource.getMinimumHeight();
                                        mImgWord.getLayoutParams().width = (int) (scale * resource.getMinimumWidth());
                                        mImgWord.getLayoutParams().height = (int) maxHeight;
                                        mImgWord.requestLayout();
                                    }
                                    mFrontContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    return false;
                }
            });
            mTvName.setText(word.getName());
            mTvSpell.setText(word.getSpelling());

            if (!AKUtils.isEmpty(previousAnswer)) {
                mLLPreviousAnswer.setVisibility(View.VISIBLE);
                mTvPreviousAnswer.setText(previousAnswer);
            }
        }

        mBackTvName.setText(word.getName());
        mBackTvSpell.setText(word.getSpelling());
        mTvMeanV.setText(AKUtils.getMeaningByLang(word));


        // Score 0 picks the first icon, 60 or more the second, and anything else the third; for
        // example 45 gives the third and, after toggleLearned, 100 gives the second.
        if (word.getScoreTotal() == 0) {
            imgLevel.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837678, null));
        } else if (word.getScoreTotal() >= 60) {
            imgLevel.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837680, null));
        } else {
            imgLevel.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837679, null));
        }
    }


    @Override
    public void onAnimationStart(Animator animation) {
        // Taps on the faces are blocked while the flip runs, so a flip cannot restart midway, and
        // are restored in onAnimationEnd.
        removeClickListener(mFrontContainer, mBackContainer);
        // both faces stay visible while the flip runs
        mFrontContainer.setVisibility(View.VISIBLE);
        mBackContainer.setVisibility(View.VISIBLE);
        mFrontContainer.setAlpha(1);
        mBackContainer.setAlpha(1);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flip can end after the view is gone or unbound, so nothing is touched then.
        if (getView() == null) return;
        if (mFrontContainer == null || mBackContainer == null) return;
        // Whichever face ended at alpha 0 is hidden; this runs once for each of the two sets.
        if (mFrontContainer.getAlpha() == 0)
            mFrontContainer.setVisibility(View.GONE);
        else
            mBackContainer.setVisibility(View.GONE);
        setClickListener(mFrontContainer, mBackContainer);
        // Called at the end of each set's animation, so the host receives showFab more than once
        // per flip.
        if (callbackShowFAB != null) {
            callbackShowFAB.showFab();
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * VIEW keeps the flip card flippable for learned words; LEARN lets them open on the fixed back
     * face.
     */
    public enum TypeView {
        LEARN, VIEW
    }

    /**
     * Implemented by the host, which is asked to show its action button after a flip or when a
     * learned word is shown.
     */
    interface CallbackShowFAB {
        void showFab();
    }
}
