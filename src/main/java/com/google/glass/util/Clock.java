package com.google.glass.util;

/**
 * An abstraction for SystemClock.uptimeMillis(), System.currentTimeMillis(), and
 * SystemClock.elapsedRealtime().
 *
 */
public interface Clock {
  /**
   * uptimeMillis stops in deep sleep. elapsedRealtime does not.
   */
  public long uptimeMillis();

  public long currentTimeMillis();

  public long elapsedRealtime();
}
