package com.google.glass.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

/**
 * A helper utility class for power management operations.
 */
public class PowerHelper {
  private static final String logTag = PowerHelper.class.getSimpleName();
  private final PowerManager powerManager;
  private final PowerManager.WakeLock wakeLock;

  /**
   * Instantiates a new power helper.
   *
   * @param context the context
   */
  public PowerHelper(Context context) {
    this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // ON_AFTER_RELEASE keeps the screen on for a while after release instead of letting it go dark
    // at once.
    this.wakeLock = this.powerManager.newWakeLock(
        PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, logTag);
    // Not reference counted, so one release undoes any number of acquire calls.
    wakeLock.setReferenceCounted(false);
  }

  public final void release() {
    releaseIfHeld();
  }

  /**
   * Attempts to acquire the wake lock.<br>
   * <b>N.b. You MUST pair calls to {@link #acquire} with a call to {@link #releaseIfHeld}.</b>
   */
  public final void acquire() {
    // Locked so an acquire cannot slip between the isHeld check and release below.
    synchronized (wakeLock) {
      wakeLock.acquire();
    }
  }

  /**
   * Release if held.
   */
  public final void releaseIfHeld() {
    synchronized (wakeLock) {
      if (wakeLock.isHeld()) {
        wakeLock.release();
      }
    }
  }

  /**
   * Returns true if the screen is currently on.
   *
   * @return true, if is screen on
   */
  public final boolean isScreenOn() {
    return powerManager.isScreenOn();
  }

  /**
   * Reports to power manager that the user is taking some action (such as touching the screen,
   * pressing a button, or moving the mouse).
   */
  public final void reportUserActivity() {
    // The power manager expects an uptimeMillis timestamp. Passing false lets the lights change as
    // for ordinary activity.
    powerManager.userActivity(SystemClock.uptimeMillis(), false);
  }
}
