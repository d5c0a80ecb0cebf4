package com.google.android.maps.driveabout.roadgraph;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.FeatureRecord;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.store.MapDataStore;
import com.google.android.maps.driveabout.store.VectorTile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The road network, read from the road-graph tiles of a store as the search reaches them. Only
 * the tiles that touch the search bounds are read; within one search each is read once, so an
 * edge stays the same object.
 */
public final class RoadGraph {

  /** How long to wait for a tile that the store has to fetch. */
  private static final long TILE_TIMEOUT_MS = 5000;

  private final MapDataStore store;

  private final boolean offline;

  private final HashMap<DecodeOptions, VectorTile> tiles = new HashMap<DecodeOptions, VectorTile>();

  private BoundingBox searchBounds;

  /**
   * @param store where the road-graph tiles come from
   * @param offline whether to use only the tiles the store holds, without asking the server
   */
  public RoadGraph(MapDataStore store, boolean offline) {
    this.store = store;
    this.offline = offline;
  }

  /** Limits the graph to the tiles that touch the box; null lifts the limit. */
  public synchronized void setSearchBounds(BoundingBox bounds) {
    searchBounds = bounds;
    tiles.clear();
  }

  /** The edges that pass within the distance (in world units) of the point. */
  public synchronized Iterator getEdgesNear(GeoPoint point, double distance) {
    int radius = (int) Math.ceil(distance);
    List<Edge> near = new ArrayList<Edge>();
    for (DecodeOptions key : DecodeOptions.keysFor(BoundingBox.fromCenterRadius(point, radius),
        MapDataStore.TILE_ZOOM)) {
      VectorTile tile = getTile(key);
      for (int i = 0; tile != null && i < tile.size(); i++) {
        FeatureRecord feature = tile.getItem(i);
        if (feature instanceof Edge
            && ((Edge) feature).getPoints().bounds().expand(radius).containsPoint(point)) {
          near.add((Edge) feature);
        }
      }
    }
    return near.iterator();
  }

  /** The edge itself for an unresolved one, or null when its tile can't be had. */
  public synchronized Edge resolve(Edge edge) {
    if (!edge.isUnresolved()) {
      return edge;
    }
    VectorTile tile = getTile(edge.getTile());
    if (tile == null || edge.getIndex() >= tile.size()) {
      return null;
    }
    FeatureRecord feature = tile.getItem(edge.getIndex());
    return feature instanceof Edge ? (Edge) feature : null;
  }

  private VectorTile getTile(DecodeOptions key) {
    if (tiles.containsKey(key)) {
      return tiles.get(key);
    }
    VectorTile tile = null;
    if (searchBounds == null || searchBounds.intersects(key.getBounds())) {
      try {
        tile = store.getTile(key, offline, TILE_TIMEOUT_MS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    tiles.put(key, tile);
    return tile;
  }
}
