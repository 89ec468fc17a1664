/*
 * Binds five views of the about layout (the icon-license text, rate and update buttons, version
 * and email texts) into an AboutFragment's fields, and clears them again in unbind. The
 * constructor looks up each view by id under the given root and casts it. unbind may run only once
 * per binding.
 */
package com.selsarix.image.function.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKButton;
import com.selsarix.image.view.AKTextView;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {
  protected T target;

  public AboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws, naming the field, if the id is absent or the view has
    // another type. So the layout must hold all five views.
    target.mTvIconLicense = Utils.findRequiredViewAsType(source, R.id.tv_icon_license, "field 'mTvIconLicense'", AKTextView.class);
    target.mBtnRateApp = Utils.findRequiredViewAsType(source, R.id.btn_rate_app, "field 'mBtnRateApp'", AKButton.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", AKTextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", AKTextView.class);
    target.mBtnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'mBtnUpdate'", AKButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any second call lands here and fails
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvIconLicense = null;
    target.mBtnRateApp = null;
    target.mTvVersion = null;
    target.mTvEmail = null;
    target.mBtnUpdate = null;

    this.target = null;
  }
}
