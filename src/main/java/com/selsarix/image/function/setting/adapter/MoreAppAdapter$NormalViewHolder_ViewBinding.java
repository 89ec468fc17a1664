/*
 * Wires a MoreAppAdapter.NormalViewHolder to its row views. It looks up img_app, tv_app_name and
 * ripple in the source view and stores them as img, tvName and ripple. unbind nulls those fields
 * and the target.
 */
package com.selsarix.image.function.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKCircleRotate;

public class MoreAppAdapter$NormalViewHolder_ViewBinding<T extends MoreAppAdapter.NormalViewHolder> implements Unbinder {
  protected T target;

  public MoreAppAdapter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text only labels the error raised when a required view is missing or has
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvName'", TextView.class);
    target.ripple = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'ripple'", AKCircleRotate.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.tvName = null;
    target.ripple = null;

    this.target = null;
  }
}
