/*
 * Base for study screens. Subclasses supply the study type, the current Word and reactions to
 * next, hint, ready and answer-check events, while this class relays readiness and results to a
 * StudyCallback. onReady fires from onViewCreated, so the callback must be set before the view is
 * created or that signal is missed. notifyResult forwards an answer outcome whenever a callback is
 * present, and the left toolbar action acts as the back button.
 */
package com.selsarix.image.function.study;

import android.os.Bundle;
import android.view.View;

import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;

public abstract class BaseStudyFragment extends AKBaseFragment {
    /**
     * Static and shared by all study fragments; DetailWordFragment increments it so every fragment
     * it adds gets a distinct tag.
     */
    public static int fragmentCounter = 0;
    private StudyCallback callback;
    private int tagBase = 0;
    private StudyFragment.TypeView typeView;

    @Override
    public void onLeftClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) callback.onReady();
    }

    public abstract AKStudyUtils.TypeStudy getStudyType();

    public void setCallback(StudyCallback callback) {
        this.callback = callback;
    }

    public void notifyResult(boolean result) {
        if (callback != null) callback.onResult(result);
    }

    public abstract void onStudyNext();

    public abstract void onHintRequested();

    public abstract void onStudyReady();

    public abstract void onAnswerChecked(boolean checked);

    public abstract Word getCurrentWord();

    public StudyFragment.TypeView getTypeView() {
        return typeView;
    }

    public void setTypeView(StudyFragment.TypeView typeView) {
        this.typeView = typeView;
    }
}
