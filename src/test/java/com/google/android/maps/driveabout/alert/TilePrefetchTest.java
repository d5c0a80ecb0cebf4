package com.google.android.maps.driveabout.alert;

import static org.junit.Assert.assertEquals;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.RouteParams;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;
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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TilePrefetchTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final GeoPoint HERE = GeoPoint.fromDegrees(37.42, -122.08);

  private TilePrefetcher prefetcher;

  @Before
  public void setUp() {
    VectorGlobalState.initialize(RuntimeEnvironment.getApplication(), TileType.values(), null, 0,
        null);
  }

  @After
  public void tearDown() throws InterruptedException {
    if (prefetcher != null) {
      prefetcher.quit();
      prefetcher.join();
    }
    VectorGlobalState.release();
  }

  /** The middle of the zoom-14 tile that is the given number of tiles east and north of HERE. */
  private static GeoPoint tile(int east, int north) {
    DecodeOptions here = DecodeOptions.fromPoint(14, HERE.getX(), HERE.getY());
    return new DecodeOptions(14, here.getTileX() + east, here.getTileY() - north).getBounds()
        .getCenter();
  }

  /** A route through the points, with a step at each, as the offline router describes one. */
  private static Trip route(GeoPoint... points) {
    PolylineBuilder line = new PolylineBuilder(points.length);
    DirectionStep[] steps = new DirectionStep[points.length];
    for (int i = 0; i < points.length; i++) {
      line.add(points[i]);
      steps[i] = DirectionStep.fromRoute(new RouteParams(points[i], i == 0 ? 1 : 4, 0, -1, i, 0,
          0, 0f, 0f, "", "", null, null, new ArrayList(), new ArrayList(), new ArrayList()), i, 0,
          0);
    }
    GeoPoint end = points[points.length - 1];
    return Trip.fromSteps(0, 4, new Place(new E6Point(points[0].getLatE6(),
        points[0].getLngE6())), new Place(new E6Point(end.getLatE6(), end.getLngE6())), steps,
        line.toPolyline(), null, 1, null, -1, null);
  }

  private static String roadGraphTile(GeoPoint point) {
    return "1 " + DecodeOptions.fromPoint(14, point.getX(), point.getY());
  }

  /**
   * Once enabled, the road-graph prefetcher that gets a route and its first step asks the server
   * for the tiles that the route runs through (two east, then one north), each once, and for no
   * other: the route keeps well inside its tiles' rows and columns.
   */
  @Test
  public void prefetchAsksForTheTilesTheRouteCrossesAndNoOthers() throws Exception {
    Trip trip = route(tile(0, 0), tile(2, 0), tile(2, 1));
    prefetcher = new TilePrefetcher(TileStores.getTileStore(TileType.ROAD_GRAPH),
        new TilePrefetchQueue());
    prefetcher.start2();
    // What onRouteUpdated posts: the route, then the current step and segment.
    prefetcher.postMessage(4, 0, trip);
    prefetcher.postMessage(5, 0, trip.getStep(0));
    // The prefetcher waits on the app's clock between batches; each batch takes its real time.
    long end = System.currentTimeMillis() + 20000;
    while (data.server().tiles().requests().size() < 4 && System.currentTimeMillis() < end) {
      Thread.sleep(20);
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    List<String> asked = data.server().tiles().requests();
    assertEquals(4, asked.size());
    assertEquals(new HashSet<String>(Arrays.asList(roadGraphTile(tile(0, 0)),
        roadGraphTile(tile(1, 0)), roadGraphTile(tile(2, 0)), roadGraphTile(tile(2, 1)))),
        new HashSet<String>(asked));
  }
}
