/*
 * Shows one word's detail page and lets the user swipe between the words of the same lesson.
 * loadArguments creates the gesture detector. setupViews sets the toolbar title and routes touches
 * on the bottom bar and the scroll area into it. The fling handler replaces the fragment in the
 * container with a new instance for the neighbouring word, built from that word's id. A banner ad
 * is also shown in the ad container.
 */
package com.selsarix.image.function.study;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selsarix.image.R;
import com.selsarix.image.utils.AKAdsUtils;

import core.util.DLog;

public class DetailWordFragment extends StudyDetailWordFragment {
    GestureDetector gestureDetector;

    public DetailWordFragment() {
    }

    public static DetailWordFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        // Arguments survive fragment recreation, so the word id is passed as a Bundle entry rather
        // than a field.
        bundle.putLong("id", id);
        DetailWordFragment fragment = new DetailWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_study_word;
    }

    @Override
    public void loadArguments() {
        super.loadArguments();
        // Both touch listeners in setupViews call this detector, so it must exist before any touch
        // reaches them.
        gestureDetector = new GestureDetector(getBaseActivity(), new GestureDetect());
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (getView() != null) {
            if (getCurrentWord() != null)
                toolbar.setHeaderTitle(getCurrentWord().getName());
            // set event
            View llBottom = findView(R.id.ll_bottom);
            if (llBottom != null)
                llBottom.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The detector returns true for the down event because onDown returns
                        // true, and passing that back keeps this view receiving the rest of the
                        // gesture.
                        return gestureDetector.onTouchEvent(event);
                    }
                });

            View scrv = findView(R.id.scrv);
            if (scrv != null) {
                scrv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });
            }
            AKAdsUtils.showBanner((ViewGroup) findView(R.id.ad_view_container), getBaseActivity());
        }
    }

    @Override
    public int getMenuId() {
        return super.getMenuId();
    }

    class GestureDetect extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Must return true; otherwise the touch listener does not claim the down event and
            // onFling is never reached.
            DLog.log("selsarix", "selsarix e.x " + e.getX() + " e.y " + e.getY());
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            DLog.log("selsarix", "selsarix e1.x " + e1.getX() + " e1.y " + e1.getY() + " - e2.x " + e2.getX() + " - e2.y " + e2.getY() + " - velocityX " + velocityX + " - " + velocityY);
            // horizontal swipe: to the left opens the next word, to the right the previous one
            if (Math.abs(e1.getY() - e2.getY()) <= 200 && getCurrentWord() != null) {
                // Only reached when the vertical drift is at most 200 px; a start X larger than
                // the end X means a right-to-left swipe.
                if (e1.getX() > e2.getX()) {
                    int index = getCurrentWord().getLesion().items().indexOf(getCurrentWord());
                    // index > size-2 catches the last word. With 5 words, index 4 gives 4 > 3 and
                    // nothing opens, while index 3 opens the word at 4.
                    if (index > getCurrentWord().getLesion().items().size() - 2) {
                        return super.onFling(e1, e2, velocityX, velocityY);
                    } else {
                        // The shared counter makes each tag unique: the same tag prefix followed
                        // by 0, then 1, and so on.
                        replaceFragment(R.id.fl_container,
                                DetailWordFragment.newInstance(getCurrentWord().getLesion().items().get(index + 1).getId()),
                                DetailWordFragment.TAG + fragmentCounter++
                                , false);
                    }
                } else {
                    // A fling whose start and end X are equal also lands here and counts as a
                    // swipe back.
                    int index = getCurrentWord().getLesion().items().indexOf(getCurrentWord());
                    // Index 0 is the first word, and -1 means the word was not found in its
                    // lesson; both leave the screen instead of opening a word.
                    if (index <= 0) {
                        getBaseActivity().onBackPressed();
                    } else {
                        DetailWordFragment fragment =
                                DetailWordFragment.newInstance(getCurrentWord().getLesion().items().get(index - 1).getId());
                        // The new fragment fades in while this one gets a fade-out exit, both set
                        // before the replace call below.
                        fragment.setEnterAnim(R.anim.fade_in);
                        setExitAnim(R.anim.fade_out);
                        replaceFragment(R.id.fl_container,
                                fragment,
                                DetailWordFragment.TAG + fragmentCounter++, false);
                    }
                }
            }
            // SimpleOnGestureListener.onFling returns false, so the fling is reported as
            // unconsumed even after navigating.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}
