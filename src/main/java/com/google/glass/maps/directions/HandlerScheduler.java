/*
 * Implements Scheduler by forwarding posts and cancellations to a single Android Handler.
 */
package com.google.glass.maps.directions;

import android.os.Handler;

/**
 * Scheduler based on Android's Handler class.
 */
public final class HandlerScheduler implements Scheduler {
  /**
   * The no-argument Handler binds to the creating thread's Looper, so construct this on a thread
   * that has one.
   */
  private final Handler handler = new Handler();

  @Override
  public final void cancel(Runnable runnable) {
    handler.removeCallbacks(runnable);
  }

  @Override
  public final void postDelayed(Runnable runnable, long delayMillis) {
    handler.postDelayed(runnable, delayMillis);
  }
}
