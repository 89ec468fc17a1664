/*
 * Finds the word pager and the ad container in the inflated view and stores them in a
 * DetailMultipleFragment's fields. unbind nulls both fields and the stored target, so calling it a
 * second time throws. Each lookup throws at construction if its view is missing or has the wrong
 * type.
 */
package com.selsarix.image.function.detail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;

public class DetailMultipleFragment_ViewBinding<T extends DetailMultipleFragment> implements Unbinder {
  protected T target;

  public DetailMultipleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_detail_word, "field 'mViewPager'", ViewPager.class);
    target.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.ad_view_container, "field 'mAdViewContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mAdViewContainer = null;

    this.target = null;
  }
}
