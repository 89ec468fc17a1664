/*
 * Main screen activity: it starts a sound thread, sets the first-run alarm and setting flags,
 * applies Remote Config defaults, sets up ads and asks the shared download thread for lesson
 * words. Fragments reach the sound thread, the download thread and the interstitial ad through the
 * getters. Back presses use a two-press exit, and the second press may first offer a floating
 * widget. DataSaver records whether the screen is in the foreground in onStart and onStop.
 */
package com.selsarix.image.function;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.selsarix.image.R;
import com.selsarix.image.function.download.DownloadThread;
import com.selsarix.image.function.home.HomeScreenFragment;
import com.selsarix.image.function.lesson.LessonFragment;
import com.selsarix.image.function.play.PlaySoundThread;
import com.selsarix.image.function.setting.SettingFragment;
import com.selsarix.image.function.widget.FloatingViewService;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.utils.AKAdsUtils;
import com.selsarix.image.utils.AKAlarmUtils;
import com.selsarix.image.utils.AKConstant;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKFireBaseConfig;
import com.selsarix.image.utils.AKUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import core.data.DataSaver;
import core.util.DLog;

import java.util.ArrayList;

public class AKHomeActivity extends AKBaseActivity implements PlaySoundThread.PlayListener {

  /**
   * Set by the first back press and cleared 3000 ms later; a second press while it is true leads
   * to exit.
   */
  private boolean exitPending = false;
  private PlaySoundThread playSoundThread;
  private InterstitialAd interstitialAd;
  private DownloadThread downloadThread;

  public InterstitialAd getInterstitialAd() {
    return interstitialAd;
  }

  public DownloadThread getDownloadThread() {
    return downloadThread;
  }

  public PlaySoundThread getPlaySoundThread() {
    return playSoundThread;
  }

