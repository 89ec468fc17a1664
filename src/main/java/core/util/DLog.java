/*
 * Static wrappers that pass a tag and a message to android.util.Log: d and debug log at debug
 * level, log logs at info level and e at error level.
 */
package core.util;

import android.util.Log;

/**
 * Static logging shortcuts on android.util.Log.
 */
public class DLog {

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void d(String tag, String msg, Throwable tr) {
    Log.d(tag, msg, tr);
  }

  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void log(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }
}
