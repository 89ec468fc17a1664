/*
 * Moves one view down by its own height and back again in an endless loop. initData builds a
 * ValueAnimator that counts from 0 to 1000 over three seconds and reverses on each repeat.
 * initViews reads the view height after layout and starts the animator, and each update turns the
 * count into a Y position. The animator cancels itself once the view field has been cleared.
 */
package com.selsarix.image.function.game;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.google.android.gms.ads.AdView;

import core.util.DLog;

public class PracticeFastFragment extends AKBaseFragment implements ValueAnimator.AnimatorUpdateListener {

    @BindView(R.id.content_container)
    FrameLayout mContainer;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.v_animate)
    View mViewAnimate;
    /**
     * Created in initData and started in initViews, so initData has to run first or the posted
     * start fails on null.
     */
    private ValueAnimator animator;
    /**
     * Stays 0 until the posted runnable reads the laid-out height; with 0, every frame places the
     * view at Y 0.
     */
    private int viewHeight;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_practice_fast;
    }

    @Override
    public void initData() {
        animator = ValueAnimator.ofInt(0, 1000);
        animator.addUpdateListener(this);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    public void onIntentReceived(Intent i) {

    }

    @Override
    public void onIntentDelivered(Intent i) {

    }

    @Override
    public void initViews() {
        // Wait for layout so the view height is known before animating
        mViewAnimate.post(new Runnable() {
            @Override
            public void run() {
                viewHeight = mViewAnimate.getHeight();
                animator.start();
            }
        });
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator repeats forever, so once unbind has nulled the view it is cancelled here on
        // the next frame.
        if (mViewAnimate == null) {
            if (animator != null) {
                animator.cancel();
            }
            return;
        }
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        // Multiplying before dividing keeps integer precision: a count of 500 over a 240 px view
        // gives 120000 / 1000 = 120, which is halfway down.
        int y = (value * viewHeight / 1000);
        mViewAnimate.setY(y);
        DLog.log("appdev tag ", "appdev tag  - " + y);
    }
}
