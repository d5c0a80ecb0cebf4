package com.google.android.maps.driveabout.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.roadgraph.Edge;
import com.google.android.maps.driveabout.roadgraph.RoadGraph;
import com.google.android.maps.driveabout.route.RouteError;
import com.google.android.maps.driveabout.route.RouteResponse;
import com.google.android.maps.driveabout.store.DashServerMapTileStore.FetchType;
import com.google.android.maps.driveabout.store.MapDataStore;
import com.google.android.maps.driveabout.store.RouteCallback;
import com.google.android.maps.driveabout.store.TileStore;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Finding a path offline over the road-graph tiles that were fetched ahead, as the offline router
 * does: the graph reads only the tiles the store holds, within the bounds around the ends.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePathSearchTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final GeoPoint HERE = GeoPoint.fromDegrees(37.42, -122.08);

  /** The stand-in's roads: one every 8192 world units, at odd multiples of 4096. */
  private static final int SPACING = 8192;

  private TileStore store;

  @Before
  public void setUp() {
    VectorGlobalState.initialize(RuntimeEnvironment.getApplication(), TileType.values(), null, 0,
        null);
    store = TileStores.getTileStore(TileType.ROAD_GRAPH);
  }

  @After
  public void tearDown() {
    VectorGlobalState.release();
  }

  /**
   * A crossing of the stand-in's roads in the zoom-14 tile at the column and row of its block of
   * 8 by 8 tiles near HERE, the given number of roads in from the tile's south-west corner.
   */
  private static GeoPoint crossing(int column, int row, int roads) {
    DecodeOptions here = DecodeOptions.fromPoint(14, HERE.getX(), HERE.getY());
    DecodeOptions tile = new DecodeOptions(14,
        here.getTileX() - Math.floorMod(here.getTileX(), 8) + column,
        here.getTileY() - Math.floorMod(here.getTileY(), 8) + row);
    BoundingBox bounds = tile.getBounds();
    int offset = SPACING / 2 + roads * SPACING;
    return new GeoPoint(bounds.getMinCorner().getX() + offset,
        bounds.getMinCorner().getY() + offset);
  }

  /** The search area around the two points, fetched into the store as the prefetcher does. */
  private BoundingBox prefetch(GeoPoint from, GeoPoint to) throws InterruptedException {
    BoundingBox bounds = BoundingBox.fromPoints(new GeoPoint[] {from, to})
        .expand((int) (from.getScale() * 2000));
    List<DecodeOptions> keys = DecodeOptions.keysFor(bounds, MapDataStore.TILE_ZOOM);
    final CountDownLatch done = new CountDownLatch(keys.size());
    for (DecodeOptions key : keys) {
      store.fetch(key, new RouteCallback() {
        @Override
        public void onRouteResult(RouteError error, int status, RouteResponse response) {
          assertNotNull(response);
          done.countDown();
        }
      }, FetchType.PREFETCH_ROUTE, false);
    }
    assertTrue(done.await(20, TimeUnit.SECONDS));
    return bounds;
  }

  /**
   * Endpoints on the edges that pass the point, as the endpoint finder makes them: a start not
   * on an edge that ends there, an end not on one that starts there.
   */
  private static List<Endpoint> endpoints(RoadGraph graph, GeoPoint point, boolean start) {
    List<Endpoint> endpoints = new ArrayList<Endpoint>();
    for (Iterator it = graph.getEdgesNear(point, point.getScale() * 10); it.hasNext(); ) {
      Edge edge = (Edge) it.next();
      if (!point.equals(start ? edge.getLastPoint() : edge.getPoint())) {
        endpoints.add(new Endpoint(start, point, edge, 0, -1, point, 0, 0));
      }
    }
    return endpoints;
  }

  private static RouteLeg search(RoadGraph graph, BoundingBox bounds, GeoPoint from,
      GeoPoint to) {
    graph.setSearchBounds(null);
    List<Endpoint> starts = endpoints(graph, from, true);
    List<Endpoint> ends = endpoints(graph, to, false);
    graph.setSearchBounds(bounds);
    return new PathSearcher(graph).findPath(starts, ends);
  }

  @Test
  public void findsAPathOverTheFetchedTiles() throws Exception {
    GeoPoint from = crossing(5, 5, 2);
    GeoPoint to = crossing(7, 6, 5);
    BoundingBox bounds = prefetch(from, to);
    int fetched = data.server().tiles().requests().size();

    RoadGraph graph = new RoadGraph(store, true);
    RouteLeg leg = search(graph, bounds, from, to);

    assertNotNull(leg);
    assertEquals(leg.edges.length, leg.distances.length);
    assertEquals(from, leg.edges[0].getPoint());
    assertEquals(to, leg.edges[leg.edges.length - 1].getLastPoint());
    // The start edge costs its endpoint's penalty; each next one its transition.
    assertEquals(0, leg.distances[0]);
    int seconds = 0;
    for (int i = 1; i < leg.edges.length; i++) {
      // Each edge starts where the one before ends, or one unit on at a tile's edge.
      assertTrue(leg.edges[i - 1] + " then " + leg.edges[i],
          leg.edges[i - 1].getLastPoint().distanceTo(leg.edges[i].getPoint()) <= 1);
      assertTrue(leg.distances[i] > 0);
      seconds += leg.distances[i];
    }
    // At most the time on minor roads (12 m/s) along the blocks between, with two turns.
    double meters = (Math.abs(to.getX() - from.getX()) + Math.abs(to.getY() - from.getY()))
        / from.getScale();
    assertTrue(seconds + " s", seconds <= meters / 12 + 2 * 10 + leg.edges.length);
    // Offline: the search asked the server for nothing more.
    assertEquals(fetched, data.server().tiles().requests().size());
  }

  @Test
  public void findsNoPathWhereTheTilesHoldNone() throws Exception {
    GeoPoint from = crossing(5, 5, 2);
    GeoPoint lake = crossing(2, 4, 4);
    GeoPoint island = crossing(3, 3, 4);
    RoadGraph graph = new RoadGraph(store, true);

    BoundingBox bounds = prefetch(from, lake);
    assertFalse(graph.getEdgesNear(lake, lake.getScale() * 100).hasNext());
    assertNull(search(graph, bounds, from, lake));

    // The island has roads, but none joins them to the land.
    bounds = prefetch(from, island);
    assertFalse(endpoints(graph, island, false).isEmpty());
    assertNull(search(graph, bounds, from, island));
  }
}
