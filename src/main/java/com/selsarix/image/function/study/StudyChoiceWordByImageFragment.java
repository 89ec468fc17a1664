/*
 * BaseStudyFragment subclass whose only behaviour is supplying its layout resource. Every study
 * event, intent, lifecycle and click override has an empty body, and getCurrentWord and
 * getStudyType return null.
 */
package com.selsarix.image.function.study;

import android.content.Intent;
import android.view.View;

import com.selsarix.image.R;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;

public class StudyChoiceWordByImageFragment extends BaseStudyFragment {


    @Override
    public void onStudyNext() {

    }

    @Override
    public void onAnswerChecked(boolean checked) {

    }

    @Override
    public void onHintRequested() {

    }

    @Override
    public void onStudyReady() {

    }

    /**
     * Callers receive null here and so get no current Word from this screen.
     */
    @Override
    public Word getCurrentWord() {
        return null;
    }

    /**
     * No study type is reported either.
     */
    @Override
    public AKStudyUtils.TypeStudy getStudyType() {
        return null;
    }

    @Override
    public void loadArguments() {

    }

    @Override
    public void onIntentReceived(Intent receivedIntent) {

    }

    @Override
    public void onIntentResult(Intent resultIntent) {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentDestroyView() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_choice_word_by_image;
    }
}
