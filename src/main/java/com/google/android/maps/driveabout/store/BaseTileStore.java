package com.google.android.maps.driveabout.store;

/**
 * The shared store of base tiles: roads, names and areas, for the map and for matching fixes to
 * roads.
 */
public final class BaseTileStore extends TileStore {

  BaseTileStore(DashServerMapTileStore source) {
    super(source);
  }
}
