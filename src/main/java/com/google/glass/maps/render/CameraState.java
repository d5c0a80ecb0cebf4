package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * Where the map camera looks: the target point, the zoom level, the tilt from straight down and
 * the rotation (bearing of the screen's up direction, clockwise from north), both in degrees, and
 * the offset, the fraction of half the view height by which the target sits below the view centre.
 * Immutable; two states are equal when all five parts are.
 */
public final class CameraState {
  private final GeoPoint target;
  private final float zoom;
  private final float tilt;
  private final float rotation;
  private final float offset;

  public CameraState(GeoPoint target, float zoom, float tilt, float rotation, float offset) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.rotation = rotation;
    this.offset = offset;
  }

  public GeoPoint getTarget() {
    return target;
  }

  public float getZoom() {
    return zoom;
  }

  public float getTilt() {
    return tilt;
  }

  public float getRotation() {
    return rotation;
  }

  public float getOffset() {
    return offset;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CameraState)) {
      return false;
    }
    CameraState that = (CameraState) o;
    return target.equals(that.target) && zoom == that.zoom && tilt == that.tilt
        && rotation == that.rotation && offset == that.offset;
  }

  @Override
  public int hashCode() {
    int h = target.hashCode();
    h = 31 * h + Float.floatToIntBits(zoom);
    h = 31 * h + Float.floatToIntBits(tilt);
    h = 31 * h + Float.floatToIntBits(rotation);
    return 31 * h + Float.floatToIntBits(offset);
  }
}
