/*
 * Builds synthetic touchpad gestures and dispatches them straight to an activity or dialog. Every
 * gesture starts with an ACTION_DOWN stamped with the current uptime, which each later event keeps
 * as its down time, and ends with an ACTION_UP.
 */
package com.google.glass.input;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;

/** Touches the touchpad of an activity or dialog, as a user does. */
public final class Touchpad {
  private Touchpad() {
  }

  /**
   * A down and an up at (100, 50), 50 ms apart.
   */
  public static void tap(Window.Callback target) {
    long down = SystemClock.uptimeMillis();
    target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 50, 0));
    target.dispatchTouchEvent(
        MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100, 50, 0));
  }

  /** A quick stroke: a swipe. */
  public static void swipe(Window.Callback target, float fromX, float fromY, float toX, float toY) {
    // The stroke lasts 80 ms.
    stroke(target, fromX, fromY, toX, toY, 80);
  }

  /** A stroke of {@code durationMs}, in four moves. */
  public static void stroke(Window.Callback target, float fromX, float fromY, float toX, float toY,
      long durationMs) {
    long down = SystemClock.uptimeMillis();
    target.dispatchTouchEvent(
        MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
    for (int step = 1; step <= 4; step++) {
      // Step k of 4 lands at k quarters of the time and the distance. For example, 80 ms from x
      // 100 to 500 puts step 2 at down + 40 ms and x 300. The time is computed in long arithmetic
      // and the coordinates in float.
      target.dispatchTouchEvent(MotionEvent.obtain(down, down + durationMs * step / 4,
          MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4,
          fromY + (toY - fromY) * step / 4, 0));
    }
    target.dispatchTouchEvent(
        MotionEvent.obtain(down, down + durationMs, MotionEvent.ACTION_UP, toX, toY, 0));
  }
}
