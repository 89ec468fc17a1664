package core.base;

import android.app.Application;
import android.content.Context;

import com.activeandroid.ActiveAndroid;

/**
 * Application base: keeps the process-wide instance reachable from static code and opens the
 * ActiveAndroid database.
 */
public class BaseApplication extends Application {

  /**
   * Null until onCreate runs, so the static getters return null before that.
   */
  private static BaseApplication instance;

  public static BaseApplication getInstance() {
    return instance;
  }

  /**
   * getContext and getAppContext are synonyms of getInstance.
   */
  public static Context getContext() {
    return instance;
  }

  public static Context getAppContext() {
    return instance;
  }

  /**
   * Sets the instance first, so DataSaver and the static initialisers that read getInstance() work
   * from here on.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    ActiveAndroid.initialize(this);
  }
}
