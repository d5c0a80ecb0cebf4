package com.google.android.maps.driveabout.geometry;

/**
 * Hands out tile keys one at a time.
 */
public interface TileSource {

  /** The next tile key, or null when there are no more. */
  DecodeOptions nextTile();
}
