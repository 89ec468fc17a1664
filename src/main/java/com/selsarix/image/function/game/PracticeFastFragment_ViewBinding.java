/*
 * Connects the fragment's four view fields to an inflated layout and later disconnects them. The
 * constructor looks up each id under source and fails with an exception naming the field if a view
 * is missing or has the wrong type. unbind nulls every field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.selsarix.image.function.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.google.android.gms.ads.AdView;

public class PracticeFastFragment_ViewBinding<T extends PracticeFastFragment> implements Unbinder {
    protected T target;

    public PracticeFastFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mViewAnimate = Utils.findRequiredView(source, R.id.v_animate, "field 'mViewAnimate'");
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContainer'", FrameLayout.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProgressBar = null;
        // Once mViewAnimate is null, the fragment's onAnimationUpdate cancels its endless
        // animator.
        target.mViewAnimate = null;
        target.mContainer = null;
        target.mAdView = null;

        this.target = null;
    }
}
