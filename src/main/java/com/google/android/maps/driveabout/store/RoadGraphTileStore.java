package com.google.android.maps.driveabout.store;

/**
 * The shared store of road-graph tiles, for finding a route without the server.
 */
public final class RoadGraphTileStore extends TileStore {

  RoadGraphTileStore(DashServerMapTileStore source) {
    super(source);
  }
}
