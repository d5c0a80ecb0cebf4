package com.google.android.maps.driveabout.speech;

/**
 * An alert that plays nothing and reports completion right away.
 */
public final class SilentAlert extends AudioAction {

  /**
   * Completes synchronously on the calling thread; a null callback is allowed.
   */
  @Override
  public void play(AlertListener callback) {
    if (callback != null) {
      callback.onComplete(this);
    }
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
