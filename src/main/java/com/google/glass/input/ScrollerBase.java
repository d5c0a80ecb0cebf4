package com.google.glass.input;

/**
 * The touchpad calls that a scroller takes, as {@link InputListener} makes them; a scroller
 * overrides those that it handles. Each returns whether the input was used.
 */
public abstract class ScrollerBase {
    public boolean onTouchSample(int fingerCount, float x, float y, float vx, float vy,
            int downTimeMs, int systemTimeMs) {
        return false;
    }

    public boolean onSwipe(int fingerCount, SwipeDirection direction) {
        return false;
    }

    public boolean onTouchState(int fingerCount, boolean down) {
        return false;
    }

    public boolean onCancel() {
        return false;
    }
}
