package com.google.glass.maps.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for hiding & cleaning up a given {@link View} once an animation
 * completes.
 */
public final class HideOnEndListener extends AnimatorListenerAdapter {

    /**
     * The listener stays on the view's shared animator until it is cleared below, so it would
     * otherwise hide the view after later animations too.
     */
    private final View target;

    public HideOnEndListener(View target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // GONE also releases the view's layout space. fadeIn() and the slide-ins undo it through
        // resetView().
        target.setVisibility(View.GONE);
        // Clear the listener from the view's animator.
        target.animate().setListener(null);
    }
}
