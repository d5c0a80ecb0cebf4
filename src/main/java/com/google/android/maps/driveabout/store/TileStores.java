package com.google.android.maps.driveabout.store;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;

import java.io.File;
import java.util.EnumMap;
import java.util.Locale;

/**
 * The shared tile stores, one of each tile type, made when first asked for. Their tiles are kept
 * under the app's data directory, in {@code tiles/<type>}.
 */
public final class TileStores {

  private static final EnumMap<TileType, DashServerMapTileStore> sources =
      new EnumMap<TileType, DashServerMapTileStore>(TileType.class);

  private static final EnumMap<TileType, TileStore> stores =
      new EnumMap<TileType, TileStore>(TileType.class);

  private TileStores() {}

  /** The store that fetches and keeps the tiles of the type. */
  public static synchronized DashServerMapTileStore forTileType(TileType type) {
    DashServerMapTileStore source = sources.get(type);
    if (source == null) {
      Context context = VectorGlobalState.getContext();
      File directory = new File(AppLog.getDataDir(context),
          "tiles/" + type.name().toLowerCase(Locale.US));
      source = new DashServerMapTileStore(type, directory);
      sources.put(type, source);
    }
    return source;
  }

  /** The shared {@link BaseTileStore} or {@link RoadGraphTileStore}. */
  public static synchronized TileStore getTileStore(TileType type) {
    TileStore store = stores.get(type);
    if (store == null) {
      store = type == TileType.ROAD_GRAPH
          ? new RoadGraphTileStore(forTileType(type)) : new BaseTileStore(forTileType(type));
      stores.put(type, store);
    }
    return store;
  }

  /** Forgets the stores; the next ask makes new ones. */
  public static synchronized void release() {
    sources.clear();
    stores.clear();
  }
}
