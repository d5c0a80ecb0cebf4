/*
 * Vibrates the given pattern once and reports completion right after starting it, without waiting
 * for the pattern to finish.
 */
package com.google.android.maps.driveabout.speech;

import android.os.Vibrator;

/**
 * A Vibration based alert.
 */
public final class VibrationAlert extends AudioAction {
  private final Vibrator vibratorService;
  /**
   * Alternating off and on durations in milliseconds, beginning with the initial delay, as
   * Vibrator.vibrate expects.
   */
  private final long[] pattern;

  public VibrationAlert(Vibrator vibratorService, long[] pattern) {
    this.vibratorService = vibratorService;
    this.pattern = pattern;
  }

  @Override
  public void play(AlertListener callback) {
    // -1: play the pattern once, without repeating.
    vibratorService.vibrate(pattern, -1);

    if (callback != null) {
      callback.onComplete(this);
    }
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
