/*
 * Drives a ScrollHost's fractional item position and scale from touchpad samples, swipes and
 * cancels. A first finger down stops any position animation and resets drag tracking. Horizontal
 * samples then move the position directly, with resistance past either end. When all fingers lift,
 * the scroller either flings, decelerating the position while scaling out to 0.33, or returns to
 * full scale and snaps to a nearby item. itemOffset holds the distance of the move in progress and
 * targetScale the scale the snap animator heads toward. These package-private fields are reachable
 * from the helper classes in this package that the animators and handler are built with.
 */
package com.google.glass.input;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

/**
 * Turns touchpad gestures into item position and scale changes of a {@link ScrollHost}.
 */
public class ItemScroller extends ScrollerBase {
    private static final String TAG = ItemScroller.class.getSimpleName();
    /**
     * Scale shown while flinging.
     */
    private static final float MAX_SCALEOUT = 0.33F;
    private static final float FULL_SCALE = 1.0F;
    /**
     * Deceleration used to project drag velocity in shouldFling.
     */
    private static final float HANDOFF_VELOCITY = 10.0F;
    /**
     * Touch units per item at full scale. Dividing by scale makes a drag cover more items when
     * scaled out: 1500 units is one item at scale 1, about three at 0.33.
     */
    private static final float DRAG_MULTIPLIER = 1500.0F;
    private static final float SCALEOUT_THRESHOLD = 2.0F;
    /**
     * Compared with the magnitude of lastX in shouldFling.
     */
    private static final float MIN_FLINGABLE_DRAG_VELOCITY = 750.0F;
    private static final long SCALE_ANIMATION_DURATION = 250L;
    private final Context context;
    ScrollHost host;
    Handler handler;
    float targetScale = FULL_SCALE;
    float itemOffset;
    float lastOffset;
    boolean snapPending;
    private ValueAnimator positionAnimator;
    ValueAnimator snapAnimator;
    private int activePointer;
    private float lastX;
    private float velocityX;
    private boolean swiping;
    private SwipeAxis swipeAxis;
    private boolean wasScaled;

    public ItemScroller(Context context, ScrollHost host) {
        this.context = context;
        this.host = host;
        // postUpdate sends message 0 to this handler.
        handler = new MessageUtil(this, host);
        initAnimators();
    }

    /**
     * Bounds are [0, count-1], or [-0.49, count-0.51] with overdrag; with 5 items that is [-0.49,
     * 4.49]. With no items and no overdrag, the max of -1 wins and the result is -1.
     */
    private float clampPosition(float rawPosition, boolean allowOverDrag) {
        return Math.min(Math.max(rawPosition, snapInset(allowOverDrag)), maxPosition(allowOverDrag));
    }

    private void initAnimators() {
        positionAnimator = new ValueAnimator();
        positionAnimator.setInterpolator(new DecelerateInterpolator());
        positionAnimator.addUpdateListener(new PositionUpdateListener(this));
        snapAnimator = new ValueAnimator();
        snapAnimator.setInterpolator(new DecelerateInterpolator());
        snapAnimator.setDuration(SCALE_ANIMATION_DURATION);
        snapAnimator.addUpdateListener(new SnapUpdateListener(this));
        snapAnimator.addListener(new SnapAnimatorListener(this));
    }

    private boolean animateBy(float positionDelta, long duration) {
        return animateSettle(positionDelta, duration, true);
    }

    /**
     * Cancels any running move and records the delta as itemOffset. A zero delta only restores
     * full scale. Returns true only when a position animation starts, and snapPending is only set
     * in that case.
     */
    private boolean animateSettle(float positionDelta, long duration,
                                  boolean snap) {
        boolean moving = false;
        positionAnimator.cancel();
        setItemOffset(positionDelta);
        if (positionDelta == 0.0F)
            animateToFullScale();
        else {
            snapPending = snap;
            positionAnimator.setDuration(duration);
            positionAnimator.setFloatValues(0.0F, positionDelta);
            positionAnimator.start();
            moving = true;
        }
        return moving;
    }

