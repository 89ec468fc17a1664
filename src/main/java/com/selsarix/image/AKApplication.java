/*
 * On first launch, when no app language is stored yet, chooses an interface language and a meaning
 * language from the device locale and saves both through DataSaver; later launches keep the saved
 * values.
 */
package com.selsarix.image;

import android.support.v7.app.AppCompatDelegate;

import com.selsarix.image.utils.AKUtils;

import core.base.BaseApplication;
import core.data.DataSaver;

import java.util.Locale;

public class AKApplication extends BaseApplication {

  @Override
  public void onCreate() {
    super.onCreate();
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    // An empty stored APP_LANG marks the first start. Example: a Japanese device gets En and Ja,
    // and any other non-Vietnamese locale gets En and Vi.
    if (AKUtils.isEmpty(DataSaver.getInstance().getString(DataSaver.Key.APP_LANG, ""))) {
      //First time
      if (Locale.getDefault().getLanguage().equalsIgnoreCase("Vi")) {
        DataSaver.getInstance().putString(DataSaver.Key.APP_LANG, "Vi");
        DataSaver.getInstance().putString(DataSaver.Key.APP_MEAN_LANG, "Vi");
      } else {
        DataSaver.getInstance().putString(DataSaver.Key.APP_LANG, "En");
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("Ja")) {
          DataSaver.getInstance().putString(DataSaver.Key.APP_MEAN_LANG, "Ja");
        } else {
          DataSaver.getInstance().putString(DataSaver.Key.APP_MEAN_LANG, "Vi");
        }
      }
    }
  }
}
