/*
 * Runs one multiple-choice vocabulary question. The word and question type come from the
 * arguments, and the type decides which option layout goes into the container, what the prompt
 * shows and what each option shows. Once the option views have a width, setupOptionSizes sizes
 * them and calls setupChoices. setupChoices shuffles the word among lesson distractors, records
 * answerIndex, fills the options and tags each option view with its index. A tap compares that tag
 * with answerIndex, marks the views right or wrong and passes the outcome to notifyResult. choices
 * and answerIndex stay unset until that sizing step has run.
 */
package com.selsarix.image.function.study;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKImageUtils;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKTextView;

import core.data.DataSaver;
import core.util.DLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyChoiceWordByMeanVnFragment extends BaseStudyFragment {
    public static final String TAG = StudyChoiceWordByMeanVnFragment.class.getSimpleName();
    @Override
    public void onStudyFinished() {

    }

    /**
     * Selects both the prompt (word text, meaning, sound or picture) and the option content; it
     * travels in the arguments as a Serializable and toStudyType maps it one-to-one onto a study
     * type.
     */
    public enum Type {
        CHOICE_BY_MEAN_VN,
        CHOICE_BY_MEAN_EN,
        CHOICE_BY_SOUND,
        CHOICE_BY_IMAGE,
        CHOICE_BY_MANY_IMAGE,
    }

    @BindView(R.id.tvWord)
    AKTextView mTvWord;
    @BindView(R.id.imgSpeak)
    ImageView mImgSpeak;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.imgWord)
    ImageView mImgWord;
    @BindView(R.id.tvManyImageMean)
    AKTextView mTvManyImageMean;

    /**
     * Only one group of option fields is filled by bindViews: the four texts for the text-based
     * types or the four images for CHOICE_BY_MANY_IMAGE; the other group stays null.
     */
    AKTextView optionText1;
    AKTextView optionText2;
    AKTextView optionText3;
    AKTextView optionText4;
    ImageView optionImage1;
    ImageView optionImage2;
    ImageView optionImage3;
    ImageView optionImage4;
    private Word word;
    private Type type;
    /**
     * Position of the word in choices after the second shuffle, from 0 to choiceCount, matching
     * the integer tags that setupChoices puts on the option views.
     */
    private int answerIndex;
    /**
     * After setupChoices it holds exactly choiceCount + 1 entries (four, or two for
     * CHOICE_BY_IMAGE), padded with blank Words, so the fill methods can index every shown option.
     */
    private List<Word> choices;

    /**
     * Stores the type under "type" and the word id under "id", the keys loadArguments and
     * onSaveInstanceState use.
     */
    public static StudyChoiceWordByMeanVnFragment newInstance(long wordId, Type type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putLong("id", wordId);
        StudyChoiceWordByMeanVnFragment fragment = new StudyChoiceWordByMeanVnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStudyReady() {

    }

    @Override
    public Word getCurrentWord() {
        return word;
    }

    @Override
    public AKStudyUtils.TypeStudy getStudyType() {
        return toStudyType(type);
    }

    @Override
    public void onStudyNext() {
        // Highlights the option at answerIndex; for the many-image layout it highlights the
        // image's grandparent, the option container that markCorrect searches for its status
        // button.
        switch (answerIndex) {
            case 0:
                if (type == Type.CHOICE_BY_MANY_IMAGE) {
                    markCorrect((View) optionImage1.getParent().getParent());
                    break;
                }
                markCorrect(optionText1);
                break;
            case 1:
                if (type == Type.CHOICE_BY_MANY_IMAGE) {
                    markCorrect((View) optionImage2.getParent().getParent());
                    break;
                }
                markCorrect(optionText2);
                break;
            case 2:
                if (type == Type.CHOICE_BY_MANY_IMAGE) {
                    markCorrect((View) optionImage3.getParent().getParent());
                    break;
                }
                markCorrect(optionText3);
                break;
            case 3:
                if (type == Type.CHOICE_BY_MANY_IMAGE) {
                    markCorrect((View) optionImage4.getParent().getParent());
                    break;
                }
                markCorrect(optionText4);
                break;
        }
    }

    @Override
    public void onAnswerChecked(boolean correct) {

        // Correct turns the option views on with setViewsEnabled, wrong turns them off with
        // setViewsDisabled; many-image targets the four option containers, every other type the
        // four texts plus the speak button.
        if (correct) {
            if (type == Type.CHOICE_BY_MANY_IMAGE) {
                setViewsEnabled((View) optionImage1.getParent().getParent(),
                        (View) optionImage2.getParent().getParent(),
                        (View) optionImage3.getParent().getParent(),
                        (View) optionImage4.getParent().getParent());
            } else {
                setViewsEnabled(optionText1, optionText2, optionText3, optionText4, mImgSpeak);
            }

        } else {
            if (type == Type.CHOICE_BY_MANY_IMAGE) {
                setViewsDisabled((View) optionImage1.getParent().getParent(),
                        (View) optionImage2.getParent().getParent(),
                        (View) optionImage3.getParent().getParent(),
                        (View) optionImage4.getParent().getParent());
            } else {
                setViewsDisabled(optionText1, optionText2, optionText3, optionText4, mImgSpeak);
            }
        }
    }

    @Override
    public void onHintRequested() {

    }

    @Override
    protected int getLayoutId() {
        return 2130968618;
    }

    @Override
    public void initViews() {
        super.initViews();
        inflateLayout();
        setupOptionSizes();
        setupVisibility();
        // The entrance waits config_shortAnimTime milliseconds, and the getView check skips it if
        // the view has been destroyed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    Animation animation = zoomEnter();
                    // Only the first option's animation has this listener, so its start and end
                    // handlers reveal all four options once rather than four times.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (type == Type.CHOICE_BY_MANY_IMAGE) {
                                if (optionImage1 != null) {
                                    optionImage1.setAlpha(1f);
                                    optionImage2.setAlpha(1f);
                                    optionImage3.setAlpha(1f);
                                    optionImage4.setAlpha(1f);
                                }
                            } else {
                                if (optionText1 != null) {
                                    optionText1.setVisibility(View.VISIBLE);
                                    optionText2.setVisibility(View.VISIBLE);
                                    // CHOICE_BY_IMAGE offers two options, so the third and fourth
                                    // text options stay hidden.
                                    if (type != Type.CHOICE_BY_IMAGE) {
                                        optionText3.setVisibility(View.VISIBLE);
                                        optionText4.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (type == Type.CHOICE_BY_MANY_IMAGE) {
                                if (optionImage1 != null) {
                                    optionImage1.setVisibility(View.VISIBLE);
                                    optionImage2.setVisibility(View.VISIBLE);
                                    optionImage3.setVisibility(View.VISIBLE);
                                    optionImage4.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Each option gets its own animation instance from zoomEnter, since a shared
                    // instance would run on only one view.
                    if (type == Type.CHOICE_BY_MANY_IMAGE) {
                        optionImage1.startAnimation(animation);
                        optionImage2.startAnimation(zoomEnter());
                        optionImage3.startAnimation(zoomEnter());
                        optionImage4.startAnimation(zoomEnter());
                    } else {
                        optionText1.startAnimation(animation);
                        optionText2.startAnimation(zoomEnter());
                        optionText3.startAnimation(zoomEnter());
                        optionText4.startAnimation(zoomEnter());
                    }
                }
            }
        }, getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    /**
     * One entrance animation per option: an instance shared by several views runs on only one.
     */
    private Animation zoomEnter() {
        // Loads the animation resource, then replaces its duration with 1000 ms and its
        // interpolator with an accelerate-decelerate one.
        Animation animation = AnimationUtils.loadAnimation(getHostContext(), 2131034136);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    private void setupVisibility() {
        // Sound shows only the speak button and plays the word. Both meaning types show the prompt
        // text. CHOICE_BY_IMAGE shows the picture and hides the third and fourth options.
        // Many-image shows the word text and plays the word.
        switch (type) {
            case CHOICE_BY_SOUND:
                mImgSpeak.setVisibility(View.VISIBLE);
                mTvWord.setVisibility(View.GONE);
                mImgWord.setVisibility(View.GONE);
                if (word != null) {
                    playSound(word.getId(), word.getSpeakWord());
                }
                break;
            case CHOICE_BY_MEAN_VN:
            case CHOICE_BY_MEAN_EN:
                mImgSpeak.setVisibility(View.GONE);
                mTvWord.setVisibility(View.VISIBLE);
                mImgWord.setVisibility(View.GONE);
                break;
            case CHOICE_BY_IMAGE:
                mImgSpeak.setVisibility(View.GONE);
                mTvWord.setVisibility(View.GONE);
                mImgWord.setVisibility(View.VISIBLE);
                optionText3.setVisibility(View.GONE);
                optionText4.setVisibility(View.GONE);
                break;
            case CHOICE_BY_MANY_IMAGE:
                mImgSpeak.setVisibility(View.GONE);
                mTvWord.setVisibility(View.VISIBLE);
                mImgWord.setVisibility(View.GONE);
                if (word != null) {
                    playSound(word.getId(), word.getSpeakWord());
                }
        }

    }


    private void inflateLayout() {
        // Many-image has its own layout. Text types take the square-option layout when the locale
        // is Vietnamese or the type is CHOICE_BY_MEAN_EN, and the other layout otherwise.
        // setupOptionSizes tests the same condition to decide whether to square the options, so
        // the two checks must match.
        if (type == Type.CHOICE_BY_MANY_IMAGE) {
            LayoutInflater.from(getHostContext()).inflate(2130968628, mContainer, true);
        } else {
            if (AKUtils.isVietnameseLocale() || type == Type.CHOICE_BY_MEAN_EN) {
                LayoutInflater.from(getHostContext()).inflate(2130968630, mContainer, true);
            } else {
                LayoutInflater.from(getHostContext()).inflate(2130968629, mContainer, true);
            }
        }
        // Must follow inflation, because the lookups find the views just attached to mContainer.
        bindViews();
    }

    private void bindViews() {
        switch (type) {
            case CHOICE_BY_SOUND:
            case CHOICE_BY_MEAN_VN:
            case CHOICE_BY_MEAN_EN:
            case CHOICE_BY_IMAGE:
                optionText1 = (AKTextView) findViewById(R.id.tvOption1);
                optionText2 = (AKTextView) findViewById(R.id.tvOption2);
                optionText3 = (AKTextView) findViewById(R.id.tvOption3);
                optionText4 = (AKTextView) findViewById(R.id.tvOption4);
                setViewsEnabled(optionText1, optionText2, optionText3, optionText4, mImgSpeak);
                break;
            case CHOICE_BY_MANY_IMAGE:
                optionImage1 = (ImageView) findViewById(R.id.imgOption1);
                optionImage2 = (ImageView) findViewById(R.id.imgOption2);
                optionImage3 = (ImageView) findViewById(R.id.imgOption3);
                optionImage4 = (ImageView) findViewById(R.id.imgOption4);
                // The grandparent of each image is the option container that takes clicks,
                // receives the index tag and holds the status button, so it is enabled instead of
                // the image.
                setViewsEnabled((View) optionImage1.getParent().getParent(),
                        (View) optionImage2.getParent().getParent(),
                        (View) optionImage3.getParent().getParent(),
                        (View) optionImage4.getParent().getParent(), mImgSpeak);
                break;
        }
    }

    /**
     * A posted runnable waits for layout: while the first option still has zero width it calls
     * this method again, and the cycle ends once a width appears or the view is gone. setupChoices
     * is only reached from here. In the non-square text branch it runs at once, without waiting
     * for layout.
     */
    private void setupOptionSizes() {
        DLog.log("vocab", "vocab type " + type);
        if (type == Type.CHOICE_BY_MANY_IMAGE) {
            optionImage1.post(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        // not laid out yet, try again on the next pass
                        if (optionImage1.getWidth() == 0) {
                            setupOptionSizes();
                        } else {
                            // Options become four fifths as tall as wide, e.g. a width of 300 px
                            // gives a height of 240 px.
                            int newSize = optionImage1.getWidth() * 4 / 5;
                            optionImage1.getLayoutParams().height = newSize;
                            optionImage2.getLayoutParams().height = newSize;
                            optionImage3.getLayoutParams().height = newSize;
                            optionImage4.getLayoutParams().height = newSize;
                            // Changing LayoutParams height alone does not re-measure, so each
                            // parent asks for a new layout pass.
                            optionImage1.getParent().requestLayout();
                            optionImage2.getParent().requestLayout();
                            optionImage3.getParent().requestLayout();
                            optionImage4.getParent().requestLayout();
                            setupChoices();
                        }
                    }
                }
            });
        } else {
            if (AKUtils.isVietnameseLocale() || type == Type.CHOICE_BY_MEAN_EN) {
                optionText1.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            if (optionText1.getWidth() == 0) {
                                setupOptionSizes();
                            } else {
                                int newSize = optionText1.getWidth() * 4 / 5;
                                // Sets only a minimum height, so an option with longer text can
                                // still grow taller than the others.
                                optionText1.setMinHeight(newSize);
                                optionText2.setMinHeight(newSize);
                                optionText3.setMinHeight(newSize);
                                optionText4.setMinHeight(newSize);
                                setupChoices();
                            }
                        }
                    }
                });
            } else {
                setupChoices();
            }

        }
    }


    @Override
    public void onSingleClick(View view) {
        // The four text ids and the four many-image container ids all go to onChoiceClicked, which
        // tells them apart by tag; the speak button replays the word.
        switch (view.getId()) {
            case R.id.tvOption1:
            case R.id.tvOption2:
            case R.id.tvOption3:
            case R.id.tvOption4:
            // option containers of the many-image layout
            case 2131689742:
            case 2131689744:
            case 2131689746:
            case 2131689748:
                onChoiceClicked(view);
                break;
            case R.id.imgSpeak:
                playSound(word.getId(), word.getSpeakWord());
                break;
        }
    }

    @Override
    public void loadArguments() {
        DLog.log("vocab", "vocab check bundle onCreate " + getArguments() + " contain key type "
                + getArguments().getSerializable("type"));
        if (getArguments() != null) {
            // The word is read from storage by its id, and the type is cast back from the
            // serialized enum.
            word = Word.load(Word.class, getArguments().getLong("id"));
            type = (Type) getArguments().getSerializable("type");
        }
    }

    @Override
    public void onIntentCreated(Intent intent) {

    }

    @Override
    public void onStudyResult(Intent intent) {

    }

    @Override
    public void onStudyPause() {

    }

    @Override
    public void onStudyResume() {
    }

    @Override
    public void onStudyDestroy() {

    }

    /**
     * Builds the option list: up to three other words from the same lesson (one for
     * CHOICE_BY_IMAGE), plus the word itself, shuffled. A lesson with fewer than four items (two
     * for image) leaves the last options blank and off.
     */
    private void setupChoices() {
        if (word != null) {
            // distractors come from the same lesson as the word
            choices = new ArrayList<>(word.getLesion().items());
            // Takes the word's own entry out (matched by equals), so it is added back exactly once
            // as the answer.
            choices.remove(word);
            // This first shuffle picks which distractors are kept; the second, after the word is
            // added, picks where the answer sits.
            Collections.shuffle(choices);
            int choiceCount = 3;
            if (type == Type.CHOICE_BY_IMAGE) {
                choiceCount = 1;
            }
            // Example: a lesson of six items leaves five others, the first three are kept, and
            // adding the word gives four; a lesson of two leaves one other, so only two real
            // options exist.
            choices = choices.subList(0, Math.min(choiceCount, choices.size()));
            choices.add(word);
            Collections.shuffle(choices);
            answerIndex = choices.indexOf(word);
            // Number of real options before padding; every index from here up to choiceCount
            // belongs to a blank option.
            int shown = choices.size();
            while (choices.size() <= choiceCount) choices.add(new Word());
            switch (type) {
                case CHOICE_BY_SOUND:
                case CHOICE_BY_MEAN_VN:
                    fillMeanVnTexts();
                    break;
                case CHOICE_BY_MEAN_EN:
                    fillMeanEnTexts();
                    break;
                case CHOICE_BY_IMAGE:
                    fillImageTexts();
                    break;
                case CHOICE_BY_MANY_IMAGE:
                    fillManyImages();
                    break;
            }
            // The tags 0 to 3 tie each option view to its index in choices; onChoiceClicked reads
            // them, and findViewWithTag uses them to locate the correct option.
            if (type == Type.CHOICE_BY_MANY_IMAGE) {
                ((View) optionImage1.getParent().getParent()).setTag(0);
                ((View) optionImage2.getParent().getParent()).setTag(1);
                ((View) optionImage3.getParent().getParent()).setTag(2);
                ((View) optionImage4.getParent().getParent()).setTag(3);
            } else {
                optionText1.setTag(0);
                optionText2.setTag(1);
                optionText3.setTag(2);
                optionText4.setTag(3);
            }
            // Example: with two real options and choiceCount 3, the views tagged 2 and 3 are
            // disabled; findViewWithTag matches the boxed Integer tags by equals.
            for (int i = shown; i <= choiceCount; i++) setViewsDisabled(mContainer.findViewWithTag(i));
            // The image guide appears only the first time an image question is shown; the
            // DataSaver flag keeps it from appearing again.
            if ((type == Type.CHOICE_BY_IMAGE || type == Type.CHOICE_BY_MANY_IMAGE) && !DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_IMAGE, false)) {
                showGuideDialog();
                DataSaver.getInstance().setBoolean(DataSaver.Key.GUIDE_SHOW_IMAGE, true);
            }

        }
    }

    /**
     * The word's name is the prompt and each option shows the picture of the choice at the same
     * index.
     */
    private void fillManyImages() {
        mTvWord.setText(word.getName());
        AKImageUtils.loadFileImage(choices.get(0).getPic(), optionImage1);
        AKImageUtils.loadFileImage(choices.get(1).getPic(), optionImage2);
        AKImageUtils.loadFileImage(choices.get(2).getPic(), optionImage3);
        AKImageUtils.loadFileImage(choices.get(3).getPic(), optionImage4);
    }

    /**
     * Used by both CHOICE_BY_SOUND and CHOICE_BY_MEAN_VN: the word's name is set as the prompt and
     * the options show meanings in the current language.
     */
    private void fillMeanVnTexts() {
        mTvWord.setText(word.getName());
        optionText1.setText(AKUtils.getMeaningByLang(choices.get(0)));
        optionText2.setText(AKUtils.getMeaningByLang(choices.get(1)));
        optionText3.setText(AKUtils.getMeaningByLang(choices.get(2)));
        optionText4.setText(AKUtils.getMeaningByLang(choices.get(3)));
    }

    /**
     * The word's picture is the prompt and only two options get names, matching the two choices
     * built for this type.
     */
    private void fillImageTexts() {
        AKImageUtils.loadFileImage(word.getPic(), mImgWord);
        optionText1.setText(choices.get(0).getName());
        optionText2.setText(choices.get(1).getName());

    }

    /**
     * The reverse of the meaning question: the prompt is the word's meaning and the options show
     * names.
     */
    private void fillMeanEnTexts() {
        mTvWord.setText(AKUtils.getMeaningByLang(word));
        optionText1.setText(choices.get(0).getName());
        optionText2.setText(choices.get(1).getName());
        optionText3.setText(choices.get(2).getName());
        optionText4.setText(choices.get(3).getName());
    }

    private void onChoiceClicked(View view) {
        // A tap is also correct when the chosen word has the same name as the answer, ignoring
        // case. For example, a lesson holding "Bank" twice accepts either copy.
        boolean correct = answerIndex == (Integer) view.getTag()
                || choices.get(answerIndex).getName().equalsIgnoreCase(choices.get((Integer) view.getTag()).getName());
        if (correct) {
            markCorrect(view);
            if (type != Type.CHOICE_BY_SOUND) {
                playSound(word.getId(), word.getSpeakWord());
            }
        } else {
            markWrong(view);
            // Finds the word's position again and marks the view with that tag as correct, so
            // after a wrong pick the right option is shown beside it.
            int index = choices.indexOf(word);
            View v = getView();
            if (v != null) {
                View correctView = v.findViewWithTag(index);
                if (correctView != null) {
                    markCorrect(correctView);
                }
            }
        }
        // For the picture types the meaning is only revealed after answering, in the prompt text
        // view.
        if (type == Type.CHOICE_BY_MANY_IMAGE || type == Type.CHOICE_BY_IMAGE) {
            mTvWord.setText(AKUtils.getMeaningByLang(word));
            mTvWord.setVisibility(View.VISIBLE);
        }
        // Passes the outcome to the BaseStudyFragment method notifyResult after all marking is
        // done.
        notifyResult(correct);
    }

    private AKStudyUtils.TypeStudy toStudyType(Type type) {
        AKStudyUtils.TypeStudy typeStudy = null;
        switch (type) {
            case CHOICE_BY_SOUND:
                typeStudy = AKStudyUtils.TypeStudy.SOUND_WORD;
                break;
            case CHOICE_BY_MEAN_VN:
                typeStudy = AKStudyUtils.TypeStudy.MEAN_V;
                break;
            case CHOICE_BY_MEAN_EN:
                typeStudy = AKStudyUtils.TypeStudy.MEAN_E;
                break;
            case CHOICE_BY_IMAGE:
                typeStudy = AKStudyUtils.TypeStudy.IMAGE_MEAN_EN;
                break;
            case CHOICE_BY_MANY_IMAGE:
                typeStudy = AKStudyUtils.TypeStudy.IMAGE_MANY_MEAN_EN;
                break;
        }
        return typeStudy;
    }


    /**
     * For many-image, the status button inside the option container is found by a string tag, then
     * gets an icon and a color and is made visible. For text options the background and text color
     * change. markCorrect follows the same steps with different resources.
     */
    private void markWrong(View view) {
        if (type == Type.CHOICE_BY_MANY_IMAGE) {
            CircleButton btnStatus = (CircleButton) view.findViewWithTag(getString(2131296414));
            if (btnStatus != null) {
                btnStatus.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837595, null));
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setColor(ContextCompat.getColor(getHostContext(),
                        2131624135));
            }
        } else {
            view.setBackground(ContextCompat.getDrawable(getHostContext(), 2130837622));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(getHostContext(), 2131624074));
            }
        }
    }

    private void markCorrect(View view) {
        if (type == Type.CHOICE_BY_MANY_IMAGE) {
            CircleButton btnStatus = (CircleButton) view.findViewWithTag(getString(2131296414));
            if (btnStatus != null) {
                btnStatus.setImageDrawable(VectorDrawableCompat.create(getResources(), 2130837593, null));
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setColor(ContextCompat.getColor(getHostContext(),
                        2131624111));
            }
        } else {
            view.setBackground(ContextCompat.getDrawable(getHostContext(), 2130837621));
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(getHostContext(), 2131624074));
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DLog.log("vocab", "vocab check bundle onSave " + outState + " contain key type "
                + outState.getSerializable("type"));
        // Puts the current type into the saved state under the same "type" key the arguments use.
        outState.putSerializable("type", type);
    }

    public void showGuideDialog() {
        // Builds a bottom sheet from a layout resource and shows a guide message in it;
        // getActivity() must be attached when this runs.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(2130968647, null);
        TextView tvStudyMsg = (TextView)sheetView.findViewById(R.id.tvStudyMsg);
        tvStudyMsg.setText(getString(2131296347));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }
}
