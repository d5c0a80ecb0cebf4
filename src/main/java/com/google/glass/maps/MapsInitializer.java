package com.google.glass.maps;

import android.content.Context;

import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.glass.maps.directions.NavigationTextFormatter;
import com.google.glass.resources.Raw;
import com.google.googlenav.android.PersistentEventStore;
import com.google.googlenav.datarequest.DataRequestDispatcher;

/**
 * Sets up the process for the maps app's services: the text formatter, the map data layer that
 * the tile stores read, and the transport to the map data server.
 */
public final class MapsInitializer {

  private MapsInitializer() {
  }

  /** Sets up what isn't set up yet; a map data layer that is running is kept as it is. */
  public static synchronized void initialize(Context context) {
    Context appContext = context.getApplicationContext();
    NavigationTextFormatter.init(appContext);
    if (VectorGlobalState.getContext() == null) {
      VectorGlobalState.initialize(appContext, TileType.values(), null, Raw.dav_k2,
          new PersistentEventStore(appContext));
    }
    DataRequestDispatcher.getInstance().setEnabled(true);
  }
}
