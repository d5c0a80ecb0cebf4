package com.google.googlenav.common;

import com.google.glass.util.SystemTimeSource;

/**
 * The time source of the googlenav library and the engine: wall-clock time ({@link #now},
 * {@link #currentTimeMillis}) and time that only moves forward ({@link #relativeTimeMillis},
 * {@link #elapsedRealtime}). Tests replace it by subclassing.
 */
public class Clock implements com.google.glass.util.Clock {
  private final com.google.glass.util.Clock system = new SystemTimeSource();

  /** The wall-clock time in milliseconds, as expiry times are given. */
  public long now() {
    return currentTimeMillis();
  }

  @Override
  public long currentTimeMillis() {
    return system.currentTimeMillis();
  }

  /** Milliseconds on a clock that does not jump when the time is set, for measuring gaps. */
  public long relativeTimeMillis() {
    return elapsedRealtime();
  }

  @Override
  public long elapsedRealtime() {
    return system.elapsedRealtime();
  }

  @Override
  public long uptimeMillis() {
    return system.uptimeMillis();
  }
}
