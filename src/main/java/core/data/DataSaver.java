/*
 * Singleton over the private "data_saver" SharedPreferences. Every getter and putter fetches the
 * preferences again through BaseApplication, and each uses the Key constant's name as the stored
 * key.
 */
package core.data;

import android.content.Context;
import android.content.SharedPreferences;

import core.base.BaseApplication;

/**
 * Key-value settings kept in the application's SharedPreferences, so they survive restarts. The
 * put* and set* methods are synonyms.
 */
public class DataSaver {

  /**
   * Constant names are the stored key strings, so renaming a constant leaves its saved value
   * unreachable.
   */
  public enum Key {
    ADS_LAST_TIME_SHOW_INTERSTITIAL,
    APP_LANG,
    APP_MEAN_LANG,
    CURRENT_LESSON_OPEN_VN,
    CURRENT_LESSON_OPEN_JP,
    DOWNLOAD_ALL_LESSON_SUCCESS,
    GUIDE_SHOW_COURSE,
    GUIDE_SHOW_FLASH_CARD,
    GUIDE_SHOW_IMAGE,
    IS_HOME_ACTIVITY_FOREGROUND,
    IS_SET_ALARM,
    LAST_TIME_OPEN_APP,
    SETTING_ALARM_FLASH_CARD_IMAGE_IS_FIRST_TIME,
    SETTING_FLASH_CARD_IS_ENABLE,
    SETTING_IMAGE_IS_ENABLE,
    STUDY_FLOATING_BAR_LOCATION,
    TYPE_COURSE,
    UPDATE_VERSION_LAST_TIME_SHOW,
    WIDGET_AUTO_SPEAK,
    WIDGET_INTERVAL_TIME,
    WIDGET_IS_ASK_FIRST_TIME,
    WIDGET_IS_ENABLE
  }

  /**
   * Created when the class loads, but no preferences are read until a getter or putter runs.
   */
  private static final DataSaver instance = new DataSaver();

  private DataSaver() {
  }

  public static DataSaver getInstance() {
    return instance;
  }

  /**
   * The running application's preferences, read through BaseApplication.getInstance(), so it works
   * once the application's onCreate has started.
   */
  private SharedPreferences preferences() {
    return BaseApplication.getInstance().getSharedPreferences("data_saver", Context.MODE_PRIVATE);
  }

  /**
   * Returns defValue when the key was never stored. Reading a key stored as another type throws
   * ClassCastException, as SharedPreferences does.
   */
  public String getString(Key key, String defValue) {
    return preferences().getString(key.name(), defValue);
  }

  public boolean getBoolean(Key key, boolean defValue) {
    return preferences().getBoolean(key.name(), defValue);
  }

  public int getInt(Key key, int defValue) {
    return preferences().getInt(key.name(), defValue);
  }

  public long getLong(Key key, long defValue) {
    return preferences().getLong(key.name(), defValue);
  }

  /**
   * apply updates the in-memory map at once and writes to disk later, so a get right after this
   * sees the new value.
   */
  public void putString(Key key, String value) {
    preferences().edit().putString(key.name(), value).apply();
  }

  public void putBoolean(Key key, boolean value) {
    preferences().edit().putBoolean(key.name(), value).apply();
  }

  public void putInt(Key key, int value) {
    preferences().edit().putInt(key.name(), value).apply();
  }

  public void putLong(Key key, long value) {
    preferences().edit().putLong(key.name(), value).apply();
  }

  public void setString(Key key, String value) {
    putString(key, value);
  }

  public void setBoolean(Key key, boolean value) {
    putBoolean(key, value);
  }

  public void setInt(Key key, int value) {
    putInt(key, value);
  }

  public void setLong(Key key, long value) {
    putLong(key, value);
  }
}
