/*
 * Butter Knife binding for StudyTypingFragment: the constructor finds five views in source by id
 * and stores them in the fragment's fields. unbind sets those fields and the stored target to
 * null.
 */
package com.selsarix.image.function.study;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.view.AKButton;
import com.selsarix.image.view.AKTextView;

public class StudyTypingFragment_ViewBinding<T extends StudyTypingFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws, naming the field, if its id is missing from source. It also casts the
     * view to the class given.
     */
    public StudyTypingFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvMeanV = Utils.findRequiredViewAsType(source, 2131689690, "field 'mTvMeanV'", AKTextView.class);
        target.mContainerWord = Utils.findRequiredViewAsType(source, 2131689692, "field 'mContainerWord'", LinearLayout.class);
        // The space button's id is also the one handled by the fragment's click switches, which
        // call typeSpace().
        target.mBtnSpace = Utils.findRequiredViewAsType(source, 2131689693, "field 'mBtnSpace'", AKButton.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, 2131689694, "field 'mBtnDelete'", ImageButton.class);
        target.mLlCharacter = Utils.findRequiredViewAsType(source, 2131689691, "field 'mLlCharacter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMeanV = null;
        target.mContainerWord = null;
        target.mBtnSpace = null;
        target.mBtnDelete = null;
        target.mLlCharacter = null;

        this.target = null;
    }
}
