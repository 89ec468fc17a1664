/*
 * Finds the stack icon of the list footer by id and stores it in the holder. unbind nulls that
 * field and then the holder reference, and throws if the holder has already been released.
 */
package com.selsarix.image.function.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;

public class HomeAdapter$LessonBottom_ViewBinding<T extends HomeAdapter.LessonBottom> implements Unbinder {
  protected T target;

  public HomeAdapter$LessonBottom_ViewBinding(T target, View source) {
    this.target = target;

    target.imgStack = Utils.findRequiredViewAsType(source, R.id.img_lesson_stack, "field 'imgStack'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgStack = null;

    this.target = null;
  }
}
