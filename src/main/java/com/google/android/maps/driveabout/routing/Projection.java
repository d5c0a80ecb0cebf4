/*
 * Mutable holder for an edge's closest point, its segment index and squared distance.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.geometry.GeoPoint;

final class Projection {
  public GeoPoint location = new GeoPoint();
  public int index = 0;
  public float distanceSquared = 0.0f;
}