  @Override
  public void initActivity() {
    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    configureActivity(this);
    setContentView(R.layout.aklayout_activity_home);
    // initHandlers is called only after start, the same order the download thread uses below.
    playSoundThread = new PlaySoundThread("lumora", this);
    playSoundThread.start();
    playSoundThread.initHandlers();

    // Runs once. The first-time flag gates scheduling the notification, which IS_SET_ALARM also
    // guards, and turning on the flash card and image settings. The flag is then set true, so
    // later launches skip this block.
    if (!DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_ALARM_FLASH_CARD_IMAGE_IS_FIRST_TIME, false)) {
      if (!DataSaver.getInstance().getBoolean(DataSaver.Key.IS_SET_ALARM, false)) {
        AKAlarmUtils.scheduleNotification(getBaseContext());
        DataSaver.getInstance().putBoolean(DataSaver.Key.IS_SET_ALARM, true);
      }
      DataSaver.getInstance().putBoolean(DataSaver.Key.SETTING_FLASH_CARD_IS_ENABLE, true);
      DataSaver.getInstance().putBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, true);
      DataSaver.getInstance().putBoolean(DataSaver.Key.SETTING_ALARM_FLASH_CARD_IMAGE_IS_FIRST_TIME, true);
    }
    AKAlarmUtils.updateAlarm(getBaseContext(), 1);

    //Firebase Remote Config
    fetchRemoteConfig();

    // Ads
    initAds();

    //Downloading lesson
    loadLessonContent();
  }

  /**
   * Reuses the DownloadThread singleton and starts it only if it is not alive. A current lesson
   * that is not offline is requested unless the thread already holds its id. When the current
   * lesson is offline, the next lesson is requested instead, if one exists and is not offline.
   */
  public void loadLessonContent() {
    Lesson currentLesson = AKDataUtils.getCurrentLesson();
    if (currentLesson == null) {
      return;
    }
    downloadThread = DownloadThread.getInstance();
    if (!downloadThread.isAlive()) {
      downloadThread.start();
      downloadThread.initHandlers();
    }
    if (!currentLesson.isOffline()) {
      if (downloadThread.getLessonId() != currentLesson.getId()) {
        downloadThread.requestLessonWords(currentLesson);
      }
    } else {
      Lesson nextLesson = Lesson.loadNextLesson(currentLesson);
      if (nextLesson != null && !nextLesson.isOffline() && downloadThread.getLessonId() != nextLesson.getId()) {
        downloadThread.requestLessonWords(nextLesson);
      }
    }
  }

  /**
   * Same request path as loadLessonContent but for one given lesson, with no look-ahead. A null or
   * offline lesson sends no request.
   */
  public void startLessonDownload(Lesson lesson) {
    if (lesson == null) {
      return;
    }
    downloadThread = DownloadThread.getInstance();
    if (!downloadThread.isAlive()) {
      downloadThread.start();
      downloadThread.initHandlers();
    }
    if (!lesson.isOffline() && downloadThread.getLessonId() != lesson.getId()) {
      downloadThread.requestLessonWords(lesson);
    }
  }

  /**
   * Both ids are read from Remote Config, so the defaults from fetchRemoteConfig must be in place
   * first; initActivity calls it before this.
   */
  private void initAds() {
    MobileAds.initialize(getApplicationContext(), FirebaseRemoteConfig.getInstance().getString("app_ads_id"));
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(FirebaseRemoteConfig.getInstance().getString("ads_interstitial_id"));
    loadInterstitialAd();
    AKAdsUtils.init(AKHomeActivity.this);
  }

  /**
   * Does nothing until initAds has created the ad. Each call sends a new ad request.
   */
  public void loadInterstitialAd() {
    if (interstitialAd != null) {
      interstitialAd.loadAd(new AdRequest.Builder().build());
    }
  }

  @Override
  public void onSingleClick(View view) {

  }

  /**
   * Only sets in-app defaults. AKFireBaseConfig.fetchRemoteConfig is called later from initData.
   */
  private void fetchRemoteConfig() {
    // Get Remote Config instance.
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    // Set XML defaults from xml resource file
    firebaseRemoteConfig.setDefaults(R.xml.aklayout_firebase_remote_config_defaults);
  }

  @Override
  protected void initFragments() {
    super.initFragments();
    ArrayList list = new ArrayList<>();
    int typeLesson = DataSaver.getInstance().getInt(DataSaver.Key.TYPE_COURSE, 0);
    // The lesson list comes from the intent extra when present, otherwise an empty list.
    // Pre-incrementing the shared homeFragmentCount gives each home fragment a new tag, such as
    // TAG+1 and then TAG+2.
    addHomeFragment(R.id.content, HomeScreenFragment.newInstance(getIntent() != null && getIntent().getParcelableArrayListExtra(AKConstant.EXTRA_LESSON_LIST) != null ? getIntent().getParcelableArrayListExtra(AKConstant.EXTRA_LESSON_LIST) : list, typeLesson), HomeScreenFragment.TAG + ++AKConstant.homeFragmentCount);
    // When the intent carries this flag, a SettingFragment is added after the home fragment.
    if (getIntent().getBooleanExtra("is_language_chagne", false)) {
      addHomeFragment(R.id.content, new SettingFragment(), SettingFragment.tag);
    }
    ArrayList<Integer> listLessonChangeLang = getIntent().getIntegerArrayListExtra("is_language_chagne_from_lesson_id");
    // The list holds a lesson id and then a second value passed to LessonFragment, and fewer than
    // two entries skip it. Example: [12, 3] opens lesson 12 with 3.
    if (listLessonChangeLang != null && listLessonChangeLang.size() >= 2) {
      addHomeFragment(R.id.content, LessonFragment.newInstance(Long.valueOf(Long.parseLong(String.valueOf(listLessonChangeLang.get(0)))), listLessonChangeLang.get(1)), LessonFragment.TAG);
    }
  }

  @Override
  public void initData() {
    AKFireBaseConfig.fetchRemoteConfig(this, null );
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
  public void initListeners() {

  }

  @Override
  protected void onDestroy() {
    // Quits the sound thread so that it does not outlive the activity.
    DLog.debug("lumora", "lumora onDestroy");
    super.onDestroy();
    if (playSoundThread != null) {
      playSoundThread.quit();
    }
  }

  @Override
  protected void onBackEvent(int eventId) {
    super.onBackEvent(eventId);
    handleBackPress();
  }

  /**
   * The first press shows the exit toast and opens a 3000 ms window, and a second press inside it
   * exits. On Android M and later without overlay permission, the activity finishes at once.
   * Otherwise, if the widget was never offered and FloatingViewService is not running, the widget
   * dialog is shown once and the offer is recorded.
   */
  public void handleBackPress() {
    if (!exitPending) {
      Toast.makeText(this, getLocalizedString(R.string.activity_home_pressing_exit, new Object[0]), Toast.LENGTH_LONG).show();
      exitPending = true;

      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          exitPending = false;
        }
      }, 3000);
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getBaseContext())) {
        finish();
      } else if (!DataSaver.getInstance().getBoolean(DataSaver.Key.WIDGET_IS_ASK_FIRST_TIME, false) && !AKUtils.isServiceRunning(FloatingViewService.class, this)) {
        showWidgetDialog();
        DataSaver.getInstance().putBoolean(DataSaver.Key.WIDGET_IS_ASK_FIRST_TIME, true);
      } else {
        finish();
      }

    }
  }

  /**
   * Either button cancels the dialog, and the dismiss listener then finishes the activity, so
   * every answer ends in exit. Only the confirm button turns the widget on and starts
   * FloatingViewService.
   */
  private void showWidgetDialog() {
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.aklayout_dialog_quit_popup);
    ImageView afirmar = (ImageView) dialog.findViewById(R.id.saveplus);
    ImageView negar = (ImageView) dialog.findViewById(R.id.dismissplus);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    afirmar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DataSaver.getInstance().putBoolean(DataSaver.Key.WIDGET_IS_ENABLE, true);
        startService(new Intent(getBaseContext(), FloatingViewService.class));
        dialog.cancel();
      }
    });
    negar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.cancel();
      }
    });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        AKHomeActivity.this.finish();
      }
    });
    dialog.show();
  }

  @Override
  protected void onStart() {
    super.onStart();
    DLog.debug("lumora tag ", "lumora tag " + " onStart");
    DataSaver.getInstance().putBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops sound whenever the screen leaves the foreground. The thread keeps running until
    // onDestroy.
    if (playSoundThread != null) {
      playSoundThread.stopPlayback();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    DLog.debug("lumora tag ", "lumora tag " + " onStop");
    DataSaver.getInstance().putBoolean(DataSaver.Key.IS_HOME_ACTIVITY_FOREGROUND, false);
  }
}
