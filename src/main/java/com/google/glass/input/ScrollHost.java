package com.google.glass.input;

/**
 * What an {@link ItemScroller} moves: a row of items with a fractional position (0 is the first
 * item) and a scale (1 is full size).
 */
public interface ScrollHost {
    float getPosition();

    void setPosition(float position);

    int getItemCount();

    float getScale();

    void setScale(float scale);
}
