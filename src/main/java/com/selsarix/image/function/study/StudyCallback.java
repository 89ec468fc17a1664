/*
 * Study events: onReady once a study fragment's view exists, onResult with an answer outcome.
 */
package com.selsarix.image.function.study;

public interface StudyCallback {
    void onResult(boolean result);

    void onReady();
}
