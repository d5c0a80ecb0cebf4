package com.google.glass.util;

import android.os.SystemClock;

/**
 * Provides system time by delegating to {@link SystemClock} and {@link System}.
 *
 */
public final class SystemTimeSource implements Clock {
  /**
   * @see com.google.glass.util.Clock#uptimeMillis()
   */
  @Override
  public long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  /**
   * @see com.google.glass.util.Clock#currentTimeMillis()
   */
  @Override
  public long currentTimeMillis() {
    // Wall-clock time. Unlike the SystemClock values, it can jump backward when the time is set.
    return System.currentTimeMillis();
  }

  /**
   * @see com.google.glass.util.Clock#elapsedRealtime()
   */
  @Override
  public long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
