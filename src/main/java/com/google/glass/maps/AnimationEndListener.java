package com.google.glass.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animation listener that notifies the activity when its animation ends. */
final class AnimationEndListener extends AnimatorListenerAdapter {
  final BaseActivity activity;

  AnimationEndListener(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Only the end of the animation is handled, and it is reported to the activity as a dismissal.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    activity.onDismissed();
  }
}
