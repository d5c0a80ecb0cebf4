package com.google.googlenav.motion;

/**
 * Predicts the current speed from timed speed samples. The prediction follows the samples through
 * a low-pass filter over time, so that it takes up a real change within a few seconds and irons
 * out a single noisy sample; when extrapolating, it also carries the recent acceleration one
 * second ahead.
 */
public final class SpeedPredictor {
  private static final double TIME_CONSTANT_MS = 2000;
  private static final float LOOKAHEAD_SECONDS = 1;

  private final boolean extrapolate;
  private long lastTime = Long.MIN_VALUE;
  private float smoothed;
  private float acceleration;

  public SpeedPredictor(boolean extrapolate) {
    this.extrapolate = extrapolate;
  }

  /**
   * Takes a sample and returns the predicted speed. A sample that is not newer than the last one
   * leaves the prediction unchanged.
   *
   * @param time the sample's time in milliseconds
   * @param speed the measured speed in metres per second
   */
  public float predict(long time, float speed) {
    if (lastTime == Long.MIN_VALUE) {
      smoothed = speed;
      lastTime = time;
    } else if (time > lastTime) {
      long elapsed = time - lastTime;
      float previous = smoothed;
      smoothed += (float) ((speed - smoothed) * (1 - Math.exp(-elapsed / TIME_CONSTANT_MS)));
      acceleration = (smoothed - previous) * 1000f / elapsed;
      lastTime = time;
    }
    return extrapolate ? Math.max(0, smoothed + acceleration * LOOKAHEAD_SECONDS) : smoothed;
  }
}
