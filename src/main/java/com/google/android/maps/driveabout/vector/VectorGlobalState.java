package com.google.android.maps.driveabout.vector;

import android.content.Context;

import com.google.android.maps.driveabout.store.TileStores;
import com.google.googlenav.android.AndroidConfig;
import com.google.googlenav.common.Config;
import com.google.googlenav.common.EventLogger;
import com.google.googlenav.common.EventStore;

/**
 * The process-wide state of the map data layer, set up once before the engine starts and
 * released when it stops: the application context, the tile types in use, the replay log, the
 * resource holding the tile data key, and the store for usage events.
 */
public final class VectorGlobalState {

  /** The kinds of map tiles. */
  public enum TileType {
    /** Roads, names and areas, for drawing and for matching fixes to roads. */
    BASE,
    /** The road network, for rerouting without the server. */
    ROAD_GRAPH
  }

  private static Context context;

  private static TileType[] tileTypes;

  private static String replayLog;

  private static int dataResource;

  private static EventStore eventStore;

  private VectorGlobalState() {}

  /**
   * @param context the application context
   * @param tileTypes the tile types the engine uses
   * @param replayLog the log a replayed drive is read from, or null
   * @param dataResource the raw resource of the map data layer
   * @param eventStore where usage events are kept until they are sent
   */
  public static synchronized void initialize(Context context, TileType[] tileTypes,
      String replayLog, int dataResource, EventStore eventStore) {
    VectorGlobalState.context = context.getApplicationContext();
    VectorGlobalState.tileTypes = tileTypes.clone();
    VectorGlobalState.replayLog = replayLog;
    VectorGlobalState.dataResource = dataResource;
    VectorGlobalState.eventStore = eventStore;
    // The googlenav library (feature restrictions, location shift, event logging) runs on the
    // app's clock and private files, and logs events into the given store.
    Config.setInstance(new AndroidConfig(VectorGlobalState.context));
    EventLogger.setStore(eventStore);
  }

  /** The application context, whose data directory keeps the tiles; null before initialize. */
  public static synchronized Context getContext() {
    return context;
  }

  /** Writes out the logged events and forgets the state and the tile stores. */
  public static synchronized void release() {
    TileStores.release();
    EventLogger.flush();
    EventLogger.setStore(null);
    context = null;
    tileTypes = null;
    replayLog = null;
    dataResource = 0;
    eventStore = null;
  }
}
