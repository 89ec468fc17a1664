/*
 * Splash screen that gets permissions, downloads the full lesson list until one download succeeds,
 * then fades out and opens AKHomeActivity in a new task. Permissions are checked on each onStart.
 * Once they are granted, startDownloadLessons either starts a download thread or fades out at once
 * if an earlier download already succeeded. The end of the fade opens home, and without the
 * background view home opens with no animation.
 */
package com.selsarix.image.function;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.selsarix.image.R;
import com.selsarix.image.function.download.DownloadThread;
import com.selsarix.image.function.permission.PermissionHelper;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.view.AKSplashScreenBackground;
import com.google.firebase.auth.FirebaseAuth;

import core.data.DataSaver;
import core.util.DLog;

import java.util.List;

public class AKSplashActivity extends AKBaseActivity implements Animation.AnimationListener {

  @BindView(R.id.view) AKSplashScreenBackground view;
  @BindView(R.id.download_progressbar) ProgressBar progressBar;

  private Handler handler;
  private boolean running;
  private PermissionHelper permissionHelper;
  private FirebaseAuth firebaseAuth;
  private DownloadThread downloadThread;

  private long splashDelay = 3000;

  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
    if (savedInstanceState != null && savedInstanceState.containsKey("running")) {
      running = savedInstanceState.getBoolean("running");
      DLog.debug("lumora tag ", "lumora tag " + "onRestar running asyntask =  " + running);
    }
  }

  @Override
  public void initActivity() {
    permissionHelper = new PermissionHelper(this);
    handler = new Handler();
    firebaseAuth = FirebaseAuth.getInstance();
    overridePendingTransition(R.anim.image_splash_in, R.anim.bottom_out);
    configureActivity(this);
    setContentView(R.layout.aklayout_activity_splash);
    // Records the open time on every launch.
    DataSaver.getInstance().putLong(DataSaver.Key.LAST_TIME_OPEN_APP, System.currentTimeMillis());
  }

  @Override
  public void handleStartIntent(Intent data) {

  }

  @Override
  public void handleNewIntent(Intent data) {

  }

  @Override
  public void initViews() {

  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every onStart, so coming back from the background can call startDownloadLessons
    // again; the alive check there prevents a second thread.
    if (!permissionHelper.checkPermissions()) {
      permissionHelper.requestRequiredPermissions();
    } else {
      startDownloadLessons();
    }
  }

  /**
   * A download that has not yet succeeded starts again from scratch: stored lessons are deleted
   * before a new thread fetches the list. Progress fills the bar out of 100. On completion the
   * success flag is set, so later launches go straight to the fade.
   */
  private void startDownloadLessons() {
    if (!DataSaver.getInstance().getBoolean(DataSaver.Key.DOWNLOAD_ALL_LESSON_SUCCESS, false)) {
      // Returns before the background animation is scheduled, so a repeat call during a running
      // download changes nothing.
      if (downloadThread != null && downloadThread.isAlive()) {
        return;
      }

        List<Lesson> savedLessons = new Select().from(Lesson.class).execute();
        if (savedLessons.size() > 0) {
          Delete delete = new Delete();
          delete.from(Lesson.class).execute();
        }

      downloadThread = new DownloadThread("download");
      progressBar.setMax(100);
      downloadThread.start();
      downloadThread.initHandlers();
      downloadThread.setLessonListener(new DownloadThread.DownLoadAllLessonListener() {
        @Override
        public void onComplete(int totalDownloadLesson) {
          DataSaver.getInstance().putBoolean(DataSaver.Key.DOWNLOAD_ALL_LESSON_SUCCESS, true);
          startFadeAnimation();
        }

        @Override
        public void onProgress(int progress) {
          progressBar.setProgress(progress);
        }

        @Override
        public void onError(Exception error) {
          // A lesson whose picture fails is saved and still counted, so the list completes. When
          // the list itself could not be fetched nothing is saved, and the splash goes on to home;
          // the next start fetches it again.
          if (new Select().from(Lesson.class).execute().isEmpty()) {
            startFadeAnimation();
          }
        }
      });
      downloadThread.requestLessonList();
    } else {
      startFadeAnimation();
    }
    // The background animation starts 500 ms later on both the download path and the
    // already-downloaded path.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        startBackgroundAnimation();
      }
    }, 500);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initListeners() {
  }

  @Override
  public void onSingleClick(View v) {

  }

  @Override
  public void onExit() {
    super.onExit();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions, int[] grantResults) {
    // A true result from the helper starts the download, and false passes the result to the
    // superclass.
    if (!permissionHelper.handlePermissionResult(
        requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      startDownloadLessons();
    }
  }

  @Override
  public int getExitAnimation() {
    return R.anim.bottom_out;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Runs when the fade ends. It hides the background and the progress bar before going to home.
    if (view != null) {
      view.pause();
      view.setVisibility(View.INVISIBLE);
      progressBar.setVisibility(View.GONE);
    }
    openHomeActivity();
  }

  private void openHomeActivity() {
    Intent homeIntent = new Intent(AKSplashActivity.this, AKHomeActivity.class);
    // NEW_TASK with CLEAR_TASK takes the splash off the back stack, so Back on the home screen
    // cannot return here.
    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(homeIntent);
    finish();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  private void startBackgroundAnimation() {
    if (view != null) {
      view.start();
    }
  }

  private void startFadeAnimation() {
    if(view != null) {
      Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_out);
      // setFillAfter keeps the faded-out state until the activity leaves.
      mAnimation.setFillAfter(true);
      mAnimation.setAnimationListener(this);
      view.startAnimation(mAnimation);
    }else{
      openHomeActivity();
    }
  }

  public void closeActivity() {
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancels the background animation when the screen stops. Only startDownloadLessons starts it
    // again.
    if (view != null)
      view.cancel();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("running", running);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Quits only a thread that this activity created and that is still alive.
    if (downloadThread != null && downloadThread.isAlive()) {
      downloadThread.quit();
    }
  }
}