    /**
     * Seconds until velocity reaches zero under constant deceleration, which is |v|/d. Example: v
     * = -6 and d = 10 give 0.6 s. A zero velocity yields NaN.
     */
    private static float timeToStop(float velocity, float deceleration) {
        float delta = -Math.signum(velocity) * deceleration;
        return -velocity / delta;
    }

    private float clampedDelta(float positionDelta, boolean allowOverDrag) {
        return clampPosition(
                host.getPosition() + positionDelta, allowOverDrag
        ) - host.getPosition();
    }

    /**
     * 0.49 is under half an item, so rounding an overdragged position still gives a valid index:
     * -0.49 rounds to 0, and 4.49 rounds to 4 with 5 items.
     */
    private static float snapInset(boolean allowOverDrag) {
        return allowOverDrag ? -0.49F : 0.0F;
    }

    private void animateToPeekScale() {
        // targetScale is set as soon as the animation starts, so repeated calls do not restart it.
        if (targetScale != MAX_SCALEOUT) {
            snapAnimator.cancel();
            snapAnimator.setFloatValues(host.getScale(), MAX_SCALEOUT);
            snapAnimator.start();
            targetScale = MAX_SCALEOUT;
        }
    }

    private void setItemOffset(float itemOffset) {
        this.itemOffset = itemOffset;
    }

    /**
     * Returns the fling deceleration. It is 10 unless stopping at 10 would travel more than 20
     * items, in which case it becomes v²/40. Example: v = 30 at deceleration 10 projects 45 items,
     * so the deceleration becomes 22.5 and the travel v²/(2d) is exactly 20. Long flings are
     * thereby capped at about 20 items.
     */
    private float maxFlingOffset(float velocity) {
        float handoffOffset = 10.0F;
        if (Math.abs(projectedDelta(velocity, handoffOffset)) > 20.0F)
            handoffOffset = velocity * velocity / 40.0F;
        return handoffOffset;
    }

    private float maxPosition(boolean allowOverDrag) {
        float max = (float) host.getItemCount() - FULL_SCALE;
        if (allowOverDrag) max += 0.49F;
        return max;
    }

    /**
     * Rounded stop position under constant deceleration, p + v·t + ½·a·t², which equals p ±
     * v²/(2d). Example: position 2, v = 6, d = 10 gives t = 0.6 and 2 + 3.6 - 1.8 = 3.8, which
     * rounds to 4. NaN from zero velocity rounds to 0.
     */
    private int projectedPosition(float velocity, float deceleration) {
        float acceleration = -Math.signum(velocity) * deceleration;
        float timeToStop = timeToStop(velocity, deceleration);
        return Math.round(host.getPosition() + velocity * timeToStop + 0.5F
                * acceleration * (timeToStop * timeToStop));
    }

    private float projectedDelta(float velocity, float deceleration) {
        return projectedPosition(velocity, deceleration)
                - host.getPosition();
    }

    private void startFling(float velocity) {
        String str = "startFling with velocity: " + velocity;
        cancelAnimation();
        float deceleration = maxFlingOffset(velocity);
        float timeToStop = timeToStop(velocity, deceleration);
        // Duration is the stopping time in milliseconds, at least 100. Example: 0.6 s gives 600
        // ms. The scale-out starts only if the position actually moves.
        long duration = (long) Math.max(1000.0F * timeToStop, 100.0F);
        float positionDelta = projectedDelta(velocity, deceleration);
        if (animateBy(positionDelta, duration)) animateToPeekScale();
    }

    /**
     * Returns true only when a scale animation was started.
     */
    final boolean animateToFullScale() {
        boolean scaleUp = false;
        if (targetScale != FULL_SCALE) {
            snapAnimator.cancel();
            snapAnimator.setFloatValues(host.getScale(), FULL_SCALE);
            snapAnimator.start();
            targetScale = FULL_SCALE;
            scaleUp = true;
        }
        return scaleUp;
    }

