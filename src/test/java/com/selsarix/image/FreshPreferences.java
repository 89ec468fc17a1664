package com.selsarix.image;

import core.data.DataSaver;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Drops DataSaver's instance before each test's application is created, so each test reads the
 * fresh SharedPreferences Robolectric gives it instead of an earlier test's.
 */
public class FreshPreferences implements TestEnvironmentLifecyclePlugin {

  @Override
  public void onSetupApplicationState() {
    try {
      Field instance = DataSaver.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
