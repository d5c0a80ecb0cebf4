package com.google.glass.maps.render;

/**
 * A clock for animating the map.
 */
public final class AnimationClock {

    private long startTime;
    private boolean expired;

    /**
     * Advances the clock.
     *
     * @param currentTime the current system time in milliseconds
     * @return the phase of the animation, a value between 0 and 1, inclusive
     */
    public float advance(long currentTime) {
        // A start time of 0 means not started. The first call records the start and returns phase
        // 0, so a current time of 0 never starts the clock.
        if (startTime == 0) {
            startTime = currentTime;
            return 0.0f;
        } else {
            int elapsed = (int) (currentTime - startTime);
            // The animation lasts 500 ms, so 250 ms elapsed gives phase 0.5. A negative or later
            // time marks the clock expired and yields 1.
            if (elapsed >= 0 && elapsed < 500) {
                return elapsed * (1.0f / 500);
            } else {
                expired = true;
            }
        }
        return 1.0f;
    }

    public boolean isExpired() {
        return expired;
    }
}
