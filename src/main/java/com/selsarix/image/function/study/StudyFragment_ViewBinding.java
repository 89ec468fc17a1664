/*
 * Butter Knife binding for StudyFragment: the constructor looks up each view in source by its
 * numeric id and stores it in a field of the target, and unbind sets those fields back to null.
 * source must already hold every listed id. A binding can be unbound only once.
 */
package com.selsarix.image.function.study;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.view.AKTextView;
import com.selsarix.image.view.AKVolumeProgress;

/**
 * Holds the fragment whose fields are filled. It is null after unbind, and that is how a second
 * unbind call is detected.
 */
public class StudyFragment_ViewBinding<T extends StudyFragment> implements Unbinder {
    protected T target;

    public StudyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source, with the quoted field
        // name in the message, and casts the view to the given class. findRequiredView does the
        // same lookup without the cast.
        target.mFab = Utils.findRequiredViewAsType(source, 2131689674, "field 'mFab'", FloatingActionButton.class);
        target.mContainer = Utils.findRequiredView(source, 2131689668, "field 'mContainer'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, 2131689671, "field 'mProgressBar'", ProgressBar.class);
        target.mAddViewContainer = Utils.findRequiredViewAsType(source, 2131689638, "field 'mAddViewContainer'", LinearLayout.class);
        target.mViewAnimate = Utils.findRequiredView(source, 2131689651, "field 'mViewAnimate'");
        target.mViewContainerCountDown = Utils.findRequiredView(source, 2131689672, "field 'mViewContainerCountDown'");
        target.mTvCountDown = Utils.findRequiredViewAsType(source, 2131689673, "field 'mTvCountDown'", AKTextView.class);
        target.mImgHint = Utils.findRequiredViewAsType(source, 2131689670, "field 'mImgHint'", ImageView.class);
        target.mImgChangeVolume = Utils.findRequiredViewAsType(source, 2131689669, "field 'mImgChangeVolume'", ImageView.class);
        target.mChangeVolumeContainer = Utils.findRequiredView(source, 2131689675, "field 'mChangeVolumeContainer'");
        target.mChangeVolumeViewBackground = Utils.findRequiredView(source, 2131689676, "field 'mChangeVolumeViewBackground'");
        target.mChangeVolumeProgress = Utils.findRequiredViewAsType(source, 2131689678, "field 'mChangeVolumeProgress'", AKVolumeProgress.class);
    }

    /**
     * Every field set in the constructor is set back to null here. The binding then keeps no
     * reference to the target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFab = null;
        target.mContainer = null;
        target.mProgressBar = null;
        target.mAddViewContainer = null;
        target.mViewAnimate = null;
        target.mViewContainerCountDown = null;
        target.mTvCountDown = null;
        target.mImgHint = null;
        target.mImgChangeVolume = null;
        target.mChangeVolumeContainer = null;
        target.mChangeVolumeViewBackground = null;
        target.mChangeVolumeProgress = null;

        this.target = null;
    }
}
