/*
 * Sends directions requests to the rule's map data server through the shared dispatcher and checks
 * what is read back. This covers trips, steps, legs, guidance events and totals, how options shape
 * the route, and the statuses for unknown places or modes. It also covers a server that does not
 * answer. The waypoints are road crossings on the grid that NavigationThreadTest lays out, so turn
 * sides and distances follow from the grid.
 */
package com.google.android.maps.driveabout.directions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.googlenav.datarequest.server.OptionsHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectionsRequestTest {
  /**
   * The same spacing as the road grid, so points moved by whole multiples of it stay on roads.
   */
  private static final int SPACING = NavigationThreadTest.SPACING;
  /** Crossings on land, each the next five roads north and three east of the one before. */
  private static final E6Point HOME = crossing(0, 0);
  private static final E6Point SHOP = crossing(3, 5);
  private static final E6Point OFFICE = crossing(6, 10);

  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /**
   * A false await fails the test here, so callers only ever get answered requests.
   */
  private DirectionsRequest send(DirectionsRequestBuilder builder) throws InterruptedException {
    DirectionsRequest request = builder.build();
    DataRequestDispatcher.getInstance().addDataRequest(request);
    assertTrue(data.await(request));
    return request;
  }

  /**
   * Starts from the first crossing in tile column 5, row 5, and moves whole road spacings. SHOP,
   * for example, is 3 × 8192 world units east and 5 × 8192 north of HOME.
   */
  private static E6Point crossing(int east, int north) {
    GeoPoint home = NavigationThreadTest.crossing(5, 5, 0);
    GeoPoint point = new GeoPoint(home.getX() + east * SPACING, home.getY() + north * SPACING);
    return new E6Point(point.getLatE6(), point.getLngE6());
  }

  /**
   * The polyline hands back GeoPoints, so the waypoints are converted before comparing.
   */
  private static GeoPoint geo(E6Point point) {
    return GeoPoint.fromE6(point.getLatitudeE6(), point.getLongitudeE6());
  }

  /**
   * A route from home through the shop to the office: the stand-in's roads turn right, left at
   * the shop and right again; each trip comes with its steps, guidance events, polyline and
   * totals, and the destination keeps the requested title.
   */
  @Test
  public void routeIsReadIntoTripsWithStepsPolylineAndTotals() throws Exception {
    Place[] waypoints = {new Place(HOME), new Place(SHOP),
        new Place(null, OFFICE, "Office", null)};
    DirectionsRequest request = send(new DirectionsRequestBuilder(waypoints, 0, 0));

    assertTrue(request.isStatusOk());
    Trip[] trips = request.getRoutes();
    assertEquals(2, trips.length);
    Trip trip = trips[0];
    // Five steps: a start, three turns and an end. Side 2 is the right turn, as the text "Turn
    // right" below confirms.
    int[] types = {1, 4, 4, 4, 16};
    int[] sides = {0, 2, 1, 2, 0};
    assertEquals(types.length, trip.getStepCount());
    int stepDistances = 0;
    for (int i = 0; i < types.length; i++) {
      assertEquals(types[i], trip.getStep(i).getType());
      assertEquals(sides[i], trip.getStep(i).getSide());
      stepDistances += trip.getStep(i).getTurnDistance();
    }
    // The step distances must add up to the total within one metre per step, here 5.
    assertEquals(trip.getTotalDistance(), stepDistances, types.length);
    // Eight roads per leg, some 240 m apart.
    assertEquals(3900, trip.getTotalDistance(), 100);
    assertTrue(trip.getTotalDistance() > 0 && trip.offsetAt(0) > 0);

    // Step points are indexes into the trip's polyline: the start, the second turn and the end
    // fall exactly on the three waypoints, and the end step is the last point.
    assertEquals(geo(HOME), trip.getPoints().pointAt(trip.getStep(0).getPoint()));
    assertEquals(geo(SHOP), trip.getPoints().pointAt(trip.getStep(2).getPoint()));
    assertEquals(geo(OFFICE), trip.getPoints().pointAt(trip.getStep(4).getPoint()));
    assertEquals(trip.getPoints().pointCount() - 1, trip.getStep(4).getPoint());

    // Leg 1 ends at the shop, so its distance matches the route distance at the shop's step point,
    // within 1 m.
    assertEquals(3, trip.getLegs().length);
    assertEquals("Office", trip.getEnd().getTitle());
    assertTrue(trip.getLegs()[1].isSnapped());
    assertEquals(trip.distanceAt(trip.getStep(2).getPoint()), trip.getLegs()[1].getDistance(), 1);

    DirectionStep turn = trip.getStep(1);
    // Roads are named by their number: the shop's y in road spacings, keeping only the last three
    // digits.
    String street = "Street " + geo(SHOP).getY() / SPACING % 1000;
    assertEquals("Turn right onto " + street, turn.getText());
    // Each turn carries two guidance events; the second is the act event, of type 1, pointing back
    // at its step.
    List events = turn.getListeners();
    assertEquals(2, events.size());
    DirectionStep2 act = (DirectionStep2) events.get(1);
    assertEquals(1, act.getType());
    assertSame(turn, act.getRoute());
    assertEquals("Turn right onto " + street, act.getText().toString());
    Spanned text = turn.getSpannedText();
    StepAnnotation road = turn.getFirstItem();
    assertEquals(street, road.getText());
    // The road annotation is a span that starts where the street name begins in the step's text.
    assertEquals(text.toString().indexOf(street), text.getSpanStart(road));

    // The alternative turns the other corners: left, right at the shop, left.
    assertEquals(1, trips[1].getStep(1).getSide());
    assertEquals(2, trips[1].getStep(2).getSide());
  }

  /** The route honours the options: the units reach the trip, the options its reroutes. */
  @Test
  public void optionsShapeTheRoute() throws Exception {
    Place[] waypoints = {new Place(HOME), new Place(OFFICE)};
    Trip plain = send(new DirectionsRequestBuilder(waypoints, 0, 0)).getRoutes()[0];
    DirectionsOption[] options = {new DirectionsOption(OptionsHandler.AVOID_HIGHWAYS, 1),
        new DirectionsOption(OptionsHandler.UNITS, 2)};
    // Only the options differ between the two requests: the distance stays the same, but the
    // version goes from 1 to 3 and the offset at 0 grows.
    Trip slow = send(new DirectionsRequestBuilder(waypoints, 0, 0).setOptions(options))
        .getRoutes()[0];

    assertEquals(1, plain.getVersion());
    assertEquals(3, slow.getVersion());
    assertEquals(plain.getTotalDistance(), slow.getTotalDistance());
    assertTrue(slow.offsetAt(0) > plain.offsetAt(0));
    // getWaypoints on the trip returns the options as sent, in their order.
    assertEquals(options.length, slow.getWaypoints().length);
    assertEquals(options[1], slow.getWaypoints()[1]);
  }

  /**
   * An address that the server knows is found; one it doesn't know, or a mode it has no roads
   * for, is answered with the status that says so, and no route.
   */
  @Test
  public void unknownPlaceOrModeIsAnsweredWithoutRoute() throws Exception {
    // Registers the address, so the server geocodes it to OFFICE.
    data.server().directions().addPlace("1 Market St", OFFICE);
    Place known = new Place("1 Market St", null, null, null);
    Place unknown = new Place("Nowhere Lane", null, null, null);

    DirectionsRequest found = send(new DirectionsRequestBuilder(
        new Place[] {new Place(HOME), known}, 0, 0));
    assertTrue(found.isStatusOk());
    assertEquals(geo(OFFICE), found.getRoutes()[0].getPoints().pointAt(
        found.getRoutes()[0].getPoints().pointCount() - 1));

    DirectionsRequest notFound = send(new DirectionsRequestBuilder(
        new Place[] {new Place(HOME), unknown}, 0, 0));
    // An unknown address gives isStatusThree and no routes; travel mode 1, which the server has no
    // roads for, gives isStatusFive.
    assertTrue(notFound.isStatusThree());
    assertNull(notFound.getRoutes());

    DirectionsRequest noCoverage = send(new DirectionsRequestBuilder(
        new Place[] {new Place(HOME), new Place(OFFICE)}, 1, 0));
    assertTrue(noCoverage.isStatusFive());
    assertNull(noCoverage.getRoutes());
  }

  /** With no server to answer, the request is reported failed and keeps no response. */
  @Test
  public void unansweredRequestFails() throws Exception {
    // The address is taken before the server is closed, so the client is pointed at a server that
    // no longer answers. The finally block clears the property, so it does not carry over into
    // later tests.
    String address = data.server().getAddress();
    data.server().close();
    System.setProperty(AppLog.SERVER_PROPERTY, address);
    try {
      DirectionsRequest request =
          new DirectionsRequestBuilder(new Place[] {new Place(HOME), new Place(OFFICE)}, 0, 0)
              .build();
      DataRequestDispatcher.getInstance().addDataRequest(request);

      // The await fails, and the request is left pending with no routes.
      assertFalse(data.await(request));
      assertTrue(request.isPending());
      assertNull(request.getRoutes());
    } finally {
      System.clearProperty(AppLog.SERVER_PROPERTY);
    }
  }
}
