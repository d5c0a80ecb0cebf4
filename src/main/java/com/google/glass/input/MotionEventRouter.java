package com.google.glass.input;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns touchpad motion events into {@link InputListener} calls: the finger count as fingers go
 * down and up ({@code onTouchState}), each move as a sample ({@code onTouchSample}), a tap as
 * {@code onCancel} and, when that leaves it, {@code onConfirm}, and a quick stroke as a swipe; a
 * swipe down that the listener does not take presses back.
 * <p>
 * A sample gives the distance moved since the first finger went down, and the velocity in pixels
 * per millisecond in the scroll convention (old minus new position), as the item scroller reads
 * it.
 */
public final class MotionEventRouter {
    private final InputListener listener;
    private final TapScrollDetector tapDetector;
    private final int minSwipeVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private int maxPointerCount;
    private boolean tapped;

    public MotionEventRouter(Context context, InputListener listener) {
        this.listener = listener;
        this.tapDetector = new TapScrollDetector(context, new TapHandler());
        this.minSwipeVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Hands a swipe to the listener; a swipe down that it does not take presses back, which an
     * activity dismisses on and a dialog cancels on.
     */
    static boolean swipe(InputListener listener, int fingerCount, SwipeDirection direction) {
        boolean consumed = listener.onSwipe(fingerCount, direction);
        if (!consumed && direction == SwipeDirection.DOWN) {
            if (listener instanceof Activity) {
                ((Activity) listener).onBackPressed();
            } else if (listener instanceof Dialog) {
                ((Dialog) listener).onBackPressed();
            }
            consumed = true;
        }
        return consumed;
    }

    public boolean onMotionEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        tapDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                maxPointerCount = 1;
                tapped = false;
                listener.onTouchState(1, true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                maxPointerCount = Math.max(maxPointerCount, event.getPointerCount());
                listener.onTouchState(event.getPointerCount(), true);
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1);
                listener.onTouchSample(event.getPointerCount(), event.getX() - downX,
                        event.getY() - downY, -velocityTracker.getXVelocity(),
                        -velocityTracker.getYVelocity(),
                        (int) (event.getEventTime() - event.getDownTime()),
                        (int) event.getEventTime());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                listener.onTouchState(event.getPointerCount() - 1, false);
                break;
            case MotionEvent.ACTION_UP:
                if (!tapped) {
                    detectSwipe(event);
                }
                listener.onTouchState(0, false);
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.onTouchState(0, false);
                release();
                break;
            default:
                break;
        }
        return true;
    }

    /** A stroke is a swipe when it is at least as fast as a fling, along its longer axis. */
    private void detectSwipe(MotionEvent event) {
        velocityTracker.computeCurrentVelocity(1000);
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        float velocity = horizontal ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity();
        if (Math.abs(velocity) < minSwipeVelocity) {
            return;
        }
        SwipeDirection direction = horizontal
                ? (dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT)
                : (dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
        swipe(listener, maxPointerCount, direction);
    }

    private void release() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    /** A tap first ends what is under way ({@code onCancel}); when that leaves it, it confirms. */
    private final class TapHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            tapped = true;
            return listener.onCancel() || listener.onConfirm();
        }
    }
}
