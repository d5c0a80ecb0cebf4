package com.google.glass.maps.render;

/**
 * An abstract base class for animation behavior. A subclass must implement
 * {@link #valueAt(long)} to define the animation's behavior.
 */
public abstract class EasingCurve {

    /*
     * Samples of the easing curve, taken at regular intervals.
     */
    static final float easingCurve[] =
            new float[]{
                    0, /* 0 */
                    0.00101f, /* 1 */
                    0.00405f, /* 2 */
                    0.00910f, /* 3 */
                    0.01614f, /* 4 */
                    0.02516f, /* 5 */
                    0.03610f, /* 6 */
                    0.04894f, /* 7 */
                    0.06364f, /* 8 */
                    0.08012f, /* 9 */
                    0.09834f, /* 10 */
                    0.11823f, /* 11 */
                    0.13972f, /* 12 */
                    0.16272f, /* 13 */
                    0.18715f, /* 14 */
                    0.21293f, /* 15 */
                    0.23996f, /* 16 */
                    0.26815f, /* 17 */
                    0.29738f, /* 18 */
                    0.32755f, /* 19 */
                    0.35855f, /* 20 */
                    0.39028f, /* 21 */
                    0.42260f, /* 22 */
                    0.45541f, /* 23 */
                    0.48859f, /* 24 */
                    0.52201f, /* 25 */
                    0.55556f, /* 26 */
                    0.58910f, /* 27 */
                    0.62252f, /* 28 */
                    0.65570f, /* 29 */
                    0.68851f, /* 30 */
                    0.72084f, /* 31 */
                    0.75256f, /* 32 */
                    0.78356f, /* 33 */
                    0.81374f, /* 34 */
                    0.84297f, /* 35 */
                    0.87115f, /* 36 */
                    0.89818f, /* 37 */
                    0.92396f, /* 38 */
                    0.94839f, /* 39 */
                    0.97139f, /* 40 */
                    0.99288f, /* 41 */
                    1.01277f, /* 42 */
                    1.03099f, /* 43 */
                    1.04748f, /* 44 */
                    1.06217f, /* 45 */
                    1.07501f, /* 46 */
                    1.08596f, /* 47 */
                    1.09497f, /* 48 */
                    1.10201f, /* 49 */
                    1.10706f, /* 50 */
                    1.11010f, /* 51 */
                    1.11111f, /* 52 */
                    1.11010f, /* 53 */
                    1.10706f, /* 54 */
                    1.10201f, /* 55 */
                    1.09497f, /* 56 */
                    1.08596f, /* 57 */
                    1.07501f, /* 58 */
                    1.06217f, /* 59 */
                    1.04748f, /* 60 */
                    1.03099f, /* 61 */
                    1.01277f, /* 62 */
            };

    // Four milliseconds per sample.
    static final int duration = easingCurve.length * 4;

    /**
     * The start time defaults to 0 and must be set before isOutside is used. The window is 63
     * samples at 4 ms each, which is 252 ms. The samples rise above 1, peaking near 1.11, and end
     * near 1.01 rather than at 1.
     */
    long startTime;

    /**
     * Samples this animation at the given time.
     *
     * @param currentTime the current system time in milliseconds
     * @return the sampled value
     */
    public abstract float valueAt(long currentTime);

    /**
     * Indicates whether the given time lies outside the animation.
     *
     * @param currentTime the current system time in milliseconds
     * @return true if the time is before the start or after the end of the
     * animation, or false if it's within it
     */
    public final boolean isOutside(long currentTime) {
        // The difference is cast to int. The window runs from the start time inclusive to 252 ms
        // later exclusive.
        int elapsed = (int) (currentTime - startTime);
        // Any time before the start counts as outside, the same as a time past the end.
        return elapsed < 0 || elapsed >= duration;
    }
}
