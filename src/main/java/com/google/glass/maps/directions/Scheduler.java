package com.google.glass.maps.directions;

/**
 * Interface for delaying actions to a point in the future.
 */
public interface Scheduler {
  /**
   * cancel is given the same Runnable instance that was passed to postDelayed.
   */
  void postDelayed(Runnable runnable, long delayMillis);
  void cancel(Runnable runnable);
}
