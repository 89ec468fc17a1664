/*
 * Fills five of the fragment's view fields with views found by id in the given root view, each
 * checked for its required type. unbind clears those fields and drops the fragment reference, so a
 * second unbind throws.
 */
package com.selsarix.image.function.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKTextView;

public class StudyChoiceWordByMeanVnFragment_ViewBinding<T extends StudyChoiceWordByMeanVnFragment> implements Unbinder {
  protected T target;

  public StudyChoiceWordByMeanVnFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong class fails here instead of
    // leaving a null field.
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'mTvWord'", AKTextView.class);
    target.mImgSpeak = Utils.findRequiredViewAsType(source, R.id.imgSpeak, "field 'mImgSpeak'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImgWord = Utils.findRequiredViewAsType(source, R.id.imgWord, "field 'mImgWord'", ImageView.class);
    target.mTvManyImageMean = Utils.findRequiredViewAsType(source, R.id.tvManyImageMean, "field 'mTvManyImageMean'", AKTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWord = null;
    target.mImgSpeak = null;
    target.mContainer = null;
    target.mImgWord = null;
    target.mTvManyImageMean = null;

    this.target = null;
  }
}
