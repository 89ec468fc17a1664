/*
 * Wires a LanguageAdapter.NormalViewHolder to its row views. The constructor looks up the icon,
 * tick and name views in the source view by id and stores them in the holder. unbind clears those
 * fields so the holder no longer points at the views.
 */
package com.selsarix.image.function.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;

public class LanguageAdapter$NormalViewHolder_ViewBinding<T extends LanguageAdapter.NormalViewHolder> implements Unbinder {
  protected T target;

  public LanguageAdapter$NormalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.imgTick = null;
    target.tvName = null;

    this.target = null;
  }
}
