/*
 * Butter Knife binding that fills the fragment's word text view and its three circle buttons from
 * the inflated view by id, and sets them back to null on unbind.
 */
package com.selsarix.image.function.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKCircleRipple;

public class StudyChoiceWordBySoundFragment_ViewBinding<T extends StudyChoiceWordBySoundFragment> implements Unbinder {
  protected T target;

  public StudyChoiceWordBySoundFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type,
    // naming the field in the message.
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mRippleOne = Utils.findRequiredViewAsType(source, R.id.rcb_one, "field 'mRippleOne'", AKCircleRipple.class);
    target.mRippleTwo = Utils.findRequiredViewAsType(source, R.id.rcb_two, "field 'mRippleTwo'", AKCircleRipple.class);
    target.mRippleThree = Utils.findRequiredViewAsType(source, R.id.rcb_three, "field 'mRippleThree'", AKCircleRipple.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWord = null;
    target.mRippleOne = null;
    target.mRippleTwo = null;
    target.mRippleThree = null;

    this.target = null;
  }
}
