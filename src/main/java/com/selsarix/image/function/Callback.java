/*
 * Single no-argument callback with no result, run through call().
 */
package com.selsarix.image.function;

public interface Callback {
  void call();
}
