/*
 * Shows one lesson's words as swipeable pages, starting at a given page. Each word's sound plays
 * when its page becomes current, and an ad banner is shown in a container. newInstance stores the
 * lesson id and start page as arguments, and initData reads them back and loads the lesson.
 * onViewReady shows the banner and registers this fragment as the pager's listener. setupViewPager
 * attaches the adapter after a delay. If no arguments were set, lesson stays null, and the pager,
 * banner and listener are all skipped.
 */
package com.selsarix.image.function.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.detail.adapter.DetailMultipleAdapter;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKAdsUtils;

import core.util.DLog;

public class DetailMultipleFragment extends AKBaseFragment implements ViewPager.OnPageChangeListener {

  public static final String TAG = DetailMultipleFragment.class.getSimpleName();

  /**
   * The keys "id" and "pos" must match the ones initData reads. Fragment arguments are kept when
   * the fragment is recreated, so the lesson and start page come back with it.
   */
  public static DetailMultipleFragment newInstance(long id, int position) {
    Bundle bundle = new Bundle();
    bundle.putLong("id", id);
    bundle.putInt("pos", position);

    DetailMultipleFragment fragment = new DetailMultipleFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @BindView(R.id.view_pager_detail_word) ViewPager mViewPager;
  @BindView(R.id.ad_view_container) LinearLayout mAdViewContainer;

  private Lesson lesson;
  private int position;
  private DetailMultipleAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.dm_fragment;
  }

  @Override
  public void initData() {
    if (getArguments() != null) {
      this.lesson = Lesson.load(Lesson.class, getArguments().getLong("id"));
      this.position = getArguments().getInt("pos");
    }
  }

  @Override
  public void onIntentReceived(Intent intent) {}

  @Override
  public void onIntentUpdated(Intent intent) {}

  @Override
  public void setupViewPager() {
    if (lesson != null) {
      // The adapter is attached only after the platform's long animation time plus 200 ms. The
      // getView check skips the work if the view was destroyed in the meantime, for example after
      // a quick back press.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          if (getView() != null) {
            adapter = new DetailMultipleAdapter(getFragmentManager(), lesson.items());
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(position);
            // ViewPager calls onPageSelected only when the page index changes. Selecting page 0 on
            // a fresh pager gives no callback, so the first word's sound must be played here. Any
            // other start page plays through onPageSelected.
            if (position == 0) {  //play sound now
              Word word = lesson.items().get(position);
              DetailMultipleFragment.this.playSound(word.getId().longValue(), word.getSpeakWord());
            }
          }
        }
      }, 200 + getResources().getInteger(android.R.integer.config_longAnimTime));
    }
  }

  @Override
  public void onViewReady() {
    super.onViewReady();
    if (lesson != null) {
      AKAdsUtils.showBanner(mAdViewContainer, getHostActivity());
      mViewPager.addOnPageChangeListener(this);
    }
  }

  @Override
  public void onResumeFragment() {}

  @Override
  public void onPauseFragment() {}

  @Override
  public void onSingleClick(View v) {}

  @Override
  public void onLeftClick() {
    getHostActivity().onBackPressed();
  }

  @Override
  public void onRightClick() {}

  // ===================================================================================
  // View pager event
  // ===================================================================================

  @Override
  public void onPageScrolled(int position, float offset, int pixel) {
    DLog.log("lumen", "lumen viewpager " + position + " - offset " + offset + " pixel " + pixel);
  }

  @Override
  public void onPageSelected(int position) {
    // lesson is not checked for null here. This listener is registered in onViewReady only when
    // lesson is non-null.
    Word word = lesson.items().get(position);
    playSound(word.getId().longValue(), word.getSpeakWord());

    // The banner is requested again only when its container is not visible on screen.
    if (!mAdViewContainer.isShown()) AKAdsUtils.showBanner(mAdViewContainer, getHostActivity());
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    DLog.log("lumen", "lumen viewpager " + state);
  }
}
