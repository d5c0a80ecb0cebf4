package com.google.android.maps.driveabout.speech;

/**
 * Called when an alert has finished playing, or when it encountered an error.
 */
public interface AlertListener {
  /**
   * Called by an alert when it has finished playing, or it
   * encountered an error.
   *
   * @param alert the instance.
   */
  void onComplete(AudioAction alert);
}
