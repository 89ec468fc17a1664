/*
 * Looks up each view of a lesson row inside the inflated item view by resource id and stores it,
 * cast to its widget type, in the matching field of the holder. unbind later clears those fields
 * and drops the holder reference. The constructor fills every field before the holder is used.
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.selsarix.image.function.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKCircleRipple;
import com.selsarix.image.view.AKCircleRotateImageView;
import com.selsarix.image.view.AKWatering;

public class HomeAdapter$LesionHolder_ViewBinding<T extends HomeAdapter.LesionHolder> implements Unbinder {
  protected T target;

  public HomeAdapter$LesionHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_lesion, "field 'img'", ImageView.class);
    target.ripple = Utils.findRequiredViewAsType(source, R.id.img_continue_effect, "field 'ripple'", AKCircleRipple.class);
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
    target.imgPractice = Utils.findRequiredViewAsType(source, R.id.img_practice, "field 'imgPractice'", AKCircleRotateImageView.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice_continue, "field 'tvPractice'", TextView.class);
    // container is used only for visibility changes, so it is looked up as a plain View with no
    // cast.
    target.container = Utils.findRequiredView(source, R.id.container_practice, "field 'container'");
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.watering, "field 'imgFinish'", AKWatering.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard is what makes a second unbind fail instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.img = null;
    target.ripple = null;
    target.imgConnect = null;
    target.imgPractice = null;
    target.tvPractice = null;
    target.container = null;
    target.imgFinish = null;

    // Clearing target last lets the guard above detect later calls.
    this.target = null;
  }
}
