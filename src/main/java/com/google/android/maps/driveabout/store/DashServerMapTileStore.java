package com.google.android.maps.driveabout.store;

import android.os.SystemClock;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.route.RouteError;
import com.google.android.maps.driveabout.route.RouteResponse;
import com.google.android.maps.driveabout.util.BoundedCache;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.googlenav.common.io.IoUtil;
import com.google.googlenav.datarequest.DataRequest;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.DataRequestListener;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The store of one type of map tile. It fetches tiles from the map data server through the
 * {@link DataRequestDispatcher} ({@link TileRequest}), keeps the latest ones decoded in memory
 * and every one it got as the server's bytes on disk, so that they can be had again offline.
 */
public final class DashServerMapTileStore implements MapTileStore, DataRequestListener {

  /** Why a tile is fetched. */
  public enum FetchType {
    /** Something needs the tile now: the map, the location matcher or the router. */
    ON_DEMAND,
    /** The tile lies along the route, ahead of need. */
    PREFETCH_ROUTE
  }

  /** Hears the outcome of one load, with a {@link TileStoreCallback} status. */
  interface Waiter {
    void onTile(DecodeOptions key, int status, VectorTile tile);
  }

  /** How many decoded tiles stay in memory. */
  private static final int MEMORY_TILES = 64;

  /** Stands in the memory cache for a tile that the server has not got. */
  private static final Object NO_TILE = new Object();

  private final TileType type;

  private final File directory;

  private final DataRequestDispatcher dispatcher;

  private final BoundedCache memory = new BoundedCache(MEMORY_TILES);

  private final HashMap<DecodeOptions, TileRequest> pending =
      new HashMap<DecodeOptions, TileRequest>();

  private long lastDemandMillis = SystemClock.uptimeMillis();

  private boolean failing;

  private StoreListener listener;

  /**
   * @param type the type of the tiles
   * @param directory where the tiles' bytes are kept, or null to keep them in memory only
   */
  public DashServerMapTileStore(TileType type, File directory) {
    this.type = type;
    this.directory = directory;
    dispatcher = DataRequestDispatcher.getInstance();
    dispatcher.addListener(this);
  }

  public TileType getType() {
    return type;
  }

  @Override
  public void fetch(DecodeOptions tile, final RouteCallback callback, FetchType fetchType,
      boolean immediate) {
    load(tile, false, fetchType, immediate, new Waiter() {
      @Override
      public void onTile(DecodeOptions key, int status, VectorTile loaded) {
        if (status == TileStoreCallback.FAILED) {
          callback.onRouteResult(new RouteError("No tile " + key), status, null);
        } else {
          callback.onRouteResult(null, status, new RouteResponse());
        }
      }
    });
  }

  @Override
  public synchronized long getIdleMillis() {
    for (TileRequest request : pending.values()) {
      if (request.onDemand) {
        return 0;
      }
    }
    return SystemClock.uptimeMillis() - lastDemandMillis;
  }

  @Override
  public synchronized void setListener(StoreListener listener) {
    this.listener = listener;
  }

  /**
   * Hands the tile to the waiter: at once when the store holds it (or is offline and doesn't),
   * else when the server's answer comes in.
   */
  void load(DecodeOptions key, boolean offline, FetchType fetchType, boolean immediate,
      Waiter waiter) {
    Object cached;
    TileRequest request = null;
    synchronized (this) {
      if (fetchType != FetchType.PREFETCH_ROUTE) {
        lastDemandMillis = SystemClock.uptimeMillis();
      }
      cached = memory.get(key);
      if (cached == null) {
        cached = readDisk(key);
      }
      if (cached == null && !offline) {
        TileRequest queued = pending.get(key);
        if (queued == null) {
          request = new TileRequest(this, key, immediate);
          pending.put(key, request);
          queued = request;
        }
        queued.waiters.add(waiter);
        queued.onDemand |= fetchType != FetchType.PREFETCH_ROUTE;
      }
    }
    if (cached != null) {
      deliver(waiter, key, cached);
    } else if (offline) {
      waiter.onTile(key, TileStoreCallback.FAILED, null);
    } else if (request != null) {
      dispatcher.addDataRequest(request);
    }
  }

