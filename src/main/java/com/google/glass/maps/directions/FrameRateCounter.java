/*
 * Counts frames and records those whose elapsed time, measured from beginFrame to endFrame,
 * exceeds the target frame interval. Each frame needs beginFrame first and endFrame after it. The
 * first jankThresholdFrames frames are never counted as slow.
 */
package com.google.glass.maps.directions;

import android.os.SystemClock;

public class FrameRateCounter {
  private static final String logTag = FrameRateCounter.class.getSimpleName();

  private final int frameIntervalMs;
  private final int jankThresholdFrames;

  private int frameCount;
  private int jankCount;
  private int consecutiveJankCount;
  private long frameStartTime;

  public FrameRateCounter() {
    this(20, 20);
  }
  private FrameRateCounter(float targetFrameRateHz, int jankThresholdFrames) {
    // The default 20 Hz gives floor(1000 / 20) = 50 ms.
    this.frameIntervalMs = (int) Math.floor(1000 / targetFrameRateHz);
    this.jankThresholdFrames = jankThresholdFrames;
    resetCounters();
  }

  private void resetCounters() {
    frameCount = 0;
    jankCount = 0;
    consecutiveJankCount = 0;
  }

  /** Call at start of each frame. */
  public final void beginFrame() {
    frameStartTime = SystemClock.elapsedRealtime();
    frameCount++;
  }

  /** Call at end of each frame. */
  public final void endFrame() {
    final long frameDurationMs = SystemClock.elapsedRealtime() - frameStartTime;
    // This skips warm-up frames: with a threshold of 20, checking starts at the 21st frame.
    if (frameCount > jankThresholdFrames) {
      if (frameDurationMs > frameIntervalMs) {
        jankCount++;
        consecutiveJankCount++;
      } else {
        // An on-time frame resets the streak of consecutive slow frames.
        consecutiveJankCount = 0;
      }
    }
  }
}
