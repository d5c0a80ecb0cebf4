package com.google.glass.maps;

import android.content.Context;
import android.os.Handler;
import com.google.glass.util.Assertions;
import com.google.glass.util.PowerHelper;

/**
 * Keeps the screen on for a brief time frame.
 * <p>
 * While the view is visible or held awake, no timeout is pending; otherwise
 * the wake lock is released once the timeout expires.
 */
public final class ScreenWakeController {
  /** How long to wake the screen. */
  private static final int WAKE_LEN_MS = 15000;
  /**
   * Package-private so TimeoutTask can release the lock through its owner.
   */
  final PowerHelper wakeHelper;
  private final Handler handler;
  // Releases the wake lock when the timeout expires.
  private final Runnable timeoutRunnable = new TimeoutTask(this);
  private boolean visible;
  private boolean engaged;

  /**
   * Create the controller, with the power helper to wake and release the
   * screen.
   */
  public ScreenWakeController(Context context) {
    wakeHelper = new PowerHelper(context);
    // Binds to the constructing thread's Looper. The timeout therefore runs on that thread, which
    // the main-thread assertions expect.
    handler = new Handler();
  }

  /**
   * Cancels any pending timeout and, unless the view is visible or held
   * awake, schedules a new one.
   */
  private void scheduleTimeout() {
    // While visible or held, no timeout may be pending. Any earlier one is cancelled so it cannot
    // release the lock early.
    if (visible || engaged) {
      handler.removeCallbacks(timeoutRunnable);
    } else {
      // Clear old callback and re-schedule new one.
      handler.removeCallbacks(timeoutRunnable);
      handler.postDelayed(timeoutRunnable, WAKE_LEN_MS);
    }
  }

  /**
   * Releases the wake lock if it is held, removes the pending timeout and
   * clears the hold.
   */
  public void stop() {
    Assertions.assertMainThread();
    wakeHelper.releaseIfHeld();
    handler.removeCallbacks(timeoutRunnable);
    // Unlike sleep, this also clears the hold, and it releases only if the lock is held.
    engaged = false;
  }

  /**
   * Call upon setting visible. Acquires the wake lock when becoming visible.
   */
  public void setVisible(boolean isVisible) {
    Assertions.assertMainThread();
    // Repeated calls with the same value do nothing. Becoming invisible does not release at once;
    // it starts the timeout instead.
    if (visible != isVisible) {
      visible = isVisible;
      if (visible) {
        wakeHelper.acquire();
      }
      scheduleTimeout();
    }
  }

  /**
   * Acquires the wake lock, reports user activity and reschedules the
   * timeout.
   */
  public void wake() {
    Assertions.assertMainThread();
    wakeHelper.acquire();
    wakeHelper.reportUserActivity();
    scheduleTimeout();
  }

  /**
   * Holds the screen awake until {@link #releaseHold()} is called.
   */
  public void holdAwake() {
    Assertions.assertMainThread();
    // Does not acquire the lock itself. It only keeps a timeout from releasing a lock acquired
    // elsewhere.
    engaged = true;
    scheduleTimeout();
  }

  /**
   * Clears the hold; the screen is released after the timeout completes.
   */
  public void releaseHold() {
    Assertions.assertMainThread();
    engaged = false;
    scheduleTimeout();
  }

  /**
   * Releases the wake lock and removes the pending timeout.
   */
  public void sleep() {
    Assertions.assertMainThread();
    // Leaves the hold flag set, so a later refresh or wake still schedules no timeout while held.
    wakeHelper.release();
    handler.removeCallbacks(timeoutRunnable);
  }

  /**
   * Reports user activity and reschedules the timeout.
   */
  public void refresh() {
    Assertions.assertMainThread();
    // Does not acquire the lock, so it extends only a lock that is already held.
    wakeHelper.reportUserActivity();
    scheduleTimeout();
  }
}
