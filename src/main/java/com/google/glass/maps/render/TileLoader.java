/*
 * Serves tile renderers from a bounded cache and asks a TileStore for missing tiles, with one
 * outstanding request per key. getTile returns null on a miss and starts the request; the store
 * callback builds the renderer, caches it, clears the in-flight mark and notifies the listener.
 * Renderers evicted from the cache are queued and released during the next getTile. The loader's
 * monitor guards the cache, the in-flight set and the listener, and the queue has its own lock.
 */
package com.google.glass.maps.render;

import com.google.android.maps.driveabout.geometry.Layer;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.RouteElementBase;
import com.google.android.maps.driveabout.store.TileStoreCallback;
import com.google.android.maps.driveabout.store.TileStore;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.util.BoundedCache;
import com.google.android.maps.driveabout.vector.VectorGlobalState;

import java.util.ArrayList;
import java.util.HashSet;

public final class TileLoader {
  private final BoundedCache tileCache;
  private final HashSet<DecodeOptions> inFlight;
  private final TileStore store;
  private final MapStyle source;
  private final ArrayList<TileRenderer> pending = new ArrayList();

  private TileReadyListener listener;
  private final TileStoreCallback storeListener = new TileLoadCallback(this);

  public TileLoader(VectorGlobalState.TileType tileType, int cacheSize, MapStyle style) {
    this.tileCache = new TileMap(this, cacheSize);
    this.inFlight = new HashSet();
    this.store = TileStores.getTileStore(tileType);
    this.source = style;
  }

  /**
   * The renderer is built before the lock is taken. A status other than 0 or 2 yields no renderer,
   * but the key still leaves the in-flight set, so a later getTile requests it again.
   */
  final void onTileLoaded(DecodeOptions tileKey, int status, Layer layer) {
    TileRenderer renderer;
    // Status 0 carries tile data; status 2 builds a renderer from the key alone.
    if (status == 0)
      renderer = new TileRenderer((RouteElementBase)layer, this.source);
    else if (status == 2)
      renderer = new TileRenderer(tileKey, this.source);
    else
      renderer = null;
    // The listener runs while the loader's monitor is held and can receive a null renderer; Java
    // monitors are reentrant, so it can call getTile on this thread.
    synchronized (this) {
      if (renderer != null)
        this.tileCache.put(tileKey, renderer);
      this.inFlight.remove(tileKey);
      if (this.listener != null)
        this.listener.onTileReady(this, tileKey, renderer);
    }
  }

  void queueResult(TileRenderer renderer) {
    synchronized (this.pending) {
      this.pending.add(renderer);
      return;
    }
  }

  private void flushPending()
  {
    synchronized (this.pending) {
      for (int i = 0; i < this.pending.size(); i++)
        ((TileRenderer)this.pending.get(i)).release();
      this.pending.clear();
    }
  }

  public final synchronized int pendingCount()
  {
    // Counts requests still waiting for a store result, not the eviction queue.
    return this.inFlight.size();
  }

  public final synchronized TileRenderer getTile(DecodeOptions tileKey)
  {
    flushPending();
    TileRenderer renderer = (TileRenderer)this.tileCache.get(tileKey);
    if (renderer == null) {
      // HashSet.add returns false for a key already in flight, so repeated misses send no
      // duplicate request.
      if (this.inFlight.add(tileKey)) {
        this.store.requestTile(tileKey, this.storeListener);
      }
    }

    return renderer;
  }

  public final synchronized void setListener(TileReadyListener listener) {
    this.listener = listener;
  }
}
