package com.google.android.maps.driveabout.geometry;

/**
 * A part of the map that shapes can be tested against.
 */
public interface Region {

  /** The box around the region. */
  BoundingBox region();

  /** Whether the shape lies wholly inside the region. */
  boolean containsShape(Shape shape);
}
