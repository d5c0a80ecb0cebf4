/*
 * Turns a stream of MotionEvents into onDown, onScroll, onSingleTapUp and onDoubleTap calls on a
 * SimpleOnGestureListener. A down keeps a copy of the event and arms a pending tap. Moving beyond
 * touch slop from the down point cancels the tap and starts scrolling. From then on, each move of
 * at least one pixel reports the distance since the last reported point. An up within the tap
 * timeout fires a single tap, plus a double tap when this down came less than 150 ms after the
 * previous tap's up.
 */
package com.google.glass.input;

import android.app.ActivityManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.glass.config.ViewConfigurationHelper;

/**
 * Detects taps, double taps and scrolls based on a sequence of touch events.
 */
public final class TapScrollDetector {

    private final long tapTimeout;
    /**
     * Squared so it can be compared with squared distances without a square root.
     */
    private final int touchSlopSquared;
    private float lastDownX;
    private float lastDownY;
    /**
     * Event time of the last up that counted as a tap. It starts at 0.
     */
    private long lastTapTime;
    private int activePointerId;
    /**
     * Own copy made via obtain, so it stays valid across later events.
     */
    private MotionEvent downEvent;
    private GestureDetector.SimpleOnGestureListener listener;
    private boolean tapPending;

    public TapScrollDetector(Context context,
            GestureDetector.SimpleOnGestureListener listener) {
        this.listener = listener;
        ViewConfiguration config = ViewConfiguration.get(context);
        // Under a test harness the timeout is fixed at 700 ms.
        tapTimeout = !ActivityManager.isRunningInTestHarness() ? ViewConfigurationHelper.getTapTimeout(config)
                : 700L;
        int touchSlop = config.getScaledTouchSlop();
        touchSlopSquared = (touchSlop * touchSlop);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = event.getX(0);
                lastDownY = event.getY(0);
                activePointerId = event.getPointerId(0);
                // The previous copy is recycled before it is replaced.
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(event);
                tapPending = true;
                handled = listener.onDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float x;
                float y;
                int pointerIndex = event.findPointerIndex(activePointerId);
                // If the tracked pointer is gone, the detector falls back to pointer 0 and rebases
                // the last point there, so the switch does not report a jump.
                if (pointerIndex != -1) {
                    x = event.getX(pointerIndex);
                    y = event.getY(pointerIndex);
                } else {
                    x = event.getX(0);
                    y = event.getY(0);
                    lastDownX = x;
                    lastDownY = y;
                    activePointerId = event.getPointerId(0);
                }
                // Last point minus current point, so moving left or up is positive. Example: last
                // x 100 and current x 80 give scrollX 20.
                float scrollX = lastDownX - x;
                float scrollY = lastDownY - y;
                if (tapPending) {
                    // Slop is measured from pointer 0 of the down copy using truncated ints.
                    // Example: slop 8 gives 64, and a move of (6, 6) gives 72, which starts the
                    // scroll.
                    int deltaX = (int) (x - downEvent.getX(0));
                    int deltaY = (int) (y - downEvent.getY(0));
                    if ((deltaX * deltaX + deltaY * deltaY) > touchSlopSquared) {
                        handled = listener.onScroll(downEvent, event, scrollX, scrollY);
                        lastDownX = x;
                        lastDownY = y;
                        tapPending = false;
                    }
                } else if (Math.abs(scrollX) >= 1.0f || Math.abs(scrollY) >= 1.0f) {
                    handled = listener.onScroll(downEvent, event, scrollX, scrollY);
                    lastDownX = x;
                    lastDownY = y;
                }
                break;
            // Up returns false, and a tap needs both no scroll and a press shorter than
            // tapTimeout.
            case MotionEvent.ACTION_UP:
                long time = event.getEventTime();
                if (tapPending && (event.getEventTime() - event.getDownTime() < tapTimeout)) {
                    listener.onSingleTapUp(event);
                    // A double tap also fires onSingleTapUp first.
                    if (downEvent.getEventTime() - lastTapTime < 150) {
                        listener.onDoubleTap(event);
                    }
                    lastTapTime = time;
                }
                break;
            default:
                break;
        }
        return handled;
    }
}
