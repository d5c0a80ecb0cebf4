/*
 * Finishes an animated fade-out. When the animation ends, it calls the owner's fadeOut again
 * without animation, which hides the view as INVISIBLE or GONE according to invisibleOnEnd.
 */
package com.google.glass.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutEndListener extends AnimatorListenerAdapter {
  final DeferredLoadTask owner;
  final View view;
  final boolean invisibleOnEnd;
  FadeOutEndListener(DeferredLoadTask owner2, View view2, boolean invisibleOnEnd2) {
    this.owner = owner2;
    this.view = view2;
    this.invisibleOnEnd = invisibleOnEnd2;
  }

  /**
   * @see android.animation.AnimatorListenerAdapter#onAnimationEnd(android.animation.Animator)
   */
  @Override
  public void onAnimationEnd(Animator animation) {
    owner.fadeOut(view, false, invisibleOnEnd);
  }
}
