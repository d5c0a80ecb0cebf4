package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * A transition between one {@link GeoPoint} and another.
 */
public final class PointTransition {

    private final GeoPoint from;
    private final GeoPoint to;
    private boolean finished;
    private final long startTime;
    private final long duration;

    public PointTransition(GeoPoint from, GeoPoint to, long startTime, long duration) {
        this.from = from;
        this.to = to;
        this.startTime = startTime;
        this.duration = duration;
    }

    /**
     * Interpolates the point that lies along this transition at the given time.
     *
     * @param currentTime the current system time in milliseconds
     * @return the current point
     */
    public GeoPoint interpolate(long currentTime) {
        // A time before the start, or at or past the duration, finishes the transition and returns
        // the end point exactly. With duration 0 this happens on every call, so the division below
        // is never reached.
        int elapsed = (int) (currentTime - startTime);
        if (elapsed < 0 || elapsed >= duration) {
            finished = true;
            return to;
        }

        // For example, 300 ms into a 1200 ms transition gives factor 0.25.
        float factor = elapsed * (1.0f / duration);
        return from.scaledBy(to, factor);
    }

    /**
     * This is set only by a call to interpolate that falls outside the window.
     */
    public boolean isFinished() {
        return finished;
    }
}
