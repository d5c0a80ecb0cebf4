package com.google.android.maps.driveabout.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.driveabout.events.GpsStatusEvent;
import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.EventLocationSource;
import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.LocationEngine;
import com.google.android.maps.driveabout.location.ProviderFix;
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
import java.util.List;

/**
 * The engine driven as the navigation session drives it: fixes from a location source pass the
 * location engine's filters to the navigation thread, which guides along a route from the
 * stand-in map data server (whose base tiles the road matcher reads).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationThreadTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final long TIMEOUT_MS = 10000;

  /** The stand-in's roads: one every 8192 world units, at odd multiples of 4096. */
  public static final int SPACING = 8192;

  /** A crossing on land near 37.42,-122.08; the route goes two roads south, then two east. */
  private static final GeoPoint START = crossing(5, 5, 6);
  private static final GeoPoint DESTINATION =
      new GeoPoint(START.getX() + 2 * SPACING, START.getY() - 2 * SPACING);

  private final Recorder recorder = new Recorder();
  private NavigationThread thread;
  private EventLocationSource source;
  private LocationEngine engine;

  /** What the engine tells the session: navigation callbacks and the filtered fixes. */
  static final class Recorder implements NavigationListener2, FixListener {
    final List<String> calls = new ArrayList<String>();
    final List<NavigationState> states = new ArrayList<NavigationState>();
    final List<Location> locations = new ArrayList<Location>();
    int updates;

    synchronized void add(String call, NavigationState state) {
      calls.add(call);
      states.add(state);
      notifyAll();
    }

    synchronized NavigationState await(String call, int count) throws InterruptedException {
      long end = System.currentTimeMillis() + TIMEOUT_MS;
      while (true) {
        int seen = 0;
        for (int i = 0; i < calls.size(); i++) {
          if (calls.get(i).equals(call) && ++seen == count) {
            return states.get(i);
          }
        }
        long left = end - System.currentTimeMillis();
        assertTrue("no " + call + " #" + count + " in " + calls, left > 0);
        wait(left);
      }
    }

    synchronized boolean has(String call) {
      return calls.contains(call);
    }

    @Override
    public synchronized String toString() {
      return calls.toString();
    }

    @Override
    public void onEventReceived(DirectionStep2 step, int eventType) {
      add("eventReceived", null);
    }

    @Override
    public void onEventCleared(DirectionStep2 step, int eventType) {
      add("eventCleared", null);
    }

    @Override
    public void onNavigationStarted(NavigationState state) {
      add("rerouting", state);
    }

    @Override
    public void onStepChanged(NavigationState state) {
      add("stepChanged", state);
    }

    @Override
    public void onRouteUpdated(NavigationState state) {
      add("routeUpdated", state);
    }

    /** Called after every fix that the engine takes (the name is the engine's). */
    @Override
    public void onOffRoute(NavigationState state) {
      synchronized (this) {
        updates++;
      }
      add("update", state);
    }

    @Override
    public void onRouteResponse(int errorCode, DirectionsRequest request, NavigationState state) {
      add("routeResponse " + errorCode, state);
    }

    @Override
    public void onRerouted(NavigationState state) {
      add("trafficChanged", state);
    }

    /** Called on arrival (the name is the engine's). */
    @Override
    public void onTrafficUpdated(NavigationState state) {
      add("arrived", state);
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
      locations.add(location);
      notifyAll();
    }

    @Override
    public void onFixUpdated(ProviderFix fix) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
  }

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    VectorGlobalState.initialize(context, TileType.values(), null, 0, null);
    thread = NavigationThread.getInstance(context);
    thread.addListener(recorder);
    source = new EventLocationSource();
    engine = new LocationEngine(source);
    engine.addListener(recorder);
    engine.addListener(thread);
    engine.setMode(0);
    engine.start();
  }

  @After
  public void tearDown() {
    engine.stop();
    thread.release();
    TileStores.release();
    VectorGlobalState.release();
  }

  /**
   * A crossing of the stand-in's roads in the zoom-14 tile at the column and row of its block of
   * 8 by 8 tiles, the given number of roads in from the tile's south-west corner.
   */
  public static GeoPoint crossing(int column, int row, int roads) {
    GeoPoint here = GeoPoint.fromDegrees(37.42, -122.08);
    DecodeOptions near = DecodeOptions.fromPoint(14, here.getX(), here.getY());
    DecodeOptions tile = new DecodeOptions(14,
        near.getTileX() - Math.floorMod(near.getTileX(), 8) + column,
        near.getTileY() - Math.floorMod(near.getTileY(), 8) + row);
    BoundingBox bounds = tile.getBounds();
    int offset = SPACING / 2 + roads * SPACING;
    return new GeoPoint(bounds.getMinCorner().getX() + offset,
        bounds.getMinCorner().getY() + offset);
  }

  public static Location gpsFix(GeoPoint at, float bearing) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(at.getLatitude());
    location.setLongitude(at.getLongitude());
    location.setAccuracy(5);
    location.setSpeed(15);
    location.setBearing(bearing);
    return location;
  }

  /** Feeds the fix and waits until the engine has taken it. */
  private NavigationState drive(GeoPoint at, float bearing) throws InterruptedException {
    int before;
    synchronized (recorder) {
      before = recorder.updates;
    }
    source.handleEvent(new LocationEvent(gpsFix(at, bearing)));
    return recorder.await("update", before + 1);
  }

  /**
   * As the session's setRoute: with the first fix in, resumes the thread and asks for a route to
   * the destination; the route goes to the snapping filters once it is in.
   */
  private Trip requestRoute() throws InterruptedException {
    source.handleGpsStatusEvent(new GpsStatusEvent(GpsStatus.GPS_EVENT_SATELLITE_STATUS, 9, 8));
    source.handleEvent(new LocationEvent(gpsFix(START, 180)));
    DriveAboutLocation location;
    synchronized (recorder) {
      long end = System.currentTimeMillis() + TIMEOUT_MS;
      while (recorder.locations.isEmpty() && System.currentTimeMillis() < end) {
        recorder.wait(TIMEOUT_MS);
      }
      location = (DriveAboutLocation) recorder.locations.get(0);
    }
    thread.resumeNavigation();
    thread.requestRoute(location, new Place[] {
        new Place(new E6Point(DESTINATION.getLatE6(), DESTINATION.getLngE6()))},
        0, new DirectionsOption[0]);
    Trip trip = recorder.await("routeUpdated", 1).getCurrentRoute();
    engine.dispatchState(trip);
    return trip;
  }

  /**
   * Drives through the route's points between the indexes, each with the bearing on to the next;
   * returns the state after the last.
   */
  private NavigationState driveAlong(Trip trip, int from, int to) throws InterruptedException {
    Polyline2 points = trip.getPoints();
    NavigationState state = null;
    for (int i = from; i <= to; i++) {
      int next = Math.min(i + 1, points.pointCount() - 1);
      int previous = next == i ? i - 1 : i;
      state = drive(points.pointAt(i),
          (float) GeoPoint.bearingBetween(points.pointAt(previous), points.pointAt(next)));
    }
    return state;
  }

  /**
   * Fixes along the route advance the steps, count the distance down and reach arrival, with no
   * reroute and no failure on the way.
   */
  @Test
  public void fixesAlongTheRouteAdvanceTheStepsToArrival() throws Exception {
    Trip trip = requestRoute();
    assertEquals(3, trip.getStepCount());
    int last = trip.getPoints().pointCount() - 1;

    List<Integer> steps = new ArrayList<Integer>();
    int remaining = Integer.MAX_VALUE;
    NavigationState state = null;
    for (int i = 0; i <= last && !recorder.has("arrived"); i++) {
      state = driveAlong(trip, i, i);
      if (state.getCurrentStep() != null) {
        int step = state.getCurrentStep().getIndex();
        if (steps.isEmpty() || steps.get(steps.size() - 1) != step) {
          steps.add(step);
        }
        assertTrue(state.getMetersRemaining() + " after " + remaining,
            state.getMetersRemaining() < remaining);
        remaining = state.getMetersRemaining();
      }
    }

    assertEquals("[0, 1, 2]", steps.toString());
    assertTrue(recorder.toString(), recorder.has("arrived"));
    assertNull(state.getCurrentStep());
    assertFalse(recorder.toString(), recorder.has("rerouting"));
    assertFalse(recorder.toString(), recorder.has("routeResponse 0"));
  }

  /**
   * Going straight on where the route turns leaves it: the engine asks for a route from where the
   * fixes are and makes it the trip.
   */
  @Test
  public void fixesOffTheRouteStartAReroute() throws Exception {
    Trip trip = requestRoute();
    int corner = trip.getStep(1).getPoint();
    driveAlong(trip, 0, corner);
    GeoPoint turn = trip.getPoints().pointAt(corner);
    GeoPoint off = new GeoPoint(turn.getX(), turn.getY() - SPACING / 2);
    drive(off, 180);
    drive(new GeoPoint(turn.getX(), turn.getY() - SPACING), 180);

    recorder.await("rerouting", 1);
    Trip reroute = recorder.await("routeUpdated", 2).getCurrentRoute();

    assertNotSame(trip, reroute);
    // The new route starts where the first fix off the route was.
    assertTrue(GeoPoint.fromLatLng(reroute.getStart().getLocation()).distanceTo(off)
        < 10 * off.getScale());
    assertEquals(trip.getEnd().getLocation(), reroute.getEnd().getLocation());
  }

  /**
   * A fix with no accuracy that jumps far from the route, and one at 0,0, never reach the engine;
   * guidance goes on with the next good fix.
   */
  @Test
  public void badFixesAreFilteredOut() throws Exception {
    Trip trip = requestRoute();
    int remaining = driveAlong(trip, 0, 2).getMetersRemaining();
    int seen;
    synchronized (recorder) {
      seen = recorder.locations.size();
    }

    Location jump = gpsFix(new GeoPoint(START.getX() + 40 * SPACING, START.getY()), 90);
    jump.removeAccuracy();
    source.handleEvent(new LocationEvent(jump));
    Location nowhere = gpsFix(START, 180);
    nowhere.setLatitude(0);
    nowhere.setLongitude(0);
    source.handleEvent(new LocationEvent(nowhere));
    NavigationState state = driveAlong(trip, 3, 3);

    synchronized (recorder) {
      assertEquals(seen + 1, recorder.locations.size());
      Location taken = recorder.locations.get(seen);
      assertEquals(trip.getPoints().pointAt(3).getLatitude(), taken.getLatitude(), 1e-4);
    }
    assertTrue(state.getMetersRemaining() < remaining);
    assertFalse(recorder.toString(), recorder.has("rerouting"));
  }
}
