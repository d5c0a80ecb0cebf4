/*
 * Answers region queries by handing each one to the single BoundingBox it wraps, which it never
 * changes.
 */
package com.google.android.maps.driveabout.geometry;

/**
 * A region that is an axis-aligned box.
 */
public final class BoxRegion implements Region {

  private final BoundingBox box;

  public BoxRegion(BoundingBox box) {
    this.box = box;
  }

  @Override
  public BoundingBox region() {
    // Returns the very box passed to the constructor, so callers share that object.
    return box;
  }

  @Override
  public boolean containsShape(Shape shape) {
    return box.containsShape(shape);
  }

  public boolean intersectsShape(Shape shape) {
    return box.intersects(shape);
  }
}
