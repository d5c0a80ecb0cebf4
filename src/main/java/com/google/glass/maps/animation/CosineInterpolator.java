package com.google.glass.maps.animation;

import android.util.FloatMath;
import android.view.animation.Interpolator;

/**
 * Cosine interpolator to be used with objects running View animations.
 */
public class CosineInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // Maps 0 to 0, 0.5 to 0.5 and 1 to 1, and moves slowest near both ends.
        return 0.5f - 0.5f * (FloatMath.cos(input * (float) Math.PI));
    }
}
