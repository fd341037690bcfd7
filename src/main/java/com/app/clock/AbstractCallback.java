/*
 * Base callback whose hooks default to doing nothing; subclasses must supply onEvent and
 * onStateChanged.
 */
package com.app.clock;

import android.content.Intent;

public abstract class AbstractCallback {
  public void onResume() {

  }

  public boolean onIntercept(Intent intent, Controller controller) {
    return false;
  }

  public void onReset() {

  }

  public abstract void onEvent(int event);
  /**
   * By default an error is handled by calling onReset.
   */
  public void onError(int error) {
    onReset();
  }

  public void onStart() {

  }

  public abstract void onStateChanged(int state);
}
