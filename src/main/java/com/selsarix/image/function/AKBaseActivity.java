package com.selsarix.image.function;

import android.content.Context;

import com.selsarix.image.utils.AKContextWrapper;

import core.base.BaseActivity;

/**
 * Base of the app's activities: applies the language saved under APP_LANG to the activity's
 * resources.
 */
public abstract class AKBaseActivity extends BaseActivity {

  /**
   * The locale is applied to the base context before super receives it, so every resource lookup
   * of this activity uses the saved language, layouts included.
   */
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(AKContextWrapper.wrapWithLocale(base));
  }
}
