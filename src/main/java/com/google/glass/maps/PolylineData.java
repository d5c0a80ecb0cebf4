package com.google.glass.maps;

import com.google.android.maps.driveabout.geometry.Polyline2;

/**
 * A line to draw on a rendered map: its path, its width in pixels and its ARGB colour.
 */
public final class PolylineData {
  public final Polyline2 path;
  public final float width;
  public final int color;

  public PolylineData(Polyline2 path, float width, int color) {
    this.path = path;
    this.width = width;
    this.color = color;
  }
}
