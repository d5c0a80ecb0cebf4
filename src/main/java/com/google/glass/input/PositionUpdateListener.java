package com.google.glass.input;

import android.animation.ValueAnimator;

/**
 * Moves the host by each step of the scroller's position animation, which runs from 0 to the
 * distance to travel. When the animation is done it posts an update, so that a pending snap
 * follows.
 */
final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ItemScroller scroller;

    PositionUpdateListener(ItemScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A new animation starts at fraction 0, from where the last one was cancelled or ended.
        if (animation.getAnimatedFraction() == 0.0F) {
            scroller.lastOffset = 0.0F;
        }
        float offset = (Float) animation.getAnimatedValue();
        float step = offset - scroller.lastOffset;
        scroller.lastOffset = offset;
        scroller.itemOffset -= step;
        scroller.host.setPosition(scroller.host.getPosition() + step);
        if (animation.getAnimatedFraction() == 1.0F) {
            scroller.postUpdate();
        }
    }
}
