package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.QuadRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a selector which queries {@link DecodeOptions} for the keys covering
 * a region. The output of the last request is cached.
 */
public final class TileSelector implements LabelProvider {
  private List cachedTiles;
  private QuadRegion lastTileKey;

  /**
   * Converts a zoom into an integer level, capped at 14.
   */
  private static int zoomToLevel(float value) {
    // For example, 12.5 gives 13, 12.3 gives 12, and anything from 13.2 up gives 14.
    if (value >= 13.2f) {
      return 14;
    }
    return (int) (0.6f + value);
  }

  /**
   * Removes the keys whose bounds do not intersect the given region.
   */
  private static void filterVisible(QuadRegion region, ArrayList<DecodeOptions> keys) {
    // Linearly scan, copying kept entries towards the front of the list.
    int size = keys.size();
    int j = 0;
    // Compacts the list in place in one pass, keeping the order of the kept keys.
    for (int i = 0; i < size; ++i) {
      final DecodeOptions scan = keys.get(i);
      if (!region.intersectsShape(scan.getBounds())) {
        continue;
      }
      keys.set(j, scan);
      ++j;
    }

    // Remove excess keys from the end.
    for (int i = size - 1; i >= j; --i) {
      keys.remove(i);
    }
  }

  /**
   * Returns the keys covering the frame's region, reusing the last result
   * while the region is unchanged.
   */
  @Override
  public final List query(MapFrame state) {
    final QuadRegion viewTile = state.getRegion();
    // The cache is keyed on region equality and returns the same list instance.
    if (lastTileKey != null && viewTile.equals(lastTileKey)) {
      return cachedTiles;
    }

    ArrayList<DecodeOptions> keys = DecodeOptions.keysFor(
        viewTile.region(),
        zoomToLevel(state.getZoom()));
    // Keys are only filtered by visibility when the frame has a nonzero offset.
    if (state.getOffsetY() != 0.0f || state.getOffsetX() != 0.0f) {
      filterVisible(viewTile, keys);
    }
    cachedTiles = keys;
    lastTileKey = viewTile;
    return cachedTiles;
  }

}
