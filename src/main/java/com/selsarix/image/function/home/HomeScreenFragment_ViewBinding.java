/*
 * Connects the home fragment's eight view fields to an inflated layout and later disconnects them.
 * The constructor finds each id under source and fails with an exception naming the field if a
 * view is missing or, for typed fields, of the wrong class. unbind nulls every field and the
 * stored target, so calling it twice throws IllegalStateException. After unbind, the fragment's
 * scroll listener sees null views and returns early.
 */
package com.selsarix.image.function.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKFalcon;
import com.selsarix.image.view.AKTextView;

public class HomeScreenFragment_ViewBinding<T extends HomeScreenFragment> implements Unbinder {
    protected T target;

    public HomeScreenFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRv'", RecyclerView.class);
        target.mFalcon = Utils.findRequiredViewAsType(source, R.id.falcon, "field 'mFalcon'", AKFalcon.class);
        target.mLanguageContainer = Utils.findRequiredView(source, R.id.layout_language, "field 'mLanguageContainer'");
        target.mTvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'mTvEn'", AKTextView.class);
        target.mTvVn = Utils.findRequiredViewAsType(source, R.id.tv_vn, "field 'mTvVn'", AKTextView.class);
        target.mImgUp = Utils.findRequiredView(source, R.id.img_up, "field 'mImgUp'");
        target.mImgDown = Utils.findRequiredView(source, R.id.img_down, "field 'mImgDown'");
        target.mGuideContainer = Utils.findRequiredView(source, R.id.guide_container, "field 'mGuideContainer'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once these are null, the scroll listener's null checks on mFalcon, mImgUp and mImgDown
        // make it return without acting.
        target.mRv = null;
        target.mFalcon = null;
        target.mLanguageContainer = null;
        target.mTvEn = null;
        target.mTvVn = null;
        target.mImgUp = null;
        target.mImgDown = null;
        target.mGuideContainer = null;

        this.target = null;
    }
}
