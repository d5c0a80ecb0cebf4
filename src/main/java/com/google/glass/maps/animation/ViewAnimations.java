/*
 * Builds, starts and returns a view's property animator for a fade or slide, all driven through
 * startAnimation so they share the cosine easing and fixed durations (400 for fades, 200 for
 * slides). Entry animations first call resetView so the view is visible and untransformed. Exit
 * animations attach a HideOnEndListener so the view ends up GONE.
 */
package com.google.glass.maps.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Utility methods for common view animations.
 */
public final class ViewAnimations {

    /**
     * Fade in from total transparency.
     */
    public static ViewPropertyAnimator fadeIn(View target) {
        resetView(target);
        target.setAlpha(0f);
        return startAnimation(target, 400).alpha(1f);
    }

    /**
     * Listener and start delay are cleared because the view reuses one animator; a stale hide
     * listener from an earlier exit would otherwise hide a view just faded back in.
     */
    private static ViewPropertyAnimator startAnimation(View target, long duration) {
        ViewPropertyAnimator animator = target.animate();
        // Clear out any listener and start delay left from a previous animation.
        animator.setListener(null);
        animator.setStartDelay(0);
        return animator.setInterpolator(new CosineInterpolator()).setDuration(duration);
    }

    /**
     * Cross-fades a new target in instead of an existing one.
     */
    public static void crossFade(View outgoingView, View incomingView) {
        // Either view may be null, so this can be a plain fade out or a plain fade in.
        if (outgoingView != null) {
            fadeOutAndHide(outgoingView);
        }
        if (incomingView != null) {
            // The 400 delay equals the fade-out duration, so the incoming view appears only once
            // the outgoing one is gone.
            fadeIn(incomingView).setStartDelay(400);
        }
    }

    /**
     * Slides the target in from one view height above its position.
     */
    public static ViewPropertyAnimator slideInFromTop(View target) {
        resetView(target);
        // Uses the current height, so a view not yet laid out (height 0) starts at its final spot
        // and does not move.
        target.setTranslationY(-target.getHeight());
        return startAnimation(target, 200).translationY(0);
    }

    public static ViewPropertyAnimator slideOutToTop(View target) {
        return startAnimation(target, 200)
                .translationY(-target.getHeight())
                .setListener(new HideOnEndListener(target));
    }

    public static ViewPropertyAnimator slideInFromBottom(View target) {
        resetView(target);
        target.setTranslationY(target.getHeight());
        return startAnimation(target, 200).translationY(0);
    }

    public static ViewPropertyAnimator slideOutToBottom(View target) {
        return startAnimation(target, 200)
                .translationY(target.getHeight())
                .setListener(new HideOnEndListener(target));
    }

    private static ViewPropertyAnimator fadeOut(View target) {
        return startAnimation(target, 400).alpha(0f);
    }

    private static ViewPropertyAnimator fadeOutAndHide(View v) {
        return fadeOut(v).setListener(new HideOnEndListener(v));
    }

    /**
     * Undoes what exit animations leave behind (GONE, zero alpha, translation), so an entry
     * animation starts from a known state.
     */
    private static void resetView(View target) {
        target.setVisibility(View.VISIBLE);
        target.setAlpha(1f);
        target.setTranslationX(0f);
        target.setTranslationY(0f);
    }
}
