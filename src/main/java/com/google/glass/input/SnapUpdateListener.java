package com.google.glass.input;

import android.animation.ValueAnimator;

/**
 * Applies each step of the scroller's scale animation to the host.
 */
final class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ItemScroller scroller;

    SnapUpdateListener(ItemScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        scroller.host.setScale((Float) animation.getAnimatedValue());
    }
}
