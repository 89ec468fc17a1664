/*
 * Two-method callback reporting either a success or a failure.
 */
package com.selsarix.image.function.study;

public interface CallBackSuccessFail {
    void onSuccess();

    void onFail();
}
