package com.google.android.maps.driveabout.store;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.store.DashServerMapTileStore.FetchType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the engine and the map ask of a tile store: a tile handed to a callback, the tiles of an
 * area while the caller waits, and tiles fetched ahead of need. The tiles come from one
 * {@link DashServerMapTileStore}.
 */
public class TileStore implements MapTileStore, MapDataStore {

  private final DashServerMapTileStore source;

  public TileStore(DashServerMapTileStore source) {
    this.source = source;
  }

  /** Hands the tile to the callback, at once when the store holds it. */
  public void requestTile(DecodeOptions key, final TileStoreCallback callback) {
    source.load(key, false, FetchType.ON_DEMAND, true, new DashServerMapTileStore.Waiter() {
      @Override
      public void onTile(DecodeOptions tileKey, int status, VectorTile tile) {
        callback.onTileLoaded(tileKey, status, tile);
      }
    });
  }

  /**
   * The tiles at {@link MapDataStore#TILE_ZOOM} that cover the area, waiting for them at most the
   * timeout; null when not one of them could be had.
   *
   * @param offline whether to use only the tiles that the store holds
   */
  public TileQueryResult query(BoundingBox bounds, boolean offline, long timeoutMs)
      throws InterruptedException {
    List<DecodeOptions> keys = DecodeOptions.keysFor(bounds, TILE_ZOOM);
    Collector collector = load(keys, offline, timeoutMs);
    return collector.answered == 0 ? null : new TileQueryResult(bounds, collector.tiles);
  }

  @Override
  public VectorTile getTile(DecodeOptions key, boolean offline, long timeoutMs)
      throws InterruptedException {
    List<VectorTile> tiles = load(Collections.singletonList(key), offline, timeoutMs).tiles;
    return tiles.isEmpty() ? null : tiles.get(0);
  }

  private Collector load(List<DecodeOptions> keys, boolean offline, long timeoutMs)
      throws InterruptedException {
    Collector collector = new Collector();
    for (DecodeOptions key : keys) {
      source.load(key, offline, FetchType.ON_DEMAND, true, collector);
    }
    long end = System.nanoTime() + timeoutMs * 1000000;
    synchronized (collector) {
      while (collector.heard < keys.size()) {
        long left = (end - System.nanoTime()) / 1000000;
        if (left <= 0) {
          break;
        }
        collector.wait(left);
      }
      // Answers that come later are not counted.
      collector.heard = Integer.MIN_VALUE;
      return collector;
    }
  }

  @Override
  public void fetch(DecodeOptions tile, RouteCallback callback, FetchType type,
      boolean immediate) {
    source.fetch(tile, callback, type, immediate);
  }

  @Override
  public long getIdleMillis() {
    return source.getIdleMillis();
  }

  @Override
  public void setListener(StoreListener listener) {
    source.setListener(listener);
  }

  /** Gathers the tiles of one wait. */
  private static final class Collector implements DashServerMapTileStore.Waiter {
    final List<VectorTile> tiles = new ArrayList<VectorTile>();
    int heard;
    int answered;

    @Override
    public synchronized void onTile(DecodeOptions key, int status, VectorTile tile) {
      if (heard < 0) {
        return;
      }
      heard++;
      if (status != TileStoreCallback.FAILED) {
        answered++;
      }
      if (tile != null) {
        tiles.add(tile);
      }
      notifyAll();
    }
  }
}
