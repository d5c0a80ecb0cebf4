package com.google.glass.maps;

import android.content.Intent;
import android.net.Uri;

import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.googlenav.datarequest.server.MapDataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start command of the navigation job (README, "Start"): plays the host of
 * {@link NavigationService} ({@link NavigationHost}). It starts the stand-in map data server,
 * starts the service with an ACTION_VIEW intent for the URI of the system property
 * {@code nav.uri}, and drives: the device's GPS gives a fix at {@code nav.start} ("lat,lng")
 * until the service has a route, then fixes along that route, one a second at {@code nav.speed}
 * meters a second. It prints what the user sees and hears (the navigation view's states, cues,
 * distances and arrival times, the ongoing card, sounds, guidance, user events, the timeline
 * item) until the view closes after arrival or {@code nav.seconds} have passed, and then stops
 * the service as the host does.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigateLauncher {
  /** A crossing of the stand-in's roads near 37.42,-122.08, on land. */
  private static final GeoPoint START = NavigationThreadTest.crossing(5, 5, 6);
  /** Eight roads east and three south of the start. */
  private static final GeoPoint DESTINATION = new GeoPoint(
      START.getX() + 8 * NavigationThreadTest.SPACING, START.getY() - 3 * NavigationThreadTest.SPACING);

  @Test
  public void run() throws Exception {
    String uri = System.getProperty("nav.uri",
        "google.navigation:q=Home&ll=" + NavigationHost.format(DESTINATION));
    String[] start = System.getProperty("nav.start", NavigationHost.format(START)).split(",");
    float speed = Float.parseFloat(System.getProperty("nav.speed", "15"));
    int seconds = Integer.parseInt(System.getProperty("nav.seconds", "1800"));

    MapDataServer server = MapDataServer.start();
    NavigationHost host = new NavigationHost(true);
    try {
      host.add("start: " + uri);
      host.start(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
      host.watchView();
      host.drive(GeoPoint.fromDegrees(Double.parseDouble(start[0].trim()),
          Double.parseDouble(start[1].trim())), speed, seconds);
      host.add("stop");
      host.stop();
      host.add(host.exited ? "navigation process ended" : "navigation process still running");
    } finally {
      host.close();
      server.close();
    }
  }
}
