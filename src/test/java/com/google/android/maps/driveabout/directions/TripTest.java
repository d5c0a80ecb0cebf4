/*
 * Builds a three-step trip by hand from points and per-step turn distances and times, then checks
 * that Trip.fromSteps adds up the distances as the trip's total and that the offset at step 0
 * equals the sum of the turn times.
 */
package com.google.android.maps.driveabout.directions;

import static org.junit.Assert.assertEquals;

import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.PolylineBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TripTest {

  /**
   * A trip that the offline router describes totals the steps' turn distances (and not their
   * times) as its distance.
   */
  @Test
  public void tripFromStepsTotalsTurnDistances() {
    // A start, a point 0.01 degree north of it, then a point 0.01 degree east; the start's
    // distance and time are 0 because no step leads to it.
    int[][] e6 = {{37400000, -122100000}, {37410000, -122100000}, {37410000, -122090000}};
    int[] turnDistances = {0, 1112, 883};
    int[] turnTimes = {0, 50, 40};
    PolylineBuilder line = new PolylineBuilder(e6.length);
    DirectionStep[] steps = new DirectionStep[e6.length];
    for (int i = 0; i < e6.length; i++) {
      GeoPoint point = GeoPoint.fromE6(e6[i][0], e6[i][1]);
      line.add(point);
      // The start step is built with 1 where the other steps get 4, and the step index i goes both
      // into RouteParams and into fromRoute.
      steps[i] = DirectionStep.fromRoute(new RouteParams(point, i == 0 ? 1 : 4, 0, -1, i, 0, 0,
          0f, 0f, "", "", null, null, new ArrayList(), new ArrayList(), new ArrayList()),
          i, turnDistances[i], turnTimes[i]);
    }
    Place from = new Place(new E6Point(e6[0][0], e6[0][1]));
    Place to = new Place(new E6Point(e6[2][0], e6[2][1]));

    Trip trip = Trip.fromSteps(0, 4, from, to, steps, line.toPolyline(), null, 1, null, -1, null);

    // 1112 + 883 = 1995; if times were summed instead, the total would be 90.
    assertEquals(1112 + 883, trip.getTotalDistance());
    assertEquals(50 + 40, trip.offsetAt(0));
  }
}
