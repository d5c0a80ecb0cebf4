/*
 * Swaps a view's animation: whatever animation is already attached is cancelled before the new one
 * starts.
 */
package com.google.glass.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Utility methods for dealing with {@link Animation}s.
 */
public final class AnimationHelper extends AnimationUtils {

  public static void replaceAnimation(View view, Animation newAnimation) {
    Animation oldAnimation = view.getAnimation();

    // Cancelling first lets the old animation end before the new one takes its place.
    if (oldAnimation != null) {
      oldAnimation.cancel();
    }

    view.startAnimation(newAnimation);
  }
}
