/*
 * Connects an item scroller to a BaseHorizontalScrollView by reading and writing the view's fields
 * directly: position, timestamp, velocity, active item, scroll offset and scale. setPosition
 * stores a fractional item position and derives a velocity from the time since the last call. It
 * then rounds and clamps the position to an active item and shifts the view by the leftover
 * fraction at 640 units per item. setScale re-applies the current offset at the new scale. Both
 * setters report animation start and stop changes and notify positionListener. While the view is
 * not activated, both setters only log a warning.
 */
package com.google.glass.horizontalscroll;

import android.util.Log;

import com.google.glass.input.ScrollHost;
import com.google.glass.util.Assertions;

/**
 * Exposes the position and scale of a {@link BaseHorizontalScrollView} to an item scroller.
 */
final class ScrollItemHost implements ScrollHost {
    final BaseHorizontalScrollView scrollView;

    ScrollItemHost(BaseHorizontalScrollView bhsv) {
        this.scrollView = bhsv;
    }

    @Override
    public final float getPosition() {
        return this.scrollView.itemPosition;
    }

    @Override
    public final void setPosition(float position) {
        if (this.scrollView.activated) {
            float oldItem = this.scrollView.itemPosition;
            double oldTimestamp = this.scrollView.itemPositionTimestamp;
            boolean wasAnimating = this.scrollView.isAnimating();
            // Monotonic clock converted to seconds, so velocity below is in items per second.
            double newTimestamp = System.nanoTime() / 1E09;
            this.scrollView.itemPosition = position;
            this.scrollView.itemPositionTimestamp = newTimestamp;
            // Velocity is only updated when a previous timestamp exists and time has advanced.
            // Example: moving from 2.0 to 2.5 in 0.1 s gives 5 items per second.
            if (oldTimestamp > 0.0d && newTimestamp > oldTimestamp) {
                this.scrollView.itemVelocity = (float) (((double) (this.scrollView.itemPosition - oldItem)) / (newTimestamp - oldTimestamp));
            }
            int newItem = Math.round(this.scrollView.itemPosition);
            if (this.scrollView.hasItems()) {
                int itemCount = this.scrollView.itemCount;
                // Out-of-range items are logged and clamped. With 5 items, 4.7 rounds to 5 and
                // becomes 4; -0.6 rounds to -1 and becomes 0.
                if (newItem < 0 || newItem >= itemCount) {
                    Log.w(BaseHorizontalScrollView.TAG, "Invalid position reported from item scroller; item count: " + itemCount + "; reported position: " + position + " (rounded to " + newItem + ")");
                    if (newItem < 0) {
                        newItem = 0;
                    } else {
                        newItem = itemCount - 1;
                    }
                }
            } else if (newItem != 0) {
                newItem = 0;
            }
            // Pixel offset of the fractional position from the active item, at 640 per item.
            // Example: active item 3 at position 2.75 gives (3 - 2.75) * 640 = 160. The cast
            // truncates toward zero.
            int newInsetDelta = (int) (((float) (newItem - this.scrollView.itemPosition)) * 640.0F);
            if (this.scrollView.activePosition != newItem) {
                // The active item and its focus change before the view scrolls. An animation
                // already running is signalled as started again for the new item.
                this.scrollView.setActivePositionInternal(newItem, true);
                Assertions.check(this.scrollView.updateActiveFocus(false));
                if (wasAnimating) {
                    this.scrollView.onAnimationStarted();
                }
            }
            if (this.scrollView.scrollOffset != newInsetDelta) {
                this.scrollView.scrollByInternal(newInsetDelta, this.scrollView.scale);
            }
            // Compares the animation state before and after this update, and fires the callback
            // that matches the change.
            if (wasAnimating) {
                if (!this.scrollView.isAnimating()) {
                    this.scrollView.onAnimationStopped();
                }
            } else if (this.scrollView.isAnimating()) {
                this.scrollView.onAnimationStarted();
            }
            // The listener only hears about real position changes.
            if (this.scrollView.positionListener != null && this.scrollView.itemPosition != oldItem) {
                this.scrollView.positionListener.onItemChanged(this.scrollView.itemPosition);
            }
            return;
        }
        Log.w(BaseHorizontalScrollView.TAG, "setItem(" + position + ") while deactivated.");
    }

    @Override
    public final int getItemCount() {
        // Reports 0 whenever hasItems is false, whatever itemCount holds.
        return !this.scrollView.hasItems() ? 0 : this.scrollView.itemCount;
    }

    @Override
    public final void setScale(float scale) {
        if (this.scrollView.activated) {
            // An unchanged scale does nothing, so the listener is not called.
            if (this.scrollView.scale != scale) {
                boolean wasAnimating = this.scrollView.isAnimating();
                // Keeps the current scrollOffset and changes only the scale.
                this.scrollView.scrollByInternal(this.scrollView.scrollOffset, scale);
                if (wasAnimating) {
                    if (!this.scrollView.isAnimating()) {
                        this.scrollView.onAnimationStopped();
                    }
                } else if (this.scrollView.isAnimating()) {
                    this.scrollView.onAnimationStarted();
                }
                if (this.scrollView.positionListener != null) {
                    this.scrollView.positionListener.onScaleChanged(scale);
                }
            }
            return;
        }
        Log.w(BaseHorizontalScrollView.TAG, "setScale(" + scale + ") while deactivated.");
    }

    @Override
    public final float getScale() {
        return this.scrollView.scale;
    }
}
