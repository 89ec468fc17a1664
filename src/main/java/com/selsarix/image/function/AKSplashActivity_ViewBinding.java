/*
 * Binds the splash activity's background view and progress bar from the given source view; Utils
 * fails if a view is missing or has another type. unbind clears both fields.
 */
package com.selsarix.image.function;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKSplashScreenBackground;

public class AKSplashActivity_ViewBinding<T extends AKSplashActivity> implements Unbinder {
  protected T target;

  public AKSplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", AKSplashScreenBackground.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.download_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.progressBar = null;

    this.target = null;
  }
}
