/*
 * Drives the location engine end to end. Fixes are pushed into an event-fed source, pass through
 * the engine in the chosen mode and reach a queue filled by a listener. Global vector state is set
 * up before each engine is built. Teardown stops the engine before releasing tile stores and that
 * state. One test expects a server-supplied shift on fixes inside the shift's service area. The
 * other expects a fix beside a road in the rule server's tiles to be matched onto the road.
 */
package com.google.android.maps.driveabout.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.googlenav.datarequest.server.LocationShiftHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** GPS fixes through the location engine's filters to a listener of its output. */
@RunWith(RobolectricTestRunner.class)
public class LocationEngineTest {
  /**
   * Supplies the server answers behind the shift lookup and the road tiles that the engine's
   * output depends on.
   */
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /**
   * Filled from the listener and drained by fix(), so each fix can wait for its output across
   * threads.
   */
  private final BlockingQueue<Location> output = new LinkedBlockingQueue<Location>();
  private final EventLocationSource source = new EventLocationSource();
  private LocationEngine engine;

  @Before
  public void setUp() {
    VectorGlobalState.initialize(RuntimeEnvironment.getApplication(), TileType.values(), null, 0,
        null);
    engine = new LocationEngine(source);
  }

  @After
  public void tearDown() {
    // Stops the engine first, then releases the stores and the global state in the reverse of the
    // order in which setUp made them.
    engine.stop();
    TileStores.release();
    VectorGlobalState.release();
  }

  /** Starts the engine in the mode with a listener of its output. */
  private void start(int mode) {
    // The mode is set before the listener is added and before start.
    engine.setMode(mode);
    // Only onLocationChanged records anything; provider and status callbacks are ignored.
    engine.addListener(new FixListener() {
      @Override
      public void onLocationChanged(Location location) {
        output.add(location);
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
    });
    engine.start();
  }

  private Location fix(double latitude, double longitude, float bearing) throws Exception {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // 5 m accuracy and 15 m/s speed give the engine a fix that is both precise and moving; only
    // the position and the bearing vary between calls.
    location.setAccuracy(5);
    location.setSpeed(15);
    location.setBearing(bearing);
    source.handleEvent(new LocationEvent(location));
    // Takes the next output, so each fix is expected to produce one; an extra output would be read
    // by the next call instead.
    Location out = output.poll(10, TimeUnit.SECONDS);
    assertTrue(out != null);
    return out;
  }

  /**
   * Inside the location shift's service area, fixes come out moved by the server's shift once
   * it is known.
   */
  @Test
  public void fixesInTheServiceAreaAreShifted() throws Exception {
    start(1);
    E6Point beijing = new E6Point(39904200, 116407400);

    Location first = fix(39.9042, 116.4074, 90);
    // An unchanged latitude means the shift was not known yet, so the test waits for a request of
    // type 53 on the server before sending the same fix again; if the first fix was already
    // shifted, the wait is skipped.
    if (Math.abs(first.getLatitude() - 39.9042) < 1e-6) {
      assertTrue(data.awaitType(53));
    }
    Location shifted = fix(39.9042, 116.4074, 90);

    // The offset is in E6 units, hence the factor of 1e-6 to turn it into degrees; 2e-6 degrees
    // allows for rounding.
    double[] offset = LocationShiftHandler.offset(beijing.getLatitudeE6(),
        beijing.getLongitudeE6());
    assertEquals(39.9042 + offset[0] * 1e-6, shifted.getLatitude(), 2e-6);
    assertEquals(116.4074 + offset[1] * 1e-6, shifted.getLongitude(), 2e-6);
  }

  /**
   * Driving, a fix beside a road of the base tiles comes out on the road, heading along it.
   */
  @Test
  public void aFixBesideARoadIsMatchedToIt() throws Exception {
    start(0);
    GeoPoint here = GeoPoint.fromDegrees(37.42, -122.08);
    // The avenue through the west side of the zoom-14 tile at column 5 of its block of 8.
    DecodeOptions near = DecodeOptions.fromPoint(14, here.getX(), here.getY());
    // floorMod finds the column's place in its block of 8 columns, so the key is column 5 of that
    // block: for example, column 2620 has a remainder of 4 and gives 2621.
    BoundingBox tile = new DecodeOptions(14,
        near.getTileX() - Math.floorMod(near.getTileX(), 8) + 5, near.getTileY()).getBounds();
    // 4096 + 2 × 8192 = 20480 world units in from the tile's minimum x, and 12000 units in on y.
    GeoPoint road = new GeoPoint(tile.getMinCorner().getX() + 4096 + 2 * 8192,
        tile.getMinCorner().getY() + 12000);
    // World distance divided by scale gives metres, so this point lies 8 m east of the road.
    GeoPoint beside = new GeoPoint(road.getX() + (int) (8 * road.getScale()), road.getY());

    // The cast needs the engine's output to be a DriveAboutLocation.
    DriveAboutLocation matched =
        (DriveAboutLocation) fix(beside.getLatitude(), beside.getLongitude(), 183);

    assertTrue(matched.isOnRoad());
    // Matching moves the fix west by those 8 m onto the road's longitude.
    assertEquals(road.getLongitude(), matched.getLongitude(), 1e-6);
    // The road runs at a constant x, so a bearing of 183 snaps to 180, along the road.
    assertEquals(180, matched.getBearing(), 0.5);
  }
}
