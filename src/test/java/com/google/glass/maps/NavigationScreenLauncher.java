package com.google.glass.maps;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.maps.service.MapRenderingService;
import com.google.glass.resources.Id;
import com.google.googlenav.datarequest.server.MapDataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Start command of the navigation screen (README, "Start"): plays the device for
 * {@link NavigationActivity}. It starts the stand-in map data server, opens the screen on the
 * URI of the system property {@code nav.uri} (the disclaimer accepted earlier) and runs the
 * navigation service that the screen starts, as the host does ({@link NavigationHost}); the GPS
 * gives a fix at {@code nav.start} ("lat,lng") until there is a route, then fixes along it, one a
 * second at {@code nav.speed} meters a second. Each second it prints what the screen shows (the
 * pane and its texts, the status line), with what the user hears, until the screen closes after
 * arrival or {@code nav.seconds} have passed. With {@code screen.out} (a directory) and
 * Robolectric's native graphics, it also saves a picture of the screen each time another pane
 * has shown for a second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class NavigationScreenLauncher {
  /** A crossing of the stand-in's roads near 37.42,-122.08, on land. */
  private static final GeoPoint START = NavigationThreadTest.crossing(5, 5, 6);
  /** Three roads east and two south of the start. */
  private static final GeoPoint DESTINATION = new GeoPoint(
      START.getX() + 3 * NavigationThreadTest.SPACING,
      START.getY() - 2 * NavigationThreadTest.SPACING);

  /** The panes, in the order of {@link PaneController}'s search, and what each is called. */
  private static final int[] PANES = {Id.step_pane_1, Id.step_pane_2, Id.route_overview_pane,
      Id.loading_pane, Id.voice_result_pane, Id.rerouting_pane, Id.destinations_pane};
  private static final String[] PANE_NAMES = {"step", "step", "route overview", "loading",
      "message", "rerouting", "destinations"};

  private final Application app = RuntimeEnvironment.getApplication();
  private NavigationHost host;
  private File out;
  private int pictures;
  private String lastPane;
  private int shownFor;

  @Test
  public void run() throws Exception {
    String uri = System.getProperty("nav.uri",
        "google.navigation:q=Home&ll=" + NavigationHost.format(DESTINATION));
    String[] start = System.getProperty("nav.start", NavigationHost.format(START)).split(",");
    float speed = Float.parseFloat(System.getProperty("nav.speed", "15"));
    int seconds = Integer.parseInt(System.getProperty("nav.seconds", "1800"));
    String screens = System.getProperty("screen.out");

    MapDataServer server = MapDataServer.start();
    host = new NavigationHost(true);
    // The device's animations are off: each pane shows in place at once, for as long as it does.
    ValueAnimator.setDurationScale(0);
    // The place cards' maps come from the app's render service.
    ServiceController<MapRenderingService> renderService =
        Robolectric.buildService(MapRenderingService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, MapRenderingService.class),
        renderService.get().onBind(new Intent()));
    if (screens != null) {
      out = new File(screens);
      out.mkdirs();
      if (!ShadowView.useRealGraphics()) {
        host.add("no pictures: Robolectric draws the screen with its native graphics only"
            + " (-Drobolectric.graphicsMode=NATIVE, where it has them)");
        out = null;
      }
    }
    app.getSharedPreferences("disclaimer", 0).edit().putBoolean("shown", true).commit();
    ActivityController<NavigationActivity> screen = null;
    try {
      host.add("start: " + uri);
      screen = Robolectric.buildActivity(NavigationActivity.class,
          new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
      NavigationActivity activity = screen.get();
      host.start(shadowOf(app).getNextStartedService());
      host.give(GeoPoint.fromDegrees(Double.parseDouble(start[0].trim()),
          Double.parseDouble(start[1].trim())), 0, 0);
      for (int second = 0; second < seconds && !activity.isFinishing(); second++) {
        show(activity);
        host.drive(null, speed, 1);
      }
      host.add(activity.isFinishing() ? "screen closed" : "stop");
      screen.pause().stop().destroy();
      screen = null;
      host.stop();
      host.add(host.exited ? "navigation process ended" : "navigation process still running");
    } finally {
      if (screen != null) {
        screen.pause().stop().destroy();
      }
      host.close();
      renderService.destroy();
      server.close();
    }
  }

  /** Prints the pane shown with its texts, and the status line; pictures a new pane. */
  private void show(NavigationActivity activity) throws Exception {
    String pane = "no pane";
    StringBuilder line = new StringBuilder("screen: ");
    for (int i = 0; i < PANES.length; i++) {
      View view = activity.findViewById(PANES[i]);
      if (view != null && view.getVisibility() == View.VISIBLE && view.getTranslationY() == 0
          && view.getAlpha() > 0) {
        pane = PANE_NAMES[i];
        texts(view, line);
        break;
      }
    }
    line.insert("screen: ".length(), pane);
    int mode = host.manager().getTravelMode();
    line.append(" / status: ").append(mode == 2 ? "walk" : mode == 3 ? "bike" : "drive");
    if (activity.findViewById(Id.no_gps_icon).getVisibility() == View.VISIBLE) {
      line.append(", no GPS");
    }
    texts(activity.findViewById(Id.status), line);
    host.add(line.toString());
    // A pane is pictured once it has been up for a second, with what it loaded meanwhile.
    shownFor = pane.equals(lastPane) ? shownFor + 1 : 0;
    if (out != null && shownFor == 1) {
      picture(activity, pane);
    }
    lastPane = pane;
  }

  /** Appends the texts shown in the view, the selected place card's only among several. */
  private static void texts(View view, StringBuilder line) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof DestinationsView) {
      DestinationsView destinations = (DestinationsView) view;
      ViewGroup row = (ViewGroup) destinations.getChildAt(0);
      Object selected = ((DestinationScrollView) row).getSelectedItem();
      line.append(" (").append(destinations.destinations.length).append(")");
      for (int i = 0; i < row.getChildCount(); i++) {
        View card = row.getChildAt(i);
        if (selected != null && card.getTranslationX() == 0) {
          texts(card, line);
        }
      }
    } else if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text.length() > 0) {
        line.append(" | ").append(text.toString().replace('\n', ' '));
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), line);
      }
    }
  }

  private void picture(NavigationActivity activity, String pane) throws Exception {
    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
        Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File file = new File(out, String.format(Locale.US, "screen-%02d-%s.png", ++pictures,
        pane.replace(' ', '-')));
    try (OutputStream stream = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    host.add("picture: " + file);
  }
}
