package com.google.glass.input;

/**
 * The direction of a swipe on the touchpad, as the finger moved.
 */
public enum SwipeDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
