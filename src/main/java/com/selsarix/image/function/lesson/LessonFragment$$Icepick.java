/*
 * Saves the fragment's lesion into a Bundle and reads it back, so the Lesson outlives fragment
 * recreation; helper prefixes each key with this class's name.
 */
package com.selsarix.image.function.lesson;

import android.os.Bundle;

import com.selsarix.image.model.Lesson;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LessonFragment$$Icepick<T extends LessonFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper =
      new Injector.Helper("com.selsarix.image.function.lesson.LessonFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so nothing on target is touched.
    if (state == null) {
      return;
    }
    target.lesion = (Lesson) helper.getParcelable(state, "lesion");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "lesion", target.lesion);
  }
}
