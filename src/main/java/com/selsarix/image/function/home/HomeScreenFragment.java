/*
 * Shows the course screen: a RecyclerView of lessons, a falcon view that drifts with the scroll,
 * up and down arrow buttons, a first-run guide overlay and a menu dialog opened from the falcon.
 * initData loads lessons and builds the adapter and animations. setupViews wires clicks and asks
 * Firebase for a newer app version at most once a day. initViews attaches the custom layout
 * manager, jumps to the last item and installs the scroll listener, and refreshData updates the
 * falcon and scrolls to the latest opened lesson. Delayed Handler posts and async callbacks check
 * getView() first, since the view may be gone when they run.
 */
package com.selsarix.image.function.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.Callback;
import com.selsarix.image.function.about.AboutFragment;
import com.selsarix.image.function.home.adapter.HomeAdapter;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.setting.MoreAppFragment;
import com.selsarix.image.function.setting.SettingFragment;
import com.selsarix.image.function.study.CallBackSuccessFail;
import com.selsarix.image.function.study.StudyFragment;
import com.selsarix.image.model.CourseState;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Version;
import com.selsarix.image.utils.AKConstant;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKFireBaseUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKFalcon;
import com.selsarix.image.view.AKTextView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import core.data.DataSaver;
import core.util.DLog;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenFragment extends AKBaseFragment implements View.OnClickListener, HomeAdapter.HomeItemListener {

    public static final String TAG = HomeScreenFragment.class.getSimpleName();
    @BindView(R.id.rv_home)
    RecyclerView mRv;
    @BindView(R.id.falcon)
    AKFalcon mFalcon;
    @BindView(R.id.layout_language)
    View mLanguageContainer;
    @BindView(R.id.tv_en)
    AKTextView mTvEn;
    @BindView(R.id.tv_vn)
    AKTextView mTvVn;
    @BindView(R.id.img_up)
    View mImgUp;
    @BindView(R.id.img_down)
    View mImgDown;
    @BindView(R.id.guide_container)
    View mGuideContainer;
    private HomeAdapter adapter;
    private List<Lesson> lessons;
    /**
     * The totalScrollY value recorded at the last upward falcon move; downward moves are applied
     * only while totalScrollY is at or past it.
     */
    private int lastScrollY;
    /**
     * Adapter position that refreshData last scrolled to. It starts at the item count, one past
     * the last index, so the first opened-lesson position never equals it.
     */
    private int currentPosition;
    /**
     * Running sum of every dy reported to onScrolled, in pixels; negative values mean the list has
     * moved up overall.
     */
    private int totalScrollY = 0;
    private Animation fastAnimation, slowAnimation;
    private SpeedyLinearLayoutManager layoutManager;
    /**
     * The falcon's Y right after layout, used as the lowest point it may move down to; it stays 0
     * until the posted read in initViews runs.
     */
    private int falconMaxY;
    private CourseState courseState;

    public static HomeScreenFragment newInstance(ArrayList<Parcelable> bookmarks, int type) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(AKConstant.saveStateKey, bookmarks);
        args.putInt("type", type);
        HomeScreenFragment fragment = new HomeScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTransitionAnimation() {
        return R.anim.scaling_fast;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_screen;
    }

    @Override
    public void initData() {
        this.lessons = AKDataUtils.getLessonsByMeanLang();
        adapter = new HomeAdapter(lessons, this);
        // Starting one past the last index keeps the first refreshData from skipping its scroll.
        currentPosition = adapter.getItemCount();
        courseState = CourseState.getByType();
        fastAnimation = AnimationUtils.loadAnimation(getSafeContext(), R.anim.scaling_fast);
        slowAnimation = AnimationUtils.loadAnimation(getSafeContext(), R.anim.scaling_slow);
    }

    @Override
    public void onIntentReceived(Intent i) {
    }

    @Override
    public void onIntentDelivered(Intent i) {
    }

    @Override
    public void setupViews() {
        super.setupViews();
        mLanguageContainer.setOnClickListener(this);
        // These views report taps through onSingleClick; the language container alone goes to
        // onClick.
        setSingleClickViews(mImgDown, mImgUp, mFalcon, mGuideContainer);
        checkForUpdate();
    }

    private void checkForUpdate() {
        long time = System.currentTimeMillis();
        long lastTimeShowUpdateDialog = DataSaver.getInstance().getLong(DataSaver.Key.UPDATE_VERSION_LAST_TIME_SHOW, 0L);
        // 86400000 ms is 24 hours. The stored time defaults to 0, so a first run always checks; it
        // is written only when a dialog is shown, so while no newer version exists the check runs
        // on every setupViews.
        if (time - lastTimeShowUpdateDialog > 86400000) {// 24h
            AKFireBaseUtils.loginFirebase(new CallBackSuccessFail() {
                @Override
                public void onSuccess() {
                    FirebaseDatabase.getInstance().getReference().child("version")
                            .addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // Firebase can deliver data after this fragment's view is
                                    // gone; the dialog is not shown then.
                                    if (getView() != null) {
                                        Version version = dataSnapshot.getValue(Version.class);
                                        if (version != null) {
                                            int serverCode = version.getVersionCode();
                                            int localCode = AKUtils.getVersionCode();
                                            // Only a strictly larger server code triggers the
                                            // dialog: server 12 against local 11 shows it and
                                            // stamps the time, while 11 against 11 does nothing.
                                            if (serverCode > localCode) {
                                                showUpdateDialog(version);
                                                DataSaver.getInstance().putLong(DataSaver.Key.UPDATE_VERSION_LAST_TIME_SHOW, System.currentTimeMillis());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                }
                            });
                }

                @Override
                public void onFail() {

                }
            }, getBaseActivity());
        }
    }

    private void showUpdateDialog(Version version) {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_update_dialog);
        ImageView btnUpdate = (ImageView) dialog.findViewById(R.id.btn_update);
        ImageView btnLater = (ImageView) dialog.findViewById(R.id.btn_later);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        // With back and outside taps disabled, the dialog closes only through Update or Later.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                AKUtils.openStoreListing(getSafeContext(), getBaseActivity().getPackageName());
            }
        });
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void initViews() {
        // Needs the adapter built in initData; the custom manager lets each smooth scroll set its
        // own speed.
        layoutManager = new SpeedyLinearLayoutManager(getSafeContext());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        // getY() is only meaningful after layout, so the falcon's resting position is read in a
        // posted runnable.
        mFalcon.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    falconMaxY = (int) mFalcon.getY();
                }
            }
        });
        mFalcon.setLevel(courseState.getFalconLevel());
        // Scrolls instantly, with no animation, to the last adapter index.
        scrollToLastOpened();
        setupScrollListener();
        // Waits one long animation time before syncing learned lessons, then redraws the whole
        // list once the sync calls back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    AKDataUtils.syncLearnedLessons(new Callback() {
                        @Override
                        public void call() {
                            if (getView() != null) {
                                DLog.log("appdev tag ", "appdev tag  update database course finish!");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }, getResources().getInteger(android.R.integer.config_longAnimTime));

        toolbar.setHeaderTitle(getString(R.string.course));
    }

    private void setupScrollListener() {
        // topOfScroll is the upper limit for the falcon's centre; topOfScroll minus half the
        // falcon height is its top Y at that limit.
        final int topOfScroll = AKUtils.scaledHeight(getBaseActivity(), 1.0F) / 2;
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                DLog.log("appdev", "appdev state " + newState);
                if (mImgUp == null || mImgDown == null) return;
                // Dragging swaps the arrows to the slow animation and idle swaps them back to the
                // fast one; settling keeps whichever is running.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mImgUp.startAnimation(slowAnimation);
                        mImgDown.startAnimation(slowAnimation);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mImgUp.startAnimation(fastAnimation);
                        mImgDown.startAnimation(fastAnimation);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mFalcon == null) return;
                totalScrollY += dy;
                // Move the falcon with the list, clamped between the top limit and its initial position
                if ((dy < 0) && (mFalcon.getY() > topOfScroll - mFalcon.getHeight() / 2)) {
                    // Upward moves follow the list pixel for pixel but clamp: with a limit of 700,
                    // the falcon at 720 and dy -50, 670 is past the limit so Y becomes 700.
                    if (mFalcon.getY() + dy < topOfScroll - mFalcon.getHeight() / 2) {
                        mFalcon.setY(topOfScroll - mFalcon.getHeight() / 2);
                    } else {
                        mFalcon.setY(mFalcon.getY() + dy);
                    }
                    // Recorded only while the falcon can still rise; once it sits at the limit,
                    // further upward scrolling leaves lastScrollY behind.
                    lastScrollY = totalScrollY;
                } else if ((dy > 0) && (totalScrollY >= lastScrollY)) {
                    // Clamps at the resting Y read after layout, so the falcon never goes lower
                    // than where it started.
                    if (mFalcon.getY() + dy > falconMaxY) {
                        mFalcon.setY(falconMaxY);
                    } else {
                        mFalcon.setY(mFalcon.getY() + dy);
                    }
                }
            }
        });
    }

    private void scrollToLastOpened() {
        // With an empty adapter this asks for position -1.
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Negative targets are ignored. The speed is milliseconds per inch, so larger values scroll
     * slower: position 5 of 20 gives 10 * 5 / 20 * 30 = 75, and position 0 uses the base 30.
     */
    private void smoothScrollToPosition(int scrollTo) {
        if (scrollTo >= 0) {
            float speed = 30;
            if (scrollTo != 0) {
                // The float cast comes before the division, so 50 / 20 yields 2.5 rather than 2.
                speed = (float) (10 * scrollTo) / adapter.getItemCount() * 30;
            }
            layoutManager.setScrollSpeed(speed);
            mRv.smoothScrollToPosition(scrollTo);
        }
    }

    private void jumpToPosition(int scrollTo) {
        // 300 ms per inch, ten times slower than the default 30, for a move of a single item.
        layoutManager.setScrollSpeed(300);
        mRv.smoothScrollToPosition(scrollTo);
    }

    @Override
    public void refreshData() {
        // Update falcon
        mFalcon.setLevel(courseState.getFalconLevel());
        mFalcon.startPulse();

        final Lesson lastOpened = AKDataUtils.getLatestOpenedLesson();
        // Lessons map to positions counted back from the end: with 22 items and order index 3, 22
        // - (3 + 2) = 17; -1 marks that no lesson has been opened.
        int posOpen = lastOpened == null ? -1 : adapter.getItemCount() - ((int) lastOpened.getOrderIndex() + 2);
        // Redraws the list after the transition time so the new lesson states show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, getResources().getInteger(android.R.integer.config_longAnimTime));
        DLog.log("appdev tag ", "appdev tag posOpen " + posOpen + "current pos " + (currentPosition) + " - item count " + adapter.getItemCount());
        // Until the guide flag is saved, the guide overlay stays visible and the automatic scroll
        // is skipped.
        if (!DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_COURSE, false)) {
            mGuideContainer.setVisibility(View.VISIBLE);
        } else {
            mGuideContainer.setVisibility(View.GONE);
            // Scrolls only when a lesson is known, the list is not already there, and the target
            // is no higher than count - 2, the position of order index 0.
            if (posOpen != -1 && posOpen != currentPosition && posOpen <= adapter.getItemCount() - 2) {
                final int targetPos = posOpen;
                // Fires after the long animation time plus 1200 ms, so the list settles before it
                // moves.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            // A single-item move uses the fixed slow speed; longer moves use the
                            // position-scaled speed.
                            if (Math.abs(targetPos - currentPosition) == 1) {
                                jumpToPosition(targetPos);
                            } else {
                                smoothScrollToPosition(targetPos);
                            }
                            // Updated only when the runnable runs, so a refresh before then still
                            // compares against the old position.
                            currentPosition = targetPos;
                        }
                    }
                }, getResources().getInteger(android.R.integer.config_longAnimTime) + 1200);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the pulse that refreshData starts.
        mFalcon.pausePulse();
    }


    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.guide_container:
                // Tapping the guide or the falcon saves the flag, so the guide never shows again
                // and refreshData starts scrolling.
                if (!DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_COURSE, false)) {
                    mGuideContainer.setVisibility(View.GONE);
                    DataSaver.getInstance().putBoolean(DataSaver.Key.GUIDE_SHOW_COURSE, true);
                }
                break;
            case R.id.falcon:
                showMenuDialog();
                if (!DataSaver.getInstance().getBoolean(DataSaver.Key.GUIDE_SHOW_COURSE, false)) {
                    mGuideContainer.setVisibility(View.GONE);
                    DataSaver.getInstance().putBoolean(DataSaver.Key.GUIDE_SHOW_COURSE, true);
                }
                break;
            case R.id.img_up:
                mImgUp.startAnimation(slowAnimation);
                mImgDown.startAnimation(slowAnimation);
                // Scrolls to position 0 at the base speed of 30.
                smoothScrollToPosition(0);
                break;
            case R.id.img_down:
                mImgUp.startAnimation(slowAnimation);
                mImgDown.startAnimation(slowAnimation);
                // Sets the speed directly because this path bypasses smoothScrollToPosition's
                // position-scaled speed.
                layoutManager.setScrollSpeed(30);
                mRv.smoothScrollToPosition(adapter.getItemCount() - 1);
                break;
        }
    }

    private void showMenuDialog() {
        // Full-screen translucent menu; every item dismisses it before acting.
        final Dialog dialog = new Dialog(getBaseActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_menu);
        dialog.show();

        // One Animation object is started on each item, so they slide in together with an
        // overshoot.
        final Animation rightEntranceAnimation = AnimationUtils.loadAnimation(getSafeContext(), R.anim.slide_in_from_right_anim);
        rightEntranceAnimation.setInterpolator(new OvershootInterpolator());

        View dataItem = dialog.findViewById(R.id.data_item);
        TextView tvCount = (TextView) dialog.findViewById(R.id.tv_count);
        View moreAppItem = dialog.findViewById(R.id.more_app_item);
        View aboutItem = dialog.findViewById(R.id.about_item);
        View settingItem = dialog.findViewById(R.id.setting_item);

        View close = dialog.findViewById(R.id.ic_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        aboutItem.startAnimation(rightEntranceAnimation);
        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addFragment(R.id.fragment_container, new AboutFragment(), AboutFragment.TAG);
            }
        });

        settingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addFragment(R.id.fragment_container, new SettingFragment(), SettingFragment.tag);
            }
        });
        settingItem.startAnimation(rightEntranceAnimation);

        int learn = AKDataUtils.countLearnedLessons();
        // The practice item is hidden until at least one lesson is learned. The count is appended
        // only when weak words exist; otherwise the layout's text stays.
        if (learn <= 0) {
            dataItem.setVisibility(View.GONE);
        } else {
            int showTextNumber = AKDataUtils.countWeakLearnedWords();
            if (showTextNumber > 0) {
                tvCount.setText(getString(R.string.practice_with_random_word) + " (" + showTextNumber + ")");
            }
            dataItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showPracticeSheet();
                }
            });
            dataItem.startAnimation(rightEntranceAnimation);
        }

        moreAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addFragment(R.id.fragment_container, new MoreAppFragment(), MoreAppFragment.tag);
            }
        });
        moreAppItem.startAnimation(rightEntranceAnimation);

    }

    @Override
    public void onLessonClick(final Lesson lesson) {
        // Locked lessons only get a toast; the index passed on is the lesson's place in the
        // lessons list.
        if (!lesson.isOpen()) {
            Toast.makeText(getSafeContext(), getString(R.string.complete_previous_to_learn), Toast.LENGTH_LONG).show();
            return;
        }
        addFragment(R.id.fragment_container, LessonFragment.newInstance(lesson.getId(), lessons.indexOf(lesson)), LessonFragment.TAG);
    }

    @Override
    public void onPracticeClick(Lesson lesson) {
        // Opens the same LessonFragment as a lesson tap, but with custom animations and no isOpen
        // check.
        setExitAnimation(R.anim.card_invisible);
        setEnterAnimation(R.anim.zoom_out);
        addFragment(R.id.fragment_container, LessonFragment.newInstance(lesson.getId(), lessons.indexOf(lesson)), LessonFragment.TAG);
    }

    @Override
    public void onLessonSelected(Lesson lesson) {

    }

    @Override
    public void onStackClick() {
    }

    @Override
    public void onEmptyClick() {
        // The empty item opens the rate dialog.
        showRateDialog();
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void showRateDialog() {
        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_rate_dialog);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_rate_content);
        if (tvContent != null)
            tvContent.setText(getString(R.string.rate_content_1, getString(R.string.rate_here)));
        // Unlike the update dialog, this one closes on back or an outside tap as well as its close
        // button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View close = dialog.findViewById(R.id.btn_rate_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both options open a StudyFragment with id -1L, differing only in view type. Its callback
     * re-syncs the course list if this view still exists, and the sheet is dismissed after the
     * fragment is added.
     */
    public void showPracticeSheet() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.sheet_choose_practice_activity, null);
        View studyOption = sheetView.findViewById(R.id.study_option);
        View fastOption = sheetView.findViewById(R.id.fast_option);
        studyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudyFragment studyFragment = StudyFragment.newInstance(-1L, StudyFragment.TypeView.PRACTICE);
                studyFragment.setCallback(new Callback() {
                    @Override
                    public void call() {
                        if (getView() != null) {
                            refreshCourses();
                        }
                    }
                });
                addFragment(R.id.fragment_container, studyFragment, StudyFragment.TAG);
                mBottomSheetDialog.dismiss();
            }
        });
        fastOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudyFragment studyFragment = StudyFragment.newInstance(-1L, StudyFragment.TypeView.PRACTICE_FAST);
                studyFragment.setCallback(new Callback() {
                    @Override
                    public void call() {
                        if (getView() != null) {
                            refreshCourses();
                        }
                    }
                });
                addFragment(R.id.fragment_container, studyFragment, StudyFragment.TAG);
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Re-syncs learned lessons and redraws the list when the sync calls back, provided the view
     * still exists.
     */
    private void refreshCourses() {
        AKDataUtils.syncLearnedLessons(new Callback() {
            @Override
            public void call() {
                if (getView() != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
