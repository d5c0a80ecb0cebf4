package com.google.glass.navlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.Location;
import android.os.Looper;

import com.google.android.maps.driveabout.alert.NavigationUri;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.GpsStatusEvent;
import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.events.TargetEvent;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.EventLocationSource;
import com.google.android.maps.driveabout.speech.BundleManagers;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A drive guided by the session and recorded in its event log is written out as a bug report
 * writes it, then replayed by a new session from the file, as NavigationService does with the
 * event_log extra.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  private static final long TIMEOUT_MS = 10000;

  private static final GeoPoint START = NavigationThreadTest.crossing(5, 5, 6);
  private static final GeoPoint DESTINATION = new GeoPoint(
      START.getX() + 2 * NavigationThreadTest.SPACING,
      START.getY() - 2 * NavigationThreadTest.SPACING);
  private static final String TARGET = "google.navigation:ll="
      + DESTINATION.getLatitude() + "," + DESTINATION.getLongitude();

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<DriveAboutNavigationSession> sessions =
      new ArrayList<DriveAboutNavigationSession>();

  /** The app's side of the session, which has nothing to do here. */
  static final class Quiet implements NavigationListener {
    @Override
    public void onRouteStateChanged(NavigationSession session, boolean fullRerouting) {
    }

    @Override
    public void onLegEntered(NavigationSession session, DirectionStep2 step, int legIndex) {
    }

    @Override
    public void onLegExited(NavigationSession session, DirectionStep2 step, int legIndex) {
    }

    @Override
    public void onNavigationStarted(NavigationSession session) {
    }

    @Override
    public void onRouteFailed(RouteFailureReason reason, Place[] alternatives) {
    }
  }

  @Before
  public void setUp() throws Exception {
    BundleManagers.forget();
  }

  /** Shuts the sessions down, and the engine's thread with them. */
  @After
  public void tearDown() {
    for (DriveAboutNavigationSession session : sessions) {
      session.shutdown();
    }
    sessions.clear();
    EventLog.install(null);
  }

  /** Starts a session on the source as the app does. */
  private DriveAboutNavigationSession start(EventLocationSource source) {
    DriveAboutNavigationSession session = new DriveAboutNavigationSession(app);
    session.setListener(new Quiet());
    session.startInBackground(null, source);
    sessions.add(session);
    return session;
  }

  /** Runs the main looper, where the session hears the engine, until the condition holds. */
  private static void await(String what, Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + TIMEOUT_MS;
    while (!condition.call()) {
      assertTrue("no " + what, System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /** Feeds a GPS fix and waits until the session has it. */
  private static void drive(DriveAboutNavigationSession session, EventLocationSource source,
      GeoPoint at, float bearing) throws Exception {
    Location before = session.getLocation();
    source.handleEvent(new LocationEvent(NavigationThreadTest.gpsFix(at, bearing)));
    await("fix", () -> session.getLocation() != before);
  }

  /** The logged GPS fixes ("time lat,lng"). */
  private static List<String> fixes(EventLog log) {
    List<String> fixes = new ArrayList<String>();
    for (Object event : log.snapshot()) {
      if (event instanceof LocationEvent) {
        LocationEvent fix = (LocationEvent) event;
        fixes.add(fix.getTime() + " " + fix.getLocation().getLatitude() + ","
            + fix.getLocation().getLongitude());
      }
    }
    return fixes;
  }

  private static long span(List<String> fixes) {
    return Long.parseLong(fixes.get(fixes.size() - 1).split(" ")[0])
        - Long.parseLong(fixes.get(0).split(" ")[0]);
  }

  private static List<String> points(List<String> fixes) {
    List<String> points = new ArrayList<String>();
    for (String fix : fixes) {
      points.add(fix.split(" ")[1]);
    }
    return points;
  }

  /**
   * The replay intent views the recorded target, and the new session, routed there as the
   * service routes it, gets the recorded fixes in their order and spacing and arrives again.
   */
  @Test
  public void aRecordedDriveReplaysToTheSameFixesTargetAndArrival() throws Exception {
    EventLocationSource gps = new EventLocationSource();
    DriveAboutNavigationSession recording = start(gps);
    recording.setRoute(new NavigationUri(TARGET).getPlaces(), 0);
    EventLog.getInstance().append(new TargetEvent(TARGET));
    gps.handleGpsStatusEvent(new GpsStatusEvent(GpsStatus.GPS_EVENT_SATELLITE_STATUS, 9, 8));
    drive(recording, gps, START, 180);
    await("route", () -> recording.getRouteState() != null
        && recording.getRouteState().getCurrentRoute() != null);
    Trip trip = recording.getRouteState().getCurrentRoute();
    Polyline2 points = trip.getPoints();
    // A pause before driving on, which the replay keeps, lets the replayed route come in first.
    Thread.sleep(1000);
    for (int i = 0; i < points.pointCount() && !recording.hasArrived(); i++) {
      int next = Math.min(i + 1, points.pointCount() - 1);
      int previous = next == i ? i - 1 : i;
      drive(recording, gps, points.pointAt(i),
          (float) GeoPoint.bearingBetween(points.pointAt(previous), points.pointAt(next)));
      Thread.sleep(50);
    }
    await("arrival", recording::hasArrived);
    List<String> recorded = fixes(EventLog.getInstance());
    File log = folder.newFile("event-log.xml");
    EventLog.getInstance().writeEventsToFile(log);
    recording.shutdown();
    sessions.remove(recording);

    DriveAboutNavigationSession replay = start(new EventLocationSource());
    Intent intent = replay.createReplayIntent(log.getPath());
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(TARGET, intent.getDataString());
    // The service routes a moment later, when the replay has already started.
    Thread.sleep(300);
    NavigationUri uri = new NavigationUri(intent.getDataString());
    replay.setRoute(uri.getPlaces(), uri.getTravelMode());

    await("arrival on the replayed drive", replay::hasArrived);
    await("all fixes", () -> fixes(EventLog.getInstance()).size() >= recorded.size());
    List<String> replayed = fixes(EventLog.getInstance());
    assertEquals(points(recorded), points(replayed));
    assertTrue(span(replayed) + " ms for " + span(recorded),
        span(replayed) >= span(recorded) - 50);
  }

  /**
   * A log cut off after its first fix, one that is not an event log, and one with a broken fix
   * are refused: no replay intent, and no fix reaches the session.
   */
  @Test
  public void aMalformedLogIsRejectedWithoutStartingNavigation() throws Exception {
    DriveAboutNavigationSession session = start(new EventLocationSource());
    String fix = "<event time='1'><location provider='gps'>1 -122.08 37.42 5.0 -1 10.0</location>"
        + "</event>\n";
    String[] logs = {
      "<event-log>\n" + fix + "<event time='2'><location provider='gps'>2 -122.08",
      "<config>\n" + fix + "</config>",
      "<event-log>\n" + fix + fix.replace(" 5.0 -1 10.0", "") + "</event-log>",
    };
    for (String xml : logs) {
      File file = folder.newFile();
      FileWriter writer = new FileWriter(file);
      writer.write(xml);
      writer.close();
      try {
        session.createReplayIntent(file.getPath());
        fail("replaying " + xml);
      } catch (IllegalArgumentException expected) {
      }
    }
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(session.getLocation());
  }
}
