/*
 * Receives the fractional item position and the scale whenever a horizontal scroll view changes
 * them.
 */
package com.google.glass.horizontalscroll;

public interface ScrollPositionListener {
    void onItemChanged(float f);

    void onScaleChanged(float f);
}
