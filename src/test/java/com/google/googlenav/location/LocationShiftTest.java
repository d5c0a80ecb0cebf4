package com.google.googlenav.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.googlenav.android.AndroidConfig;
import com.google.googlenav.common.Config;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.googlenav.datarequest.server.LocationShiftHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationShiftTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /**
   * The expected point is the raw E6 point plus the handler's offset, with latitude in offset[0]
   * and longitude in offset[1]. The delta of 2 lets the double sum differ slightly from the
   * shifted point's coordinates.
   */
  private static void assertShifted(E6Point raw, E6Point shifted) {
    double[] offset = LocationShiftHandler.offset(raw.getLatitudeE6(), raw.getLongitudeE6());
    assertEquals(raw.getLatitudeE6() + offset[0], shifted.getLatitudeE6(), 2);
    assertEquals(raw.getLongitudeE6() + offset[1], shifted.getLongitudeE6(), 2);
  }

  /**
   * Inside the service area a fix is shifted by the server's coefficients, fetched on the first
   * fix there and kept across a restart; outside it no shift applies.
   */
  @Test
  public void shiftsInsideTheServiceAreaOnly() throws Exception {
    E6Point beijing = new E6Point(39904200, 116407400);
    E6Point nearby = new E6Point(39909200, 116402400);
    LocationShift shift = new LocationShift();

    assertTrue(LocationShift.isInServiceArea(beijing));
    // No coefficients are held yet, so the first fix returns unchanged and sends the fetch. The
    // await below then blocks until the rule sees this shift object's report.
    assertEquals(beijing, shift.shiftLocation(beijing));
    assertTrue(data.await(shift));
    assertShifted(beijing, shift.shiftLocation(beijing));
    assertShifted(nearby, shift.shiftLocation(nearby));

    Config.setInstance(new AndroidConfig(RuntimeEnvironment.getApplication()));
    assertShifted(beijing, new LocationShift().shiftLocation(beijing));

    assertFalse(LocationShift.isInServiceArea(new E6Point(51507400, -127800)));
    assertFalse(LocationShift.isInServiceArea(new E6Point(-33868800, 151209300)));
  }
}
