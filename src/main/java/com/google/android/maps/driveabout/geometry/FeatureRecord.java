package com.google.android.maps.driveabout.geometry;

/**
 * A feature of a map tile.
 */
public interface FeatureRecord {

  Style getStyle();

  /**
   * What the feature is: 2 a labeled line such as a road, 3 a filled area, 6 a raster image, 7 a
   * labeled point, 8 a road-graph edge.
   */
  int getKind();

  /** The feature's rank; features of higher rank are labeled first. */
  int getFlags();
}
