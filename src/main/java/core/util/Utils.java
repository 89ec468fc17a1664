package core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import core.base.BaseApplication;

/**
 * Generic static helpers; left open so apps can extend it with their own.
 */
public class Utils {

  /**
   * Null and the empty string both count as empty. A string of spaces does not.
   */
  public static boolean isEmpty(String str) {
    return str == null || str.length() == 0;
  }

  public static boolean isNullOrEmpty(String str) {
    return isEmpty(str);
  }

  /**
   * Asks the application context, so it needs no caller context.
   */
  public static boolean isNetworkConnected() {
    ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network this is null, which counts as not connected.
    NetworkInfo info = cm.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public static void hideKeyboard(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flags 0 hide the keyboard however it was shown. The view only supplies the window token, so
    // it must be attached to a window.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Shows the soft keyboard for whatever view has focus, e.g. the EditText of a dialog just shown.
   */
  public static void showKeyboard(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
