package core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

/**
 * Activity base that runs the init hooks in a fixed order from onCreate, binds ButterKnife, and
 * routes back presses through the fragment back stack before onBackEvent.
 */
public abstract class BaseActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {

  private Unbinder unbinder;
  private int backStackCount;

  /**
   * Order: initActivity (sets the content view), bind, handleStartIntent, initViews, initFragments
   * (first creation only; restored fragments come back by themselves), initData, initListeners.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The count is taken before the listener is added, so the first change is compared with the
    // count the activity starts with, which can be non-zero after a restore.
    backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    getSupportFragmentManager().addOnBackStackChangedListener(this);
    initActivity();
    // Binding must follow initActivity, since the views exist only once the content view is set.
    unbinder = ButterKnife.bind(this);
    handleStartIntent(getIntent());
    initViews();
    if (savedInstanceState == null) {
      initFragments();
    }
    initData();
    initListeners();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Later getIntent() calls return this newest intent.
    setIntent(intent);
    handleNewIntent(intent);
  }

  /**
   * Pops the fragment back stack; only when it is empty does onBackEvent run.
   */
  @Override
  public void onBackPressed() {
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    } else {
      onBackEvent(KeyEvent.KEYCODE_BACK);
    }
  }

  /**
   * After a pop, the fragment now on top is resumed already, so it is told it is shown again.
   */
  @Override
  public void onBackStackChanged() {
    FragmentManager fm = getSupportFragmentManager();
    int count = fm.getBackStackEntryCount();
    // Only a shrinking count counts as a pop; a pushed fragment gets onShown from its own
    // onResume.
    if (count < backStackCount) {
      List<Fragment> fragments = fm.getFragments();
      // Walks from the end to reach the last added BaseFragment, and stops at the first one found,
      // resumed or not.
      for (int i = fragments.size() - 1; i >= 0; i--) {
        if (fragments.get(i) instanceof BaseFragment) {
          // A fragment that is not resumed yet gets onShown from its own onResume; calling it here
          // too would run the hooks twice.
          if (fragments.get(i).isResumed()) {
            ((BaseFragment) fragments.get(i)).onShown();
          }
          break;
        }
      }
    }
    // The count is stored after every change, pushes included, so the next pop is measured against
    // it.
    backStackCount = count;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // unbind runs at most once; the null reset stops a second call.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  public abstract void initActivity();

  public abstract void handleStartIntent(Intent intent);

  public abstract void handleNewIntent(Intent intent);

  public abstract void initViews();

  public abstract void initData();

  public abstract void initListeners();

  public abstract void onSingleClick(View view);

  protected void initFragments() {
  }

  /**
   * Back with an empty back stack; the default does nothing, so the activity stays open.
   */
  protected void onBackEvent(int eventId) {
  }

  public void onExit() {
    finish();
    // 0 as the enter animation means none; subclasses pick the exit one through getExitAnimation.
    overridePendingTransition(0, getExitAnimation());
  }

  public int getExitAnimation() {
    return 0;
  }

  /**
   * Hook for window set-up before setContentView; nothing by default.
   */
  public void configureActivity(Activity activity) {
  }

  /**
   * The first fragment in the container goes in without the back stack, later ones on it, so back
   * closes them.
   */
  public void addHomeFragment(int containerId, Fragment fragment, String tag) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction().add(containerId, fragment, tag);
    // Checked before the commit, so the first add finds the container empty and stays off the back
    // stack.
    if (fm.findFragmentById(containerId) != null) {
      ft.addToBackStack(tag);
    }
    ft.commit();
    // Runs the add right away, so a following call already finds this fragment in the container
    // and puts the next one on the back stack.
    fm.executePendingTransactions();
  }

  /**
   * The activity's resources already carry the chosen locale (see attachBaseContext in subclasses).
   */
  public String getLocalizedString(int resId, Object... args) {
    return getString(resId, args);
  }
}