    /**
     * For ±1, the target moves one item past where the current move is heading (position plus
     * itemOffset), clamped to valid items, over 100 ms. For 0 at full scale during a move, it
     * jumps without animation to the item nearest that destination and returns false. Otherwise 0
     * starts an animated snap. Any other value does nothing.
     */
    private boolean onConfirmOrNudge(float indexDelta) {
        boolean scrolled = false;
        if (indexDelta == FULL_SCALE) {
            float positionDelta = clampedDelta(itemOffset + FULL_SCALE, false);
            scrolled = animateBy(positionDelta, 100L);
        } else if (indexDelta == -1.0F) {
            float positionOffset = clampedDelta(itemOffset - FULL_SCALE, false);
            scrolled = animateBy(positionOffset, 100L);
        } else if (indexDelta == 0.0F)
            if (host.getScale() == FULL_SCALE && itemOffset != 0.0F) {
                float nearestIndex = Math.round(host.getPosition() + itemOffset);
                String message = "Confirm while moving one item at a time. " +
                        "Snapping to: " + nearestIndex;
                cancelAnimation();
                host.setPosition(nearestIndex);
                setItemOffset(0.0F);
            } else scrolled = snapToItem(true);
        return scrolled;
    }

    private void dragBy(float positionOffset) {
        host.setPosition(clampPosition
                (host.getPosition() + positionOffset, true));
        // itemOffset shrinks by the full requested offset, even when clamping moved the host less.
        setItemOffset(itemOffset - positionOffset);
    }

    private boolean isBeforeFirst() {
        return host.getPosition() < 0.0F;
    }

    private boolean isAfterLast() {
        // With no items, any position above -1 counts as past the end.
        return host.getPosition() > (float) host.getItemCount() - 1.0F;
    }

    private boolean isOutOfBounds() {
        return isBeforeFirst() || isAfterLast();
    }

    final void postUpdate() {
        handler.obtainMessage(0).sendToTarget();
    }

    private void cancelAnimation() {
        positionAnimator.cancel();
    }

    /**
     * Flings whenever already scaled out with nonzero velocity. Otherwise, inside bounds only, it
     * flings if |lastX| exceeds 750 and the velocity projected at deceleration 10 moves more than
     * 2 items. Example: 8 items/s travels 3.2 items.
     */
    private boolean shouldFling() {
        boolean fling = (targetScale == MAX_SCALEOUT) && (velocityX != 0.0F);
        if (!fling) if (!isOutOfBounds()) {
            boolean scaleDisabled = Math.abs(lastX) > MIN_FLINGABLE_DRAG_VELOCITY;
            float projectedDelta = projectedPosition(velocityX, HANDOFF_VELOCITY)
                    - host.getPosition();
            boolean overDragDisabled = Math.abs(projectedDelta) > SCALEOUT_THRESHOLD;
            fling = overDragDisabled && scaleDisabled;
        } else fling = false;
        return fling;
    }

    public final int projectItem(float velocity) {
        int pos;
        // Below 1 item per second, the result is the nearest item. Otherwise it is the fling's
        // stop position clamped to [0, count-1].
        if (Math.abs(velocity) < FULL_SCALE) pos = Math.round(host.getPosition());
        else {
            float deceleration = maxFlingOffset(velocity);
            float projectedPosition = projectedPosition(velocity, deceleration);
            float lastPosition = (float) host.getItemCount() - FULL_SCALE;
            pos = Math.max(Math.min((int) projectedPosition, (int) lastPosition), 0);
        }
        return pos;
    }

