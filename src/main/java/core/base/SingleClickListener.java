package core.base;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops clicks coming within INTERVAL ms of the previous one, so a double tap
 * does not open a screen twice. One instance is shared by all views of its owner.
 */
abstract class SingleClickListener implements View.OnClickListener {

  static final long INTERVAL = 500;

  /**
   * Starting at -INTERVAL lets the first click through even right after boot: at now = 200, 200 -
   * (-500) = 700, which is not below 500.
   */
  private long lastClickTime = -INTERVAL;

  @Override
  public void onClick(View v) {
    // elapsedRealtime ignores changes to the wall clock, so a clock change cannot block clicks.
    long now = SystemClock.elapsedRealtime();
    if (now - lastClickTime < INTERVAL) {
      return;
    }
    lastClickTime = now;
    onSingleClick(v);
  }

  abstract void onSingleClick(View v);
}
