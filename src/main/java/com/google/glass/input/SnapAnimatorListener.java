package com.google.glass.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Lands the host exactly on the target scale when the scale animation ends.
 */
final class SnapAnimatorListener extends AnimatorListenerAdapter {
    final ItemScroller scroller;
    private boolean cancelled;

    SnapAnimatorListener(ItemScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animation was replaced by one towards another target.
        if (!cancelled) {
            scroller.host.setScale(scroller.targetScale);
        }
    }
}