    @Override
    public final boolean onTouchSample(
            int pointerIndex, float x, float y, float velocityX, float velocityY, int yDelta, int xDelta) {

        // The axis locks at the first sample where |x| and |y| differ and holds until the next
        // single-finger down.
        if (swipeAxis == SwipeAxis.NONE)
            if (Math.abs(y) > Math.abs(x)) swipeAxis = SwipeAxis.VERTICAL;
            else if (Math.abs(x) > Math.abs(y)) swipeAxis = SwipeAxis.HORIZONTAL;
        // activePointer is updated after every sample, so the first sample after a pointer change
        // does not drag.
        if ((pointerIndex == activePointer) && (swipeAxis == SwipeAxis.HORIZONTAL)) {
            float dragDelta = x - lastX;
            // Example: a 300-unit drag at scale 1 moves 0.2 items.
            float rangeDragDelta = dragDelta / (DRAG_MULTIPLIER * host.getScale());
            if (!isOutOfBounds()) dragBy(rangeDragDelta);
            else {
                float overdragDistance = 0.0F;
                if (host.getPosition() < 0.0F)
                    overdragDistance = Math.abs(host.getPosition());
                else if (host.getPosition() > (float) host.getItemCount() - 1.0F)
                    overdragDistance = host.getPosition() - ((float) host.getItemCount() - 1.0F);
                // Drags beyond the ends meet growing resistance.
                float resistance = 1.0F - overdragDistance / 0.49F;
                // Example: 0.245 items past an end gives resistance 0.5, which halves the step.
                // Resistance reaches 0 at 0.49.
                rangeDragDelta = resistance * dragDelta / (DRAG_MULTIPLIER * host.getScale());
                dragBy(rangeDragDelta);
            }
            // Velocity negated and converted to items per second. Example: -3 at scale 1 becomes 3
            // / 1500 * 1000 = 2.
            this.velocityX = (-velocityX / (DRAG_MULTIPLIER * host.getScale()) * 1000.0F);
        }
        lastX = x;
        activePointer = pointerIndex;
        return true;
    }

    @Override
    public final boolean onSwipe(int pointerCount, SwipeDirection direction) {
        boolean scrolled = false;
        String message = "onSwipe: " + pointerCount + ", " + direction;
        // Swipes are ignored from a single-finger down until all fingers lift. LEFT nudges back
        // one item and RIGHT forward one.
        if (!swiping) {
            switch (direction) {
                case LEFT:
                    onConfirmOrNudge(-FULL_SCALE);
                    break;
                case RIGHT:
                    onConfirmOrNudge(FULL_SCALE);
                    break;
                default:
            }
            scrolled = true;
        }
        return scrolled;
    }

    @Override
    public final boolean onTouchState(int pointerCount, boolean down) {
        if (down) {
            // Stops the position animation but leaves a scale animation running.
            if (pointerCount == 1) {
                swiping = true;
                lastX = 0.0F;
                velocityX = 0.0F;
                swipeAxis = SwipeAxis.NONE;
                cancelAnimation();
            } else if (pointerCount > 1) {
                String message = pointerCount + " fingers down";
            }
        } else if (pointerCount == 0) {
            String message = "Drag distance, velocity: " + lastX + ", " + velocityX;
            // Recorded for onCancel's return value.
            wasScaled = (host.getScale() != FULL_SCALE);
            if (shouldFling()) startFling(velocityX);
            else {
                animateToFullScale();
                if (swipeAxis == SwipeAxis.HORIZONTAL)
                    onConfirmOrNudge(Math.signum(lastX));
                else snapToItem(true);
            }
            swiping = false;
        }
        return super.onTouchState(pointerCount, down);
    }

    /**
     * Animated: moves to the nearest clamped item over 100 ms, or only restores full scale when
     * already there. Immediate: cancels both animators and sets the rounded position and full
     * scale on the host.
     */
    public final boolean snapToItem(boolean animate) {
        boolean moving = false;
        cancelAnimation();
        if (animate) {
            float snapPosition = Math.round(host.getPosition());
            float targetDelta = clampPosition(snapPosition, false) - host.getPosition();
            moving = animateBy(targetDelta, 100L);
        } else {
            snapAnimator.cancel();
            setItemOffset(0.0F);
            host.setPosition(Math.round(host.getPosition()));
            targetScale = FULL_SCALE;
            host.setScale(FULL_SCALE);
        }
        return moving;
    }

    /**
     * Jumps without animation and leaves the scale untouched.
     */
    public final void hardSetItem(int item) {
        String message = "Hard setting to: " + item;
        cancelAnimation();
        host.setPosition(item);
        setItemOffset(0.0F);
    }

    @Override
    public final boolean onCancel() {
        onConfirmOrNudge(0.0F);
        // Returns whether the scale was not full at the last finger-up.
        return wasScaled;
    }

    enum SwipeAxis {
        NONE,
        HORIZONTAL,
        VERTICAL
    }
}
