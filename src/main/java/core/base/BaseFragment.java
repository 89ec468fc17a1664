package core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Fragment base: inflates and binds getLayoutId(), restores Icepick state, and calls the no-op
 * hooks below at fixed lifecycle points, so subclasses override only the ones they need.
 * <ul>
 * <li>onCreate: loadArguments, initData, loadData (after the state restore).</li>
 * <li>onViewCreated: setupViews, initViews, bindListeners, setupViewPager, bindLessonInfo,
 * startStudy, onDataLoaded, onViewReady, onLessonReady, onFirstShow.</li>
 * <li>onResume, and when a back-stack pop brings it on top again: the "shown" hooks (onShown).</li>
 * <li>onPause: the "hidden" hooks. onSaveInstanceState: onSaveState. onDestroyView:
 * onFragmentDestroyView. onDestroy: onStudyEnd, onStudyFinished, onStudyDestroy.</li>
 * </ul>
 * onCreateView calls no hook, so subclasses can finish their own view set-up first.
 */
public abstract class BaseFragment extends Fragment {

  private Unbinder unbinder;
  /**
   * Two separate pairs: enterAnimation and exitAnimation serve addFragment and reset after one
   * use; enterAnim and exitAnim serve replaceFragment and persist.
   */
  private int enterAnimation;
  private int exitAnimation;
  private int enterAnim;
  private int exitAnim;

  /**
   * One instance serves every view of this fragment, so the debounce spans views: tapping two
   * different buttons within 500 ms fires only the first.
   */
  private final View.OnClickListener singleClickListener = new SingleClickListener() {
    @Override
    void onSingleClick(View v) {
      BaseFragment.this.onSingleClick(v);
    }
  };

