package com.google.glass.util;

import android.view.View;

import com.google.glass.input.SwipeDirection;

/**
 * Feedback for swipes that a view takes but has nothing to do for.
 */
public final class SwipeUtils {
  /** How far, in pixels, the view moves in the swipe's direction before it springs back. */
  private static final float TUG_DISTANCE = 20;
  private static final long TUG_DURATION_MS = 100;

  private SwipeUtils() {
  }

  /** Tugs {@code view} a little in {@code direction} and lets it spring back. */
  public static void handleSwipe(View view, SwipeDirection direction) {
    float dx = direction == SwipeDirection.LEFT ? -TUG_DISTANCE
        : direction == SwipeDirection.RIGHT ? TUG_DISTANCE : 0;
    float dy = direction == SwipeDirection.UP ? -TUG_DISTANCE
        : direction == SwipeDirection.DOWN ? TUG_DISTANCE : 0;
    view.animate().translationX(dx).translationY(dy).setDuration(TUG_DURATION_MS)
        .withEndAction(() -> view.animate().translationX(0).translationY(0)
            .setDuration(TUG_DURATION_MS));
  }
}
