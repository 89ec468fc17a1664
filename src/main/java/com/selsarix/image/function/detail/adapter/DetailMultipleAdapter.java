/*
 * Supplies one pager page per word in the list, each a StudyDetailWordFragment built from that
 * word's id. FragmentStatePagerAdapter creates pages on demand and saves and destroys those far
 * from the current one.
 */
package com.selsarix.image.function.detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.study.StudyDetailWordFragment;
import com.selsarix.image.model.Word;

import java.util.List;

public class DetailMultipleAdapter extends FragmentStatePagerAdapter {

  /**
   * The caller's list is stored as is. Its size at each getCount call decides the page count, so
   * changes must be reported to the pager through notifyDataSetChanged.
   */
  private List<Word> items;

  public DetailMultipleAdapter(FragmentManager fm, List<Word> items) {
    super(fm);
    this.items = items;
  }

  @Override
  public Fragment getItem(int position) {
    return createFragment(position);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  public AKBaseFragment createFragment(int position) {
    // Each page receives only the word's id, and the three further arguments are the same for
    // every page.
    return StudyDetailWordFragment.newInstance(
        items.get(position).getId().longValue(), false, StudyDetailWordFragment.TypeView.VIEW, false);
  }
}
