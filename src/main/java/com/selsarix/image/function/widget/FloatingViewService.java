/*
 * Runs a floating word card over other apps: an overlay window shows a random word's name,
 * spelling and meaning, changes word on a timer and can speak each one, while a second window at
 * the bottom of the screen serves as a close target. onCreate builds both windows, binds the
 * card's views and starts the timed loop. Every touch on the card goes through onTouch into a
 * GestureDetector, whose callbacks handle taps, drags and the close check. The word queue, the
 * loop's Runnable and the dragging and overClose flags are shared between the loop and the touch
 * callbacks, and pausing the loop puts the current word back at the queue's front.
 */
package com.selsarix.image.function.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsarix.image.R;
import com.selsarix.image.function.play.PlaySoundThread;
import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKCircleRotateImageView;
import com.selsarix.image.view.AKTextView;

import core.data.DataSaver;
import core.util.DLog;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewService extends Service implements Animator.AnimatorListener, GestureDetector.OnGestureListener,
    View.OnTouchListener, PlaySoundThread.PlayListener {

  /**
   * Root of the card window; every ButterKnife field below is looked up inside it.
   */
  private View floatView;
  @BindView(R.id.ll_content_container)
  LinearLayout mLlContentContainer;
  @BindView(R.id.ll_logo_container)
  FrameLayout mLlLogoContainer;
  @BindView(R.id.tv_name)
  AKTextView mTvName;
  @BindView(R.id.tv_spell)
  AKTextView mTvSpell;
  @BindView(R.id.tv_mean)
  AKTextView mTvMean;
  @BindView(R.id.img_speak)
  AppCompatImageView mImgSpeak;
  @BindView(R.id.img_auto_speak)
  AppCompatImageView mImgEnableAutoSpeak;
  @BindView(R.id.img_open_app)
  ImageView mImgOpenApp;

  /**
   * Layout of the card window; onScroll rewrites its x and y and pushes them back with
   * updateViewLayout.
   */
  WindowManager.LayoutParams floatParams;
  WindowManager.LayoutParams bottomParams;
  private WindowManager windowManager;

  /**
   * Reused buffers that getLocationOnScreen fills on each scroll event, index 0 for x and 1 for y.
   */
  private int[] closePosition = {0, 0};
  private int[] floatPosition = {0, 0};
  /**
   * Window position and raw pointer position saved in onDown; onScroll adds the finger's travel
   * since then to them, so each drag is measured from the start of the gesture, not summed event
   * by event.
   */
  private int initialX;
  private int initialY;
  private float initialRawX;
  private float initialRawY;
  AKCircleRotateImageView circleRotateImage;
  AppCompatImageView closeImage;
  private View bottomView;

  private Handler handler;
  private Runnable wordRunnable;
  private boolean autoSpeak;
  private List<Word> words;
  private Word currentWord;
  private PlaySoundThread soundThread;
  private GestureDetector gestureDetector;
  private View touchedView;
  /**
   * Set by the first onScroll of a gesture and cleared on ACTION_UP; it lets only the first scroll
   * event pause the loop.
   */
  private boolean dragging;
  /**
   * Whether the card overlapped the close icon at the last scroll event; ACTION_UP reads it to
   * decide whether to stop the service.
   */
  private boolean overClose;

  private ObjectAnimator showAnimator;
  private ObjectAnimator hideAnimator;

  private long downTime;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks the system to recreate the service after it is killed; the intent's
    // contents are ignored.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Auto speak is on when the setting was never saved.
    autoSpeak = DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_AUTO_SPEAK, true);
    words = new ArrayList<>();
    soundThread = new PlaySoundThread("play sound", this);
    soundThread.start();
    soundThread.initHandlers();

    floatView = LayoutInflater.from(this).inflate(R.layout.float_container, null);
    bottomView = LayoutInflater.from(this).inflate(R.layout.close_container, null);
    // Binding has to come before setupWindows, updateAutoSpeakIcon, bindTouchListeners and
    // startWordLoop, because all of them use the bound fields, which are null until then.
    ButterKnife.bind(this, floatView);

    circleRotateImage = (AKCircleRotateImageView) bottomView.findViewById(R.id.img_back);
    closeImage = (AppCompatImageView) bottomView.findViewById(R.id.img_close);

    setupWindows();
    updateAutoSpeakIcon(autoSpeak);
    bindTouchListeners();
    // The first tick runs synchronously here, so soundThread and the bound text views must already
    // exist.
    startWordLoop();

    gestureDetector = new GestureDetector(getBaseContext(), this);

    // The show animation slides the bottom view up from 200 px below its resting place in 300 ms;
    // the hide animation reverses it.
    showAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", 200, 0);
    showAnimator.setDuration(300);
    showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

    hideAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", 0, 200);
    hideAnimator.setDuration(300);
    hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // Both animators report to this service, whose start and end callbacks switch the bottom
    // view's visibility.
    hideAnimator.addListener(this);
    showAnimator.addListener(this);
  }

  private void startWordLoop() {
    // A Handler made with no arguments uses the looper of the creating thread, here the service's
    // main thread, so words are shown on the UI thread.
    handler = new Handler();
    wordRunnable = new Runnable() {
      @Override
      public void run() {
        // On an empty queue it refills: up to 30 words from the first getRandomWords call, then enough
        // from the second to reach 50. For example, if 12 come back, 30 - 12 + 20 = 38 more are
        // asked for.
        if (words.size() == 0) {
          words = AKDataUtils.getRandomWords(30, true);
          words.addAll(AKDataUtils.getRandomWords(30 - words.size() + 20, false));
        }
        // With no words yet (no lesson downloaded) the card stays empty until a later tick finds some.
        currentWord = words.isEmpty() ? null : words.get(0);
        showCurrentWord();
        words.remove(currentWord);
        // The tick schedules itself again, reading the interval each time, so a changed setting
        // applies from the next word; the default 5 gives 5000 ms. Calling run() directly
        // therefore shows a word and also schedules the next tick.
        handler.postDelayed(this, DataSaver.getInstance().getInt(DataSaver.Key.WIDGET_INTERVAL_TIME, 5) * 1000);
      }
    };
    wordRunnable.run();
  }

  /**
   * Sets the speaker icon to the on or off vector drawable to match the flag.
   */
  private void updateAutoSpeakIcon(boolean isEnable) {
    if (isEnable) {
      mImgEnableAutoSpeak.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.vt_audio_on, null));
    } else {
      mImgEnableAutoSpeak.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.vt_audio_off, null));
    }
  }

  /**
   * On a null word nothing changes, so the previous text stays on screen; requestLayout lets the
   * wrap-content card re-measure for the new text.
   */
  private void showCurrentWord() {
    if (currentWord != null) {
      mTvName.setText(currentWord.getName());
      mTvSpell.setText(currentWord.getSpelling());
      mTvMean.setText(AKUtils.getMeaningByLang(currentWord));
      if (autoSpeak) {
        soundThread.playFile(Integer.parseInt(String.valueOf(currentWord.getId())), currentWord.getSpeakWord());
      }
      floatView.requestLayout();
    }
  }

  /**
   * All six views send their touches to onTouch, so a drag can start anywhere on the card, and
   * onSingleTapUp tells the views apart by id.
   */
  private void bindTouchListeners() {
    floatView.setOnTouchListener(this);
    mLlContentContainer.setOnTouchListener(this);
    mLlLogoContainer.setOnTouchListener(this);
    mImgSpeak.setOnTouchListener(this);
    mImgEnableAutoSpeak.setOnTouchListener(this);
    mImgOpenApp.setOnTouchListener(this);
  }

  private void setupWindows() {
    // TYPE_PHONE draws the window over other apps, and FLAG_NOT_FOCUSABLE leaves key input to the
    // app beneath.
    floatParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    // With TOP|RIGHT gravity, x counts leftward from the right edge and y downward from the top,
    // so the card starts 50 px from the right and 100 px from the top.
    floatParams.gravity = Gravity.TOP | Gravity.RIGHT;
    floatParams.x = 50;
    floatParams.y = 100;
    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

    bottomParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    windowManager.addView(bottomView, bottomParams);
    windowManager.addView(floatView, floatParams);

    circleRotateImage.showRotate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removes both windows, stops the loop and the sound thread, and saves WIDGET_IS_ENABLE as
    // false so the stored flag shows the widget as off.
    if (floatView != null) windowManager.removeView(floatView);
    if (bottomView != null) windowManager.removeView(bottomView);
    handler.removeCallbacks(wordRunnable);
    if (soundThread != null) soundThread.quit();
    DataSaver.getInstance().putBoolean(DataSaver.Key.WIDGET_IS_ENABLE, false);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // ACTION_UP is checked here, before the detector sees the event, because the detector has no
    // callback for the end of a drag.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (overClose) {
        // stopSelf leads to onDestroy, which takes both windows down.
        stopSelf();
        return false;
      }

      if (dragging) {
        // A drag with the word panel open paused the loop in onScroll, so releasing restarts it
        // and at once shows the word put back then; while collapsed to the logo the loop stays
        // stopped.
        if (!mLlLogoContainer.isShown()) {
          wordRunnable.run();
        }
        dragging = false;
      }
      if (bottomView.isShown()) {
        hideAnimator.start();
      }
    }
    // Saved for onSingleTapUp, which the detector calls inside this same onTouchEvent call on
    // ACTION_UP.
    touchedView = v;
    return gestureDetector.onTouchEvent(event);
  }

  @Override
  public boolean onDown(MotionEvent e) {
    initialX = floatParams.x;
    initialY = floatParams.y;
    initialRawX = e.getRawX();
    initialRawY = e.getRawY();
    downTime = System.currentTimeMillis();
    // Returning true makes onTouch return true for ACTION_DOWN, which keeps the view receiving the
    // MOVE and UP events of the gesture.
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // Other ids, such as the root view or the open-app icon, do nothing here.
    switch (touchedView.getId()) {
      case R.id.ll_content_container:
        mLlContentContainer.setVisibility(View.GONE);
        mLlLogoContainer.setVisibility(View.VISIBLE);
        handler.removeCallbacks(wordRunnable);
        // Putting the word back at the front means expanding the card again shows the same word
        // instead of skipping it.
        if (currentWord != null)
          words.add(0, currentWord);
        break;

      case R.id.img_speak:
        if (currentWord != null) {
          soundThread.playFile(Integer.parseInt(String.valueOf(currentWord.getId())), currentWord.getSpeakWord());
        }
        break;

      case R.id.img_auto_speak:
        autoSpeak = !autoSpeak;
        updateAutoSpeakIcon(autoSpeak);
        DataSaver.getInstance().putBoolean(DataSaver.Key.WIDGET_AUTO_SPEAK, autoSpeak);
        break;

      // Expanding restarts the loop at once, which shows the word that was put back when the card
      // collapsed.
      case R.id.ll_logo_container:
        mLlContentContainer.setVisibility(View.VISIBLE);
        mLlLogoContainer.setVisibility(View.GONE);
        wordRunnable.run();
        break;
    }
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Only the first scroll event of a drag, and only while the word panel is open, pauses the
    // loop and puts the word back.
    if (!dragging && !mLlLogoContainer.isShown()) {
      handler.removeCallbacks(wordRunnable);
      words.add(0, currentWord);
    }
    dragging = true;
    // Example: onDown at rawX 400 with x 50, then the finger moves to 430, so x becomes 50 + (400
    // - 430) = 20, 30 px nearer the right edge, because x is measured from the right. y simply
    // follows the downward travel.
    floatParams.x = initialX + (int) (initialRawX - e2.getRawX());
    floatParams.y = initialY + (int) (e2.getRawY() - initialRawY);
    windowManager.updateViewLayout(floatView, floatParams);
    if (!bottomView.isShown()) showAnimator.start();

    // Both are on-screen coordinates of the top-left corners, read after the window was moved.
    closeImage.getLocationOnScreen(closePosition);
    floatView.getLocationOnScreen(floatPosition);

    // The card counts as over the icon when its bottom edge is below the icon's top and,
    // horizontally, its left edge lies inside the icon's span, its right edge does, or the card
    // covers the whole span. Example: icon 500..600 and card 450..650 match the third case. The
    // comparisons are strict, so edges that touch exactly do not count.
    if (floatPosition[1] + floatView.getHeight() > closePosition[1] && ((floatPosition[0] > closePosition[0]
        && floatPosition[0] < closePosition[0] + closeImage.getWidth()) || (floatPosition[0] + floatView.getWidth() > closePosition[0]
        && floatPosition[0] + floatView.getWidth() < closePosition[0] + closeImage.getWidth()) || (floatPosition[0] < closePosition[0]
        && floatPosition[0] + floatView.getWidth() > closePosition[0] + closeImage.getWidth()))) {
      // Stopped rotation signals that releasing now will stop the service.
      circleRotateImage.pauseRotation();
      overClose = true;
    } else {
      overClose = false;
      if (circleRotateImage.isRotationPaused()) {
        circleRotateImage.resumeRotation();
      }
    }

    DLog.debug("selsarix ", "selsarix pos conteint " + floatPosition[0] + " - "
        + floatPosition[1] + " dimen " + floatView.getWidth() + " - " + floatView.getHeight());
    DLog.debug("selsarix ", "selsarix pos close " + closePosition[0] + " - "
        + closePosition[1] + " dimen " + closeImage.getWidth() + " - " + closeImage.getHeight());

    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }

  /**
   * The bottom view becomes visible as soon as the slide-in starts, so the movement is seen.
   */
  @Override
  public void onAnimationStart(Animator animation) {
    if (animation == showAnimator && bottomView != null) {
      bottomView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The bottom view is hidden only after the slide-out has finished off-screen.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    if (animation == hideAnimator && bottomView != null) {
      bottomView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
