package com.google.glass.maps;

import com.google.android.maps.driveabout.geometry.GeoPoint;

/**
 * A marker to draw on a rendered map: its type (a cell of the marker image, as
 * {@code Marker.MarkerType} numbers them) and where it stands.
 */
public final class MarkerData {
  public final int type;
  public final GeoPoint location;

  public MarkerData(int type, GeoPoint location) {
    this.type = type;
    this.location = location;
  }
}
