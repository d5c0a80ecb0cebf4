package com.google.glass.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.googlenav.datarequest.server.MapDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The navigation service as the device's host starts it: with a google.navigation URI it gets a
 * route from the stand-in map data server and guides along it as fixes come, and stops when told.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationServiceTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /**
   * A point on land between the roads, off any crossing; the destination is three roads south
   * and two east of it.
   */
  private static final GeoPoint CROSSING = NavigationThreadTest.crossing(5, 5, 6);
  private static final GeoPoint START = new GeoPoint(
      CROSSING.getX() + NavigationThreadTest.SPACING / 3,
      CROSSING.getY() + NavigationThreadTest.SPACING / 3);
  private static final GeoPoint DESTINATION = new GeoPoint(
      START.getX() + 2 * NavigationThreadTest.SPACING, START.getY() - 3 * NavigationThreadTest.SPACING);
  private static final String URI =
      "google.navigation:q=Home&ll=" + NavigationHost.format(DESTINATION);

  private final Context context = RuntimeEnvironment.getApplication();
  private NavigationHost host;

  @Before
  public void setUp() throws Exception {
    host = new NavigationHost(false);
  }

  @After
  public void tearDown() throws Exception {
    host.close();
  }

  private static Intent view(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  private void assertInOrder(String... starts) {
    int at = 0;
    for (String start : starts) {
      at = host.indexOf(start, at);
      assertTrue("no \"" + start + "\" in order in " + host.lines, at >= 0);
    }
  }

  /**
   * The ongoing card tells of the directions, then of each turn with its distance and the time
   * to arrival as the fixes go along the route, then of the arrival; each guidance is spoken after
   * its sound, the arrival's after the success sound, and the turn itself is spoken within its act
   * window of the turn (5 s at 15 m/s: 75 m); the route runs on the roads that the fixes are
   * matched to, so nothing reroutes. The service then asks to be stopped, and stopping it puts
   * the drive on the timeline and clears the card.
   */
  @Test
  public void uriGuidesAlongTheRouteToArrival() throws Exception {
    host.start(view(URI));
    host.drive(START, 15, 300);

    assertTrue(host.lines.toString(), host.stopAsked);
    assertInOrder("ongoing card: instruction=Directions to Home",
        "ongoing card: maneuver=Street ",
        "ongoing card: maneuver=Arrive at Home",
        "ongoing card: instruction=You have arrived");
    int turnCues = 0;
    for (String line : host.lines) {
      if (line.matches("ongoing card: maneuver=Street \\d+ instruction=In \\d+ m, "
          + "Turn left onto Street \\d+ location=Home eta=\\d+ min")) {
        turnCues++;
      }
    }
    assertTrue(host.lines.toString(), turnCues > 5);
    assertInOrder("sound: NOTIFICATION_NAVIGATION", "spoken: In ", "spoken: Turn left onto Street ",
        "sound: SUCCESS", "spoken: Arrive at Home");
    assertFalse(host.lines.toString(), host.saw("message: Rerouting"));
    int metersToTurn = -1;
    for (String line : host.lines.subList(0, host.indexOf("spoken: Turn left onto Street ", 0))) {
      Matcher card = Pattern.compile("instruction=In (\\d+) m, Turn left").matcher(line);
      metersToTurn = card.find() ? Integer.parseInt(card.group(1)) : metersToTurn;
    }
    assertTrue(host.lines.toString(), metersToTurn >= 0 && metersToTurn <= 75);

    host.stop();
    assertInOrder("ongoing card: instruction=You have arrived", "ongoing card cleared");
    assertTrue(host.lines.toString(),
        host.saw("timeline item: Directions to Home: Arrive at Home"));
    assertTrue(host.exited);
  }

  /** A URI with no destination is warned about and starts nothing. */
  @Test
  public void unreadableUriLeavesTheServiceIdle() throws Exception {
    host.start(view("google.navigation:mode=w"));
    host.watchView();
    host.give(START, 0, 0);
    host.idle(5000);

    boolean warned = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NavigationService")) {
      warned |= item.type == Log.WARN
          && item.msg.equals("Unable to parse URI: google.navigation:mode=w");
    }
    assertTrue(warned);
    assertEquals("[]", host.lines.toString());
    assertFalse(host.manager().isOnRoute());
  }

  /** When the server fails the route request, the view shows the routing error. */
  @Test
  public void serverFailureShowsTheRoutingError() throws Exception {
    data.server().register(28, new MapDataServer.Handler() {
      @Override
      public void handle(DataInputStream request, DataOutputStream answer)
          throws IOException {
        throw new IOException("server failure");
      }
    });
    host.start(view(URI));
    host.watchView();
    host.drive(START, 15, 10);

    assertInOrder("header: Directions", "error: Can't find a driving route");
    assertFalse(host.saw("ongoing card: maneuver"));
  }

  /**
   * After the first route the server is gone (connections refused) and the driver turns off the
   * route, down the next avenue: a route is found offline over the road-graph tiles fetched along
   * the first one, and guidance goes on over it, its steps with their text and its distance that
   * of its whole line (the path found and the rest of the first route), to arrival.
   */
  @Test
  public void offlineRouteGuidesToArrivalWhenTheServerIsGone() throws Exception {
    int meter = (int) START.getScale();
    int avenue = CROSSING.getX() + NavigationThreadTest.SPACING;
    String roadGraph = "1 " + DecodeOptions.fromPoint(14, DESTINATION.getX(), DESTINATION.getY());
    host.start(view(URI));
    host.watchView();
    // East along the route to the next avenue, there until the road-graph tiles are fetched.
    int x = START.getX();
    for (int i = 0; i < 40 && (x < avenue || !data.server().tiles().requests().contains(roadGraph));
        i++) {
      x = Math.min(x + 15 * meter, avenue);
      host.give(new GeoPoint(x, CROSSING.getY()), 90, 15);
      host.idle(1000);
    }
    Trip first = host.manager().navigationController.getRouteState().getCurrentRoute();
    String address = data.server().getAddress();
    data.server().close();
    // The app goes on asking at the server's address, where nothing answers now.
    System.setProperty(AppLog.SERVER_PROPERTY, address);
    // South down the avenue, off the route, then along the route that guidance gives.
    for (int y = CROSSING.getY() - 15 * meter; y > CROSSING.getY() - 150 * meter; y -= 15 * meter) {
      host.give(new GeoPoint(avenue, y), 180, 15);
      host.idle(1000);
    }
    host.drive(null, 15, 300);

    assertInOrder("message: Rerouting", "ongoing card: maneuver=Turn ",
        "ongoing card: maneuver=Arrive at Home", "ongoing card: instruction=You have arrived");
    Trip trip = host.manager().navigationController.getRouteState().getCurrentRoute();
    assertNotSame(first, trip);
    for (int i = 0; i < trip.getStepCount(); i++) {
      assertNotNull(trip.getStep(i).getText());
    }
    assertEquals(trip.getPoints().totalLength() / trip.getPoints().pointAt(0).getScale(),
        trip.getTotalDistance(), 10);
  }

  /**
   * A drive's event log, as the bug report dumps it, replayed: the service navigates to the
   * target that the log recorded, from the fixes that it recorded.
   */
  @Test
  public void replayNavigatesToTheRecordedTarget() throws Exception {
    host.start(view("google.navigation:q=Office&ll=" + NavigationHost.format(DESTINATION)));
    host.drive(START, 15, 3);
    File log = new File(context.getFilesDir(), "event-log.xml");
    EventLog.getInstance().writeEventsToFile(log);
    host.stop();
    host.lines.clear();

    host.start(new Intent(context, NavigationService.class)
        .putExtra("event_log", log.getPath()));
    host.watchView();
    for (int i = 0; i < 100 && !host.saw("destinations:"); i++) {
      host.idle(100);
    }

    assertInOrder("header: Directions", "destinations: Office");
    Trip trip = host.manager().navigationController.getRouteState().getCurrentRoute();
    assertEquals(new E6Point(DESTINATION.getLatE6(), DESTINATION.getLngE6()),
        trip.getEnd().getLocation());
  }

  /**
   * Told to stop navigation while guiding, the service asks to be stopped; once stopped, it has
   * ended navigation: the ongoing card is cleared and the process ends.
   */
  @Test
  public void stopBroadcastEndsNavigationAndClearsTheCard() throws Exception {
    host.start(view(URI));
    host.drive(START, 15, 8);
    assertTrue(host.lines.toString(), host.manager().isOnRoute());

    context.sendBroadcast(new Intent(NavigationBroadcastReceiver.ACTION_STOP_NAVIGATION));
    host.idle(0);
    assertTrue(host.stopRequested());
    host.stop();

    assertInOrder("ongoing card: maneuver=", "ongoing card cleared");
    assertFalse(host.saw("timeline item"));
    assertTrue(host.exited);
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      assertFalse("the navigation thread runs on",
          thread.getName().equals("NavigationThread") && thread.isAlive());
    }
  }

  /**
   * Navigation stopped from the screen, then started again with a new URI: the session resumes
   * the engine's guidance, and the fixes take the user along the new route to arrival.
   */
  @Test
  public void navigationStartedAgainAfterAStopGuidesToArrival() throws Exception {
    host.start(view(URI));
    host.drive(START, 15, 8);
    host.manager().stopNavigating();
    int restart = host.lines.size();

    GeoPoint office = new GeoPoint(START.getX() + 2 * NavigationThreadTest.SPACING, START.getY());
    host.send(view("google.navigation:q=Office&ll=" + NavigationHost.format(office)));
    host.drive(null, 15, 300);

    assertTrue(host.lines.subList(restart, host.lines.size()).toString(),
        host.indexOf("ongoing card: maneuver=Arrive at Office", restart) > 0
            && host.indexOf("ongoing card: instruction=You have arrived", restart) > 0);
  }
}