  /** Takes the server's answer to a request; false when it can't be read. */
  boolean onAnswer(TileRequest request, byte[] data) {
    Object tile;
    try {
      tile = decode(request.key, data);
    } catch (IOException e) {
      AppLog.warn("TileStore", "Unreadable " + request + ": " + e);
      return false;
    }
    writeDisk(request.key, data);
    List<Waiter> waiters;
    StoreListener updated;
    synchronized (this) {
      memory.put(request.key, tile);
      pending.remove(request.key);
      if (request.onDemand) {
        lastDemandMillis = SystemClock.uptimeMillis();
      }
      waiters = new ArrayList<Waiter>(request.waiters);
      updated = failing ? listener : null;
      failing = false;
    }
    for (Waiter waiter : waiters) {
      deliver(waiter, request.key, tile);
    }
    // The server answers again after a failure: what could not be fetched may be fetched now.
    if (updated != null) {
      updated.onStoreUpdated(this);
    }
    return true;
  }

  @Override
  public void onRequestFailed(DataRequest dataRequest) {
    if (!(dataRequest instanceof TileRequest) || ((TileRequest) dataRequest).store != this) {
      return;
    }
    TileRequest request = (TileRequest) dataRequest;
    List<Waiter> waiters;
    synchronized (this) {
      pending.remove(request.key);
      failing = true;
      waiters = new ArrayList<Waiter>(request.waiters);
    }
    for (Waiter waiter : waiters) {
      waiter.onTile(request.key, TileStoreCallback.FAILED, null);
    }
  }

  @Override
  public void onRequestCompleted(DataRequest dataRequest) {
  }

  @Override
  public void onStatusChanged(int progress, boolean done, String message) {
  }

  private static void deliver(Waiter waiter, DecodeOptions key, Object tile) {
    if (tile == NO_TILE) {
      waiter.onTile(key, TileStoreCallback.EMPTY, null);
    } else {
      waiter.onTile(key, TileStoreCallback.LOADED, (VectorTile) tile);
    }
  }

  private static Object decode(DecodeOptions key, byte[] data) throws IOException {
    if (data.length == 0) {
      return NO_TILE;
    }
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
    VectorTile tile = VectorTile.read(key, in);
    if (in.available() > 0) {
      throw new IOException(in.available() + " bytes after the tile");
    }
    return tile;
  }

  private File fileOf(DecodeOptions key) {
    return new File(directory, key.getZoomLevel() + "_" + key.getTileX() + "_" + key.getTileY());
  }

  /** The tile kept on disk, decoded and put in memory, or null. */
  private Object readDisk(DecodeOptions key) {
    if (directory == null) {
      return null;
    }
    File file = fileOf(key);
    if (!file.exists()) {
      return null;
    }
    InputStream in = null;
    try {
      in = new FileInputStream(file);
      Object tile = decode(key, IoUtil.readFully(in));
      memory.put(key, tile);
      return tile;
    } catch (IOException e) {
      AppLog.warn("TileStore", "Dropping unreadable " + file + ": " + e);
      file.delete();
      return null;
    } finally {
      IoUtil.closeQuietly(in);
    }
  }

  private void writeDisk(DecodeOptions key, byte[] data) {
    if (directory == null) {
      return;
    }
    File file = fileOf(key);
    OutputStream out = null;
    try {
      directory.mkdirs();
      out = new FileOutputStream(file);
      out.write(data);
    } catch (IOException e) {
      AppLog.warn("TileStore", "Cannot keep " + file + ": " + e);
    } finally {
      IoUtil.closeQuietly(out);
    }
  }
}
