/*
 * Keeps one shared set of tile prefetchers running for offline rerouting. getInstance acquires the
 * single instance through SharedSingleton. initialize obtains the data request dispatcher and the
 * navigation thread. It then creates a base-tile prefetcher and a road-graph prefetcher that both
 * listen to that thread, and starts the base prefetcher at once. The road-graph prefetcher is
 * started later by a RerouteCheckTask thread, and only when settings are available. destroy quits
 * the prefetchers, releases the navigation thread and stops the dispatcher.
 */
package com.google.android.maps.driveabout.alert;

import android.content.Context;

import com.google.android.maps.driveabout.directions.NavigationThread;
import com.google.android.maps.driveabout.store.BaseTileStore;
import com.google.android.maps.driveabout.store.RoadGraphTileStore;
import com.google.android.maps.driveabout.store.TileStore;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.util.SharedSingleton;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.googlenav.datarequest.DataRequestDispatcher;

public final class OfflineReroutingManager extends SharedSingleton {
   private static final OfflineReroutingManager instance = new OfflineReroutingManager();
   private DataRequestDispatcher dispatcher;
   private NavigationThread dataManager;
   private TilePrefetcher baseTiles;
   private TilePrefetcher roadGraphTiles;


   private OfflineReroutingManager() {}

   public static OfflineReroutingManager getInstance(Context context) {
      instance.acquire(context);
      return instance;
   }

   /**
    * Each prefetcher is registered as a listener on the navigation thread, so dataManager must be
    * obtained before this is called.
    */
   private static TilePrefetcher createTiles(TileStore tileStore, TilePrefetchQueue tileHelper, NavigationThread dataManager) {
      TilePrefetcher tiles = new TilePrefetcher(tileStore, tileHelper);
      dataManager.addListener(tiles);
      return tiles;
   }

   /**
    * The check runs on its own named thread, which sets the queue's tile limit before starting the
    * road-graph prefetcher.
    */
   private void startRerouting(TilePrefetcher tiles, TilePrefetchQueue helper) {
      (new RerouteCheckTask(this, "OfflineReroutingHelper", helper, tiles)).start();
   }

   @Override
   protected final void destroy() {
      // destroy assumes initialize has run, since baseTiles, dataManager and dispatcher are used
      // here without checks.
      this.baseTiles.quit();
      if(this.roadGraphTiles != null) {
         this.roadGraphTiles.quit();
      }

      this.dataManager.release();
      this.dispatcher.stop();
   }

   @Override
   protected final void initialize(Context context) {
      this.dispatcher = DataRequestDispatcher.getInstance();
      this.dataManager = NavigationThread.getInstance(context);
      this.baseTiles = createTiles((BaseTileStore)TileStores.getTileStore(VectorGlobalState.TileType.BASE), new TilePrefetchQueue(), this.dataManager);
      this.baseTiles.start2();
      RoadGraphTileStore roadGraphTileStore = (RoadGraphTileStore)TileStores.getTileStore(VectorGlobalState.TileType.ROAD_GRAPH);
      // Each prefetcher gets its own queue. The road-graph queue is also handed to the check task
      // so that the task can cap its tile count.
      TilePrefetchQueue roadGraphTileHelper = new TilePrefetchQueue();
      this.roadGraphTiles = createTiles(roadGraphTileStore, roadGraphTileHelper, this.dataManager);
      this.startRerouting(this.roadGraphTiles, roadGraphTileHelper);
   }
}
