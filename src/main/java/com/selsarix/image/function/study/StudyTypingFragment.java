/*
 * A typing exercise where the Word whose id is in the arguments is spelled by tapping shuffled
 * letter keys. There is one slot per character of the trimmed name, and each tap fills the next
 * empty slot. initData loads the word and sizes the slots, then onDataLoaded builds the keys and
 * slots. The order of the slot list is the order of the answer. Each fill plays a 500 ms fly
 * animation whose listener is the fragment itself, and canAnswer stays false while one runs. When
 * such an animation ends with every slot matching the name, notifyResult(true) fires. The answered
 * flag stops any later report.
 */
package com.selsarix.image.function.study;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKButton;
import com.selsarix.image.view.AKTextView;

import core.util.DLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class StudyTypingFragment extends BaseStudyFragment implements TextWatcher, View.OnClickListener, Animation.AnimationListener {

    public static final String TAG = StudyTypingFragment.class.getSimpleName();

    @BindView(2131689690)
    AKTextView mTvMeanV;

    @BindView(2131689692)
    LinearLayout mContainerWord;

    @BindView(2131689693)
    AKButton mBtnSpace;

    @BindView(2131689694)
    ImageButton mBtnDelete;

    @BindView(2131689691)
    LinearLayout mLlCharacter;

    private Word word;

    /**
     * Slots in left-to-right order, where "_" stands for a space. createCharacterViews fills this
     * list, and answer checks, getTypedText and hints read it.
     */
    private List<AKTextView> characterViews;
    /**
     * One button per distinct letter plus two extras. findKeyView searches this list to find where
     * a letter flies to or from.
     */
    private List<AKButton> keyButtons;

    /**
     * False from the start to the end of each forward fly animation, so checkAnswer does nothing
     * while one is in flight.
     */
    private boolean canAnswer = true;
    /**
     * Set once a result is reported. After that neither checkAnswer nor onAnimationEnd reports
     * again.
     */
    private boolean answered;
    /**
     * Hints given so far. onHintRequested gives no more once this reaches 3.
     */
    private int hintCount;
    /**
     * Side length in pixels of each square slot, and below it the slot's start/end margin.
     * computeCharacterSize sets both before any slot exists.
     */
    private int characterSize;
    private int characterMargin;

    /**
     * Only the id travels in the arguments bundle. initData loads the Word again from it.
     */
    public static StudyTypingFragment newInstance(long wordId) {
        Bundle args = new Bundle();
        args.putLong("id", wordId);
        StudyTypingFragment instance = new StudyTypingFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            word = Word.load(Word.class, getArguments().getLong("id"));
        }
        characterViews = new ArrayList<>();
        keyButtons = new ArrayList<>();
        hintCount = 0;
        // Must run after word is set, because the fit depends on the length of the name.
        computeCharacterSize();
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onReceiveIntent(Intent intent) {
    }

    @Override
    public void onDataLoaded() {
        setupWordViews();
    }

    @Override
    protected int getLayoutId() {
        return 2130968620;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        mBtnDelete.setOnClickListener(this);
        mBtnSpace.setOnClickListener(this);
    }

    @Override
    public void onLeftClick() {
        getHostActivity().onBackPressed();
    }

    @Override
    public void onRightClick() {
    }

    private void setupWordViews() {
        if (word == null) return;
        mTvMeanV.setText(AKUtils.getMeaningByLang(word));
        createKeyButtons();
        createCharacterViews();
    }

    /**
     * Fits n slots into maxWidth, where each slot needs size plus a margin on both sides, so the
     * total is n*size + n*2*margin. If the default margin overflows, the margin switches to a
     * second dimension, and then size drops one pixel at a time until the row fits. Example: n=10,
     * size 40, margin 4, maxWidth 400 gives 480. With a margin of 2 it gives 440, and the loop
     * stops at size 36, where 360+40=400 is not greater.
     */
    private void computeCharacterSize() {
        characterSize = getResources().getDimensionPixelSize(2131362003);
        characterMargin = getResources().getDimensionPixelSize(2131362002);

        // Screen width from AKUtils.scaledWidth at factor 1, minus the same dimension on each
        // side. createRowLayout also uses that dimension as the bottom margin of a row.
        int maxWidth = AKUtils.scaledWidth(getHostActivity(), 1f) - getResources().getDimensionPixelSize(2131361980) * 2;
        if (characterSize * word.getName().length() + word.getName().length() * characterMargin * 2 > maxWidth) {
            characterMargin = getResources().getDimensionPixelSize(2131361962);
        }
        // n here is the untrimmed name length, spaces included.
        while (characterSize * word.getName().length() + word.getName().length() * characterMargin * 2 > maxWidth) {
            characterSize--;
        }
    }

    /**
     * Inflates one slot per character of the trimmed name, inner spaces included, into
     * mLlCharacter. Each new slot is then reached as the last child.
     */
    private void createCharacterViews() {
        for (int k = 0; k < word.getName().trim().length(); k++) {
            View.inflate(getHostContext(), 2130968660, mLlCharacter);

            // The slot's TextView is stored in order. Answers and hints read this list, not the
            // layout.
            AKTextView charView = (AKTextView) mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).findViewById(R.id.tv_character);
            characterViews.add(charView);

            // Tapping a filled slot flies its letter back to the matching key, or to the space
            // button for "_", and clears the slot when the animation ends. On an empty slot
            // findKeyView gets "", which matches no one-letter key, so animateFly does nothing.
            mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final TextView characterView = (TextView) v.findViewById(R.id.tv_character);
                    View keyView = findKeyView(characterView.getText().toString());
                    animateFly(characterView, keyView, false, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // getView() is null once the fragment's view is gone, and then the
                            // text is left as it is.
                            if (getView() != null) {
                                characterView.setText("");
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });
            // Makes the slot a square of characterSize with characterMargin on both sides, the
            // values checked against the width in computeCharacterSize.
            mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).getLayoutParams().width = characterSize;
            mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).getLayoutParams().height = characterSize;
            ((LinearLayout.LayoutParams) mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).getLayoutParams()).setMarginStart(characterMargin);
            ((LinearLayout.LayoutParams) mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).getLayoutParams()).setMarginEnd(characterMargin);
            mLlCharacter.getChildAt(mLlCharacter.getChildCount() - 1).requestLayout();
        }
    }

    /**
     * "_" maps to the space button. Any other text returns the first key whose label equals it
     * ignoring case, or null, which makes animateFly do nothing.
     */
    private View findKeyView(String s) {
        if (!s.equalsIgnoreCase("_")) {
            for (AKButton keyButton : keyButtons) {
                if (keyButton.getText().toString().equalsIgnoreCase(s)) {
                    return keyButton;
                }
            }
        } else {
            return mBtnSpace;
        }
        return null;
    }

    /**
     * Keys are the distinct lowercase letters of the name with spaces removed, plus two characters
     * from AKUtils.randomUniqueChar, in shuffled order. Each row holds four keys. A row is added
     * to mContainerWord when i reaches the next multiple of 4, and again after the last key.
     * Example: 7 keys give row 0–3, added at i=4, and row 4–6, added at i=6.
     */
    private void createKeyButtons() {
        // Spaces are dropped because the space button types them.
        List<Character> characterList = Arrays.asList(ArrayUtils.toObject(word.getName().replaceAll(" ", "").toLowerCase().toCharArray()));
        HashSet<Character> characterHashSet = new HashSet<>(characterList);
        List<Character> characters = new ArrayList<>(characterHashSet);
        characters.add(AKUtils.randomUniqueChar(characters));
        characters.add(AKUtils.randomUniqueChar(characters));
        Collections.shuffle(characters);
        LinearLayout lineContainer = createRowLayout();
        for (int i = 0; i < characters.size(); i++) {
            if (i % 4 == 0 && i != 0) {
                mContainerWord.addView(lineContainer);
                lineContainer = createRowLayout();
            }
            // With a non-null root, View.inflate attaches the key to the row and returns the row.
            // lineContainer therefore stays the same row, and the new key is its last child.
            lineContainer = (LinearLayout) View.inflate(getHostContext(), 2130968659, lineContainer);
            final AKButton key = (AKButton) lineContainer.getChildAt(lineContainer.getChildCount() - 1);
            key.setText(String.valueOf(characters.get(i)));
            if (i == characters.size() - 1) {
                mContainerWord.addView(lineContainer);
            }
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A key press fills only the first empty slot and does nothing when all slots
                    // are full. The text is set before the fly starts, so the slot counts as
                    // filled at once.
                    final TextView emptyCharacterView = findEmptyCharacterView();
                    if (emptyCharacterView != null) {
                        emptyCharacterView.setText(key.getText().toString());
                        animateFly(emptyCharacterView, key, true, StudyTypingFragment.this);
                    }
                }
            });
            keyButtons.add(key);
        }
    }

    /**
     * Offsets are screen distances from the slot to the key, plus half the key's width on x.
     * Forward starts the slot at the key and ends it in place, and backward does the reverse.
     * Example: a key at (300, 900) with width 60 and a slot at (100, 200) give a forward start of
     * (230, 700). If either view is null, nothing runs and the listener is never called.
     */
    private void animateFly(View characterView, View key, boolean isForward, Animation.AnimationListener animationListener) {
        if (characterView != null && key != null) {
            int[] characterLocation = {0, 0};
            int[] keyLocation = {0, 0};
            characterView.getLocationOnScreen(characterLocation);
            key.getLocationOnScreen(keyLocation);

            float fromXDelta;
            float toXDelta;
            float fromYDelta;
            float toYDelta;

            if (isForward) {
                fromXDelta = keyLocation[0] - characterLocation[0] + key.getWidth() / 2;
                toXDelta = 0;
                fromYDelta = keyLocation[1] - characterLocation[1];
                toYDelta = 0;
            } else {
                fromXDelta = 0;
                toXDelta = keyLocation[0] - characterLocation[0] + key.getWidth() / 2;
                fromYDelta = 0;
                toYDelta = keyLocation[1] - characterLocation[1];
            }

            TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
            animation.setDuration(500L);
            animation.setAnimationListener(animationListener);
            characterView.startAnimation(animation);
        }
    }

    /**
     * Returns the first slot in list order whose text AKUtils.isEmpty accepts, or null when all
     * slots are filled.
     */
    private TextView findEmptyCharacterView() {
        for (TextView characterView : characterViews) {
            if (AKUtils.isEmpty(characterView.getText().toString())) {
                return characterView;
            }
        }
        return null;
    }

    /**
     * Joins the slots, turns "_" into a space and compares the result with the full name ignoring
     * case. Example: slots c, a, t read "cat" and match "Cat".
     */
    private boolean isAnswerCorrect() {
        String answer = "";
        for (TextView characterView : characterViews) {
            answer += characterView.getText().toString();
        }
        return answer.replaceAll("_", " ").equalsIgnoreCase(word.getName());
    }

    private void checkAnswer() {
        // Reports only when no forward animation is running and nothing has been reported yet.
        // answered is set before notifyResult, so this reports at most once.
        if (!canAnswer || answered) return;
        answered = true;
        notifyResult(isAnswerCorrect());
    }

    /**
     * A key row is horizontal and centered, animates layout changes and has clipping off so its
     * children may draw outside its bounds. It is built on the application context.
     */
    private LinearLayout createRowLayout() {
        LinearLayout layout = new LinearLayout(AKApplication.getAppContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutTransition(new LayoutTransition());
        layout.setClipChildren(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = getResources().getDimensionPixelSize(2131361980);
        layout.setLayoutParams(params);

        return layout;
    }

    @Override
    public void onResumeStudy() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPauseStudy() {

    }

    /**
     * Reports whatever the slots hold when the host signals readiness, right or wrong.
     */
    @Override
    public void onStudyReady() {
        checkAnswer();
    }

    /**
     * This and onClick both handle only the space button's id. Any other id, the delete button's
     * included, hits the default branch.
     */
    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case 2131689693:
                typeSpace();
                break;
            default:
                break;
        }
    }

    private void typeSpace() {
        TextView emptyCharacterView = findEmptyCharacterView();
        if (emptyCharacterView != null) {
            // Fills the next empty slot with "_", which counts as a space.
            emptyCharacterView.setText("_");
            animateFly(emptyCharacterView, mBtnSpace, true, StudyTypingFragment.this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131689693:
                typeSpace();
                break;
            default:
                break;
        }
    }

    @Override
    public Word getCurrentWord() {
        return word;
    }

    @Override
    public void onAnswerChecked(boolean isCorrect) {
    }

    @Override
    public AKStudyUtils.TypeStudy getStudyType() {
        return AKStudyUtils.TypeStudy.TYPING;
    }

    @Override
    public void onStudyNext() {
    }

    /**
     * Runs for every forward fly: it blocks answering and plays a fixed sound.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        canAnswer = false;
        playSound(2131230723L, 2131230723);
    }

    /**
     * Re-enables answering, then reports a correct answer on its own. When the last right letter
     * lands, the word's sound plays and notifyResult(true) fires once. A full but wrong answer is
     * not reported here.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        canAnswer = true;
        if (getView() != null) {
            if (isAnswerCorrect() && !answered) {
                DLog.log("lexi", "lexi notify answer " + answered);
                canAnswer = false;
                answered = true;
                playSound(word.getId(), word.getSpeakWord());
                notifyResult(true);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Joins the slots the same way as isAnswerCorrect, showing "_" as a space. Empty slots add
     * nothing.
     */
    public String getTypedText() {
        String text = "";
        for (TextView view : characterViews) {
            text += view.getText().toString();
        }
        return text.replaceAll("_", " ");
    }

    // Fills in the first empty or wrong character, at most three times
    @Override
    public void onHintRequested() {
        // Compares each slot with the name character at the same index. Example: name "Cat" with
        // slots c, o and empty gives a mismatch at index 1, so slot 1 becomes "a" in the hint
        // color and flies in from its key.
        String answer = null;
        TextView characterView = null;
        if (hintCount != 3) {
            for (int k = 0; k < characterViews.size(); k++) {
                TextView currentView = characterViews.get(k);
                if (currentView.getText().toString().isEmpty()) {
                    answer = String.valueOf(word.getName().charAt(k));
                    characterView = currentView;
                    break;
                } else {
                    // A typed "_" counts as a space; the comparison ignores case, as
                    // isAnswerCorrect() does.
                    char typedChar = currentView.getText().toString().charAt(0);
                    if (typedChar == '_') {
                        typedChar = ' ';
                    }
                    if (Character.toLowerCase(typedChar) != Character.toLowerCase(word.getName().charAt(k))) {
                        answer = String.valueOf(word.getName().charAt(k));
                        characterView = currentView;
                        break;
                    }
                }
            }
            // If every slot already matches, nothing changes and hintCount stays as it is.
            if (characterView != null) {
                hintCount++;
                // A space is shown as "_" and flies from the space button, as a typed one does.
                if (answer.equals(" ")) answer = "_";
                characterView.setText(answer);
                characterView.setTextColor(ContextCompat.getColor(getHostContext(), 2131623966));
                View keyView = findKeyView(answer);
                animateFly(characterView, keyView, true, StudyTypingFragment.this);
            }
        } else {
            // Once three hints are used, each further request only shows a toast.
            Toast.makeText(getHostContext(), getString(2131296416), Toast.LENGTH_SHORT).show();
        }
    }
}
