package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.BoundingBox;

import java.util.List;

/**
 * The tiles that a {@link TileStore#query} could have for an area.
 */
public final class TileQueryResult {

  private final BoundingBox bounds;

  private final List<VectorTile> tiles;

  TileQueryResult(BoundingBox bounds, List<VectorTile> tiles) {
    this.bounds = bounds;
    this.tiles = tiles;
  }

  BoundingBox getBounds() {
    return bounds;
  }

  List<VectorTile> getTiles() {
    return tiles;
  }
}
