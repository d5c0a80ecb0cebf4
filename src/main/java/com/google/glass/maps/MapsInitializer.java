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
 * the tile stores read, and the transport to the map data server; {@link #getComponent} then
 * holds the navigation that the process runs.
 */
public final class MapsInitializer {
  private static Context appContext;
  private static MapsComponent component;

  private MapsInitializer() {
  }

  /** Sets up what isn't set up yet; a map data layer that is running is kept as it is. */
  public static synchronized void initialize(Context context) {
    appContext = context.getApplicationContext();
    NavigationTextFormatter.init(appContext);
    if (VectorGlobalState.getContext() == null) {
      VectorGlobalState.initialize(appContext, TileType.values(), null, Raw.dav_k2,
          new PersistentEventStore(appContext));
    }
    DataRequestDispatcher.getInstance().setEnabled(true);
  }

  /**
   * The navigation of the process, created on the first call, which must be on the main thread
   * after {@link #initialize}.
   */
  public static synchronized MapsComponent getComponent() {
    if (component == null) {
      component = new MapsComponent(appContext);
    }
    return component;
  }

  /** Shuts the navigation down, if it was created; the next {@link #getComponent} starts anew. */
  public static synchronized void release() {
    if (component != null) {
      component.release();
      component = null;
    }
  }
}
