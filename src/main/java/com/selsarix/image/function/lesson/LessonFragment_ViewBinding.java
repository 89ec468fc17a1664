/*
 * Fills the fragment's view fields from an inflated layout and later clears them. The constructor
 * looks up each view by id in source, casting where the field has a narrower type, and keeps the
 * fragment as target. unbind sets all twelve bound fields and target to null, so a second unbind
 * throws IllegalStateException.
 */
package com.selsarix.image.function.lesson;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKCircleProgress;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

public class LessonFragment_ViewBinding<T extends LessonFragment> implements Unbinder {
  protected T target;

  public LessonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is what the error names when a view is missing or of another
    // type.
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.akCircleProgress, "field 'mCircleProgress'", AKCircleProgress.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mImg'", ImageView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv_lesson, "field 'mRcv'", RecyclerView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mCollapSingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapSingToolbar'", CollapsingToolbarLayout.class);
    target.mVocabularyHeader = Utils.findRequiredView(source, R.id.rl_vocabulary, "field 'mVocabularyHeader'");
    target.mTvLearnNewWord = Utils.findRequiredViewAsType(source, R.id.tv_learnNewWord, "field 'mTvLearnNewWord'", TextView.class);
    target.mTvLearnPractice = Utils.findRequiredViewAsType(source, R.id.tv_learnPractice, "field 'mTvLearnPractice'", TextView.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_container, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.mShimmerPractice = Utils.findRequiredViewAsType(source, R.id.shimmer_container_practice, "field 'mShimmerPractice'", ShimmerFrameLayout.class);
    target.mContainerPicture = Utils.findRequiredView(source, R.id.container_picture, "field 'mContainerPicture'");
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.pg_download_lesson, "field 'mProgressDownload'", ArcProgress.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's views are null, which is what the null checks in its app-bar
    // listener test for.
    target.mCircleProgress = null;
    target.mImg = null;
    target.mRcv = null;
    target.mAppBar = null;
    target.mCollapSingToolbar = null;
    target.mVocabularyHeader = null;
    target.mTvLearnNewWord = null;
    target.mTvLearnPractice = null;
    target.mShimmer = null;
    target.mShimmerPractice = null;
    target.mContainerPicture = null;
    target.mProgressDownload = null;

    this.target = null;
  }
}
