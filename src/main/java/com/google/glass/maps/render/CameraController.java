/*
 * Holds the map camera state and animates it toward a target over time. animateTo either jumps
 * straight to the target when the change is large, or records the previous state, the target and a
 * start time taken from the clock. tick, called once per frame with the current time, then blends
 * the two states until the duration has passed and finally snaps to the target. setRotation
 * rewrites the heading in all three states, so an animation in progress keeps the new rotation.
 * Every method that reads or writes the states is synchronized.
 */
package com.google.glass.maps.render;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.util.Clock;

public final class CameraController {

  private final Clock clock;
  private CameraState currentState;
  private CameraState previousState;
  private CameraState targetState;
  private long animStartTime;
  private long animDuration;
  private Interpolator panInterpolator = new LinearInterpolator();
  private Interpolator zoomInterpolator = new LinearInterpolator();

  /**
   * Linear blend: alpha 0 gives start and alpha 1 gives finish; for example lerp(10, 14, 0.25) = 4
   * * 0.25 + 10 = 11.
   */
  private static float lerp(float start, float finish, float alpha) {
    return (finish - start) * alpha + start;
  }

  private static CameraState withRotation(CameraState position, float rotation) {
    return new CameraState(position.getTarget(), position.getZoom(), position.getTilt(), rotation,
        position.getOffset());
  }

  private CameraState interpolate(CameraState start, CameraState end, float t) {
    GeoPoint inner;
    // When the zoom changes by more than one level, the target point follows the zoom curve so
    // that panning stays in step with zooming; smaller zoom changes use the pan curve.
    if (Math.abs(start.getZoom() - end.getZoom()) > 1) {
      inner = start.getTarget().scaledBy(end.getTarget(), this.zoomInterpolator.getInterpolation(t));
    } else {
      inner = start.getTarget().scaledBy(end.getTarget(), this.panInterpolator.getInterpolation(t));
    }

    float z = this.zoomInterpolator.getInterpolation(t);

    float zoom = lerp(start.getZoom(), end.getZoom(), z);
    float theta = lerp(start.getTilt(), end.getTilt(), z);
    float x = lerp(start.getOffset(), end.getOffset(), z);

    float startRot = start.getRotation();
    float endRot = end.getRotation();
    // Shifts one end down by 360 so the blend takes the shorter way round. Example: start 350 and
    // end 10 differ by 340, so start becomes -10; at z = 0.25 the blend gives -5, which the next
    // step turns into 355.
    if (startRot > endRot) {
      if (startRot - endRot > 180) {
        startRot += -360;
      }
    } else {
      if (endRot - startRot > 180) {
        endRot += -360;
      }
    }

    float interpolatedRot = lerp(startRot, endRot, z);
    // Moves a negative result from the shift back into the 0 to 360 range.
    if (interpolatedRot < 0.0) {
      interpolatedRot += 360.0f;
    }

    return new CameraState(inner, zoom, theta, interpolatedRot, x);
  }

  /**
   * A change is significant when the zoom moves by more than 3 levels, or when the squared
   * distance between targets exceeds a cutoff taken from the lower zoom. Example: at zoom 20 the
   * value is (1 << 10) * 2 = 2048, so the cutoff is 2048 squared, 4194304. The zoom is truncated
   * to an int before the shift.
   */
  private static boolean isSignificantChange(CameraState start, CameraState end) {
    if (Math.abs(end.getZoom() - start.getZoom()) > 3) {
      return true;
    }

    final float dist = end.getTarget().squaredDistanceTo(start.getTarget());

    float metersPerPixel = (1 << (30 - (int) Math.min(end.getZoom(), start.getZoom()))) * 2;
    final float cutoff = metersPerPixel * metersPerPixel;

    return dist > cutoff;
  }

  /**
   * Starts at MapFrame.DEFAULT_STATE with no animation in progress.
   */
  CameraController(Clock clock) {
    this.clock = clock;
    this.currentState = MapFrame.DEFAULT_STATE;
  }

  public synchronized CameraState getCurrentState() {
    return this.currentState;
  }

  public synchronized void setRotation(float rotation) {
    this.currentState = withRotation(this.currentState, rotation);

    if (previousState != null) {
      previousState = withRotation(previousState, rotation);
    }

    if (targetState != null) {
      targetState = withRotation(targetState, rotation);
    }
  }

  public void setPanInterpolator(Interpolator interpolator) {
    panInterpolator = interpolator;
  }

  /**
   * Cancels any running animation by dropping the previous and target states.
   */
  public synchronized void setCurrentState(CameraState state) {
    currentState = state;
    previousState = null;
    targetState = null;
  }

  public void setZoomInterpolator(Interpolator interpolator) {
    zoomInterpolator = interpolator;
  }

  /**
   * A significant change jumps at once, with no animation. Otherwise the animation starts from
   * currentState, which may itself be partway through an earlier animation.
   */
  public synchronized void animateTo(CameraState target, long animDurationMs) {
    if (isSignificantChange(currentState, target)) {
      setCurrentState(target);
    } else {
      previousState = currentState;
      targetState = target;
      animDuration = animDurationMs;
      animStartTime = clock.uptimeMillis();
    }
  }

  /**
   * elapsedMs must use the same time base as the clock's uptimeMillis, because animStartTime comes
   * from it. Returns true only while a blend is in progress. Example: start 1000, duration 400 and
   * elapsed 1100 give t = 0.25.
   */
  synchronized boolean tick(long elapsedMs) {
    MatrixUtil.initialize();
    if (previousState != null) {
      // A duration of 0 finishes at once and never reaches the division. Elapsed exactly at the
      // end time takes the blend branch with t = 1.
      if (elapsedMs > animStartTime + animDuration || animDuration == 0) {
        currentState = targetState;
        previousState = null;
        targetState = null;
      } else {
        float t = (float) (elapsedMs - animStartTime) / animDuration;
        currentState = interpolate(previousState, targetState, t);
        return true;
      }
    }

    return false;
  }
}
