/*
 * Finds the eight views that FloatingViewService marks with @BindView inside a given root view,
 * assigns them to its package-visible fields, and clears them again on unbind.
 * findRequiredViewAsType throws when an id is missing or its view has another type, and the quoted
 * string only names the field in that error. ButterKnife.bind(this, floatView) in the service
 * reaches the constructor with floatView as the source.
 */
package com.selsarix.image.function.widget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKTextView;

public class FloatingViewService_ViewBinding<T extends FloatingViewService> implements Unbinder {
  protected T target;

  public FloatingViewService_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContentContainer'", LinearLayout.class);
    target.mLlLogoContainer = Utils.findRequiredViewAsType(source, R.id.ll_logo_container, "field 'mLlLogoContainer'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AKTextView.class);
    target.mTvSpell = Utils.findRequiredViewAsType(source, R.id.tv_spell, "field 'mTvSpell'", AKTextView.class);
    target.mTvMean = Utils.findRequiredViewAsType(source, R.id.tv_mean, "field 'mTvMean'", AKTextView.class);
    target.mImgSpeak = Utils.findRequiredViewAsType(source, R.id.img_speak, "field 'mImgSpeak'", AppCompatImageView.class);
    target.mImgEnableAutoSpeak = Utils.findRequiredViewAsType(source, R.id.img_auto_speak, "field 'mImgEnableAutoSpeak'", AppCompatImageView.class);
    target.mImgOpenApp = Utils.findRequiredViewAsType(source, R.id.img_open_app, "field 'mImgOpenApp'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlContentContainer = null;
    target.mLlLogoContainer = null;
    target.mTvName = null;
    target.mTvSpell = null;
    target.mTvMean = null;
    target.mImgSpeak = null;
    target.mImgEnableAutoSpeak = null;
    target.mImgOpenApp = null;

    // Dropping the target as well lets the service be collected and makes later unbind calls fail
    // fast.
    this.target = null;
  }
}