  // ===================================================================================
  // Lifecycle
  // ===================================================================================

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The restore runs before the hooks so loadArguments, initData and loadData see the restored
    // fields.
    Icepick.restoreInstanceState(this, savedInstanceState);
    loadArguments();
    initData();
    loadData();
  }

  /**
   * Returns null when getLayoutId() is 0.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layoutId = getLayoutId();
    if (layoutId == 0) {
      return null;
    }
    // The view is not attached to the container; the fragment manager adds it.
    View view = inflater.inflate(layoutId, container, false);
    // The unbinder is kept so onDestroyView can release the views; a fragment on the back stack
    // outlives its view.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // These hooks run on every view creation, including after a return from the back stack, so
    // onFirstShow runs each time the view is rebuilt.
    setupViews();
    initViews();
    bindListeners();
    setupViewPager();
    bindLessonInfo();
    startStudy();
    onDataLoaded();
    onViewReady();
    onLessonReady();
    onFirstShow();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including a return from another activity.
    onShown();
  }

  @Override
  public void onPause() {
    super.onPause();
    onPauseFragment();
    onFragmentPause();
    onStudyPause();
    onPauseStudy();
    onPageHidden();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
    onSaveState();
  }

  @Override
  public void onDestroyView() {
    // The hook runs before unbind, so subclasses can still reach their bound views.
    onFragmentDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The study hooks run before super.onDestroy, while the fragment is still attached.
    onStudyEnd();
    onStudyFinished();
    onStudyDestroy();
    super.onDestroy();
  }

  /**
   * Runs the "shown" hooks; also called by BaseActivity when a pop makes this the top fragment.
   */
  void onShown() {
    refreshData();
    onRefresh();
    onPageShown();
    onResumeFragment();
    onFragmentResume();
    onStudyResume();
    resumeStudy();
    onResumeStudy();
  }

  // ===================================================================================
  // Layout and meta
  // ===================================================================================

  protected int getLayoutId() {
    // Subclasses override either method; 0 from both means the fragment has no view.
    return getLayoutResId();
  }

  protected int getLayoutResId() {
    return 0;
  }

  public int getTransitionAnimation() {
    return 0;
  }

  public int getTitleRes() {
    return 0;
  }

  public int getMenuId() {
    return 0;
  }

  // ===================================================================================
  // Hooks (no-ops)
  // ===================================================================================

  public void loadArguments() {
  }

  public void initData() {
  }

  public void loadData() {
  }

  public void setupViews() {
  }

  public void initViews() {
  }

  public void bindListeners() {
  }

  public void setupViewPager() {
  }

  public void bindLessonInfo() {
  }

  public void startStudy() {
  }

  public void onDataLoaded() {
  }

  public void onViewReady() {
  }

  public void onLessonReady() {
  }

  public void onFirstShow() {
  }

  public void refreshData() {
  }

  public void onRefresh() {
  }

  public void onPageShown() {
  }

  public void onResumeFragment() {
  }

  public void onFragmentResume() {
  }

  public void onStudyResume() {
  }

  public void resumeStudy() {
  }

  public void onResumeStudy() {
  }

  public void onPauseFragment() {
  }

  public void onFragmentPause() {
  }

  public void onStudyPause() {
  }

  public void onPauseStudy() {
  }

  public void onPageHidden() {
  }

  public void onSaveState() {
  }

  public void onFragmentDestroyView() {
  }

  public void onStudyDestroy() {
  }

  public void onStudyEnd() {
  }

  public void onStudyFinished() {
  }

  /**
   * Never called by the base class.
   */
  public void onRefreshDone() {
  }

  public void onLoadSuccess() {
  }

  public void onLoadFailed() {
  }

  // Intent hooks: never called by the base class.

  public void onIntentReceived(Intent intent) {
  }

  public void onIntentUpdated(Intent intent) {
  }

  public void onIntentDelivered(Intent intent) {
  }

  public void onNewIntent(Intent intent) {
  }

  public void onIntentChanged(Intent intent) {
  }

  public void onIntentRestored(Intent intent) {
  }

  public void onBeforeIntent(Intent intent) {
  }

  public void onAfterIntent(Intent intent) {
  }

  public void onIntentResult(Intent intent) {
  }

  public void onIntentCreated(Intent intent) {
  }

  public void onStudyResult(Intent intent) {
  }

  public void onReceiveIntent(Intent intent) {
  }

  /**
   * Receives clicks of the views registered with setSingleClickViews and its synonyms.
   */
  public void onSingleClick(View view) {
  }

  public void onLeftClick() {
  }

  public void onRightClick() {
  }

  // ===================================================================================
  // Helpers
  // ===================================================================================

  public BaseActivity getBaseActivity() {
    // A cast to BaseActivity; null when the fragment is not attached.
    return (BaseActivity) getActivity();
  }

  public BaseActivity getHostActivity() {
    return getBaseActivity();
  }

  public BaseActivity getParentActivity() {
    return getBaseActivity();
  }

  /**
   * Falls back to the application context when the fragment is detached.
   */
  public Context getSafeContext() {
    return getContext() != null ? getContext() : BaseApplication.getInstance();
  }

  public Context getBaseContext() {
    return getContext();
  }

  public Context getHostContext() {
    return getContext();
  }

  public Context getFragmentContext() {
    return getContext();
  }

  /**
   * Adds on top in the activity's container, on the back stack, with the animations set by
   * setEnterAnimation/setExitAnimation, which then reset.
   */
  public void addFragment(int containerId, Fragment fragment, String tag) {
    // Uses the activity's manager even when called on a child fragment. The commit is
    // asynchronous, so the new fragment is added on a later main-loop pass.
    getActivity().getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(enterAnimation, exitAnimation)
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit();
    // Reset after one use, so later adds run without animation unless set again.
    enterAnimation = 0;
    exitAnimation = 0;
  }

  /**
   * Uses the child fragment manager when the container is inside this fragment's own view,
   * otherwise the activity's. The new fragment enters with its setEnterAnim, this one's setExitAnim
   * plays on the way out.
   */
  public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
    // findViewById searches only this fragment's own view tree.
    FragmentManager fm = getView() != null && getView().findViewById(containerId) != null
        ? getChildFragmentManager() : getActivity().getSupportFragmentManager();
    // Fragments that are not BaseFragments enter without animation.
    int enter = fragment instanceof BaseFragment ? ((BaseFragment) fragment).enterAnim : 0;
    // setCustomAnimations must come before replace to apply to it.
    FragmentTransaction ft = fm.beginTransaction()
        .setCustomAnimations(enter, exitAnim)
        .replace(containerId, fragment, tag);
    if (addToBackStack) {
      ft.addToBackStack(tag);
    }
    ft.commit();
  }

  /**
   * Enter animation of the next fragment this one adds.
   */
  public void setEnterAnimation(int animRes) {
    enterAnimation = animRes;
  }

  /**
   * Exit animation of the next addFragment transaction.
   */
  public void setExitAnimation(int animRes) {
    exitAnimation = animRes;
  }

  /**
   * Animation this fragment enters with when put in by replaceFragment.
   */
  public void setEnterAnim(int animRes) {
    enterAnim = animRes;
  }

  /**
   * Animation of the fragment leaving when this one calls replaceFragment.
   */
  public void setExitAnim(int animRes) {
    exitAnim = animRes;
  }

  /**
   * Debounced clicks go to onSingleClick; null views are skipped.
   */
  public void setSingleClickViews(View... views) {
    for (View view : views) {
      if (view != null) {
        view.setOnClickListener(singleClickListener);
      }
    }
  }

  /**
   * registerSingleClickViews, setClickListener and setClickListeners all delegate to
   * setSingleClickViews.
   */
  public void registerSingleClickViews(View... views) {
    setSingleClickViews(views);
  }

  public void setClickListener(View... views) {
    setSingleClickViews(views);
  }

  public void setClickListeners(View... views) {
    setSingleClickViews(views);
  }

  /**
   * Clears any listener the view has, not only the debounced one.
   */
  public void removeClickListener(View... views) {
    for (View view : views) {
      if (view != null) {
        view.setOnClickListener(null);
      }
    }
  }

  /**
   * Enables the views and registers them for onSingleClick.
   */
  public void setViewsEnabled(View... views) {
    for (View view : views) {
      if (view != null) {
        view.setEnabled(true);
      }
    }
    // setViewsDisabled keeps the listener; a disabled view gets no clicks anyway.
    setSingleClickViews(views);
  }

  public void setViewsDisabled(View... views) {
    for (View view : views) {
      if (view != null) {
        view.setEnabled(false);
      }
    }
  }

  /**
   * Null when the view is not created yet or has no such id.
   */
  public View findView(int id) {
    return getView() != null ? getView().findViewById(id) : null;
  }

  public View findViewById(int id) {
    return findView(id);
  }
}
