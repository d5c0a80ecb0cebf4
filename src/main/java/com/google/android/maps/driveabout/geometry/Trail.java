package com.google.android.maps.driveabout.geometry;

/**
 * A filled area ready to draw: its style and its triangles.
 */
public interface Trail {

  Style getStyle();

  SectorList getExtent();
}
