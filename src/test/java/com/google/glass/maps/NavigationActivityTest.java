package com.google.glass.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.maps.driveabout.directions.NavigationThreadTest;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.glass.input.Touchpad;
import com.google.glass.maps.service.MapRenderingService;
import com.google.glass.resources.Drawable;
import com.google.glass.resources.Id;
import com.google.glass.util.Feedback;
import com.google.glass.widget.OptionMenuDialog;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The navigation screen, launched with a google.navigation URI as the device launches it: it hands
 * the URI to the navigation service (which the host, {@link NavigationHost}, runs and gives GPS
 * fixes) and shows what the navigation manager tells it; its menu and the touchpad steer.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private static final GeoPoint START = NavigationThreadTest.crossing(5, 5, 6);
  private static final GeoPoint DESTINATION = new GeoPoint(
      START.getX() + 2 * NavigationThreadTest.SPACING,
      START.getY() - 2 * NavigationThreadTest.SPACING);
  private static final String URI =
      "google.navigation:q=Home&ll=" + NavigationHost.format(DESTINATION);

  /** The menu's entries, in order. */
  private static final int STOP = 1;
  private static final int WALK = 3;

  private final Application app = RuntimeEnvironment.getApplication();
  private NavigationHost host;
  private ServiceController<MapRenderingService> renderService;
  private ActivityController<NavigationActivity> controller;

  @Before
  public void setUp() throws Exception {
    host = new NavigationHost(false);
    // The device's animations are off: panes and cards move into place at once.
    ValueAnimator.setDurationScale(0);
    // A new process: its map client is yet to bind the app's render service, which draws the
    // place cards' maps.
    Field client = MapHelper.class.getDeclaredField("instance");
    client.setAccessible(true);
    client.set(null, null);
    renderService = Robolectric.buildService(MapRenderingService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, MapRenderingService.class),
        renderService.get().onBind(new Intent()));
  }

  @After
  public void tearDown() throws Exception {
    if (controller != null && !controller.get().isDestroyed()) {
      controller.pause().stop().destroy();
    }
    host.close();
    renderService.destroy();
  }

  /** Opens the screen on the URI, as its intent filter lets the device, and starts the service. */
  private NavigationActivity launch(String uri) throws Exception {
    // The user accepted the disclaimer earlier.
    app.getSharedPreferences("disclaimer", 0).edit().putBoolean("shown", true).commit();
    controller = Robolectric.buildActivity(NavigationActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(NavigationService.class.getName(), started.getComponent().getClassName());
    assertEquals(uri, started.getDataString());
    host.start(started);
    host.give(START, 0, 0);
    return controller.get();
  }

  /** Whether the view is there for the user: visible, and not slid or faded away. */
  private static boolean shows(View view) {
    return view != null && view.getVisibility() == View.VISIBLE && view.getAlpha() == 1
        && view.getTranslationY() == 0;
  }

  private static String text(View pane, int id) {
    return ((TextView) pane.findViewById(id)).getText().toString();
  }

  /** The drawable resource that an image of the pane shows. */
  private static int image(View pane, int id) {
    return shadowOf(((ImageView) pane.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  /**
   * The first of the panes that shows (for a step pane, with its distance), once the fixes have
   * brought it up: the host drives on, a second at a time, at {@code speed} along the route.
   */
  private View await(NavigationActivity activity, float speed, int... ids) throws Exception {
    for (int second = 0; second < 30; second++) {
      for (int id : ids) {
        View pane = activity.findViewById(id);
        if (shows(pane)
            && (!PaneController.isStepPane(pane) || text(pane, Id.distance).length() > 0)) {
          return pane;
        }
      }
      host.drive(null, speed, 1);
    }
    throw new AssertionError("No pane shown: " + host.lines);
  }

  private View stepPane(NavigationActivity activity) throws Exception {
    return await(activity, 15, Id.step_pane_1, Id.step_pane_2);
  }

  /** Taps for the menu, moves on {@code moves} entries and taps to choose. */
  private void choose(NavigationActivity activity, int moves) throws Exception {
    Touchpad.tap(activity);
    host.idle(1000);
    OptionMenuDialog menu = (OptionMenuDialog) ShadowDialog.getLatestDialog();
    for (int i = 0; i < moves; i++) {
      Touchpad.swipe(menu, 100, 50, 500, 60);
      host.idle(1000);
    }
    Touchpad.tap(menu);
    host.idle(1000);
  }

  /** The head turns: the rotation sensor reports the orientation. */
  private void turnHead() throws Exception {
    SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
        .setValues(new float[] {0, 0, 0.5f, 0.866f}).setTimestamp(1).build());
    host.idle(1000);
  }

  /**
   * The screen shows the destination card while the route is new, then the step: its cue, the
   * distance to it and, below, the arrival time and the travel mode.
   */
  @Test
  public void uriShowsTheDestinationThenTheStep() throws Exception {
    NavigationActivity activity = launch(URI);

    View destinations = await(activity, 0, Id.destinations_pane);
    assertEquals("Home", text(destinations, Id.title));
    assertEquals("Directions to", text(destinations, Id.operation));

    View step = stepPane(activity);
    assertFalse(shows(destinations));
    assertTrue(text(step, Id.street_name),
        text(step, Id.street_name).matches("(Avenue|Street) \\d+"));
    assertTrue(text(step, Id.distance), text(step, Id.distance).matches("\\d+ m"));
    View screen = activity.findViewById(Id.frame);
    assertTrue(text(screen, Id.status), text(screen, Id.status).matches("\\d+ min"));
    assertEquals(Drawable.travel_mode_drive, image(screen, Id.travel_mode_icon));
  }

  /** Choosing "walk" asks for a walking route from where the user is, and guides along it. */
  @Test
  public void walkReroutesInWalkingMode() throws Exception {
    NavigationActivity activity = launch(URI);
    stepPane(activity);

    choose(activity, WALK);
    // The directions load in walking mode (the loading pane keeps what it showed).
    View loading = activity.findViewById(Id.loading_pane);
    assertEquals("Directions", text(loading, Id.loading_message));
    assertEquals(Drawable.travel_mode_walk, image(loading, Id.loading_icon));

    stepPane(activity);
    Trip trip = host.manager().navigationController.getRouteState().getCurrentRoute();
    // The route's id is the travel mode that it was asked for.
    assertEquals(2, trip.getRouteId());
    assertEquals(2, host.manager().getTravelMode());
    assertEquals(Drawable.travel_mode_walk,
        image(activity.findViewById(Id.frame), Id.travel_mode_icon));
  }

  /** "stop" closes the screen and has the service stopped, which ends navigation. */
  @Test
  public void stopEndsNavigationAndCloses() throws Exception {
    NavigationActivity activity = launch(URI);
    stepPane(activity);

    NavigationManager manager = host.manager();
    choose(activity, STOP);
    assertTrue(activity.isFinishing());
    assertTrue(host.stopRequested());
    host.stop();
    assertTrue(host.lines.toString(), host.saw("ongoing card cleared"));
    assertFalse(manager.navigationController.isRouting());
    assertTrue(host.exited);
  }

  /**
   * A name that stands for several places offers them as cards; a swipe moves to the next one,
   * and a tap navigates there.
   */
  @Test
  public void swipeAndTapChooseAnotherDestination() throws Exception {
    E6Point first = new E6Point(37421000, -122079000);
    E6Point second = new E6Point(37415000, -122070000);
    data.server().directions().addPlace("Cafe", first);
    data.server().directions().addPlace("Cafe", second);
    NavigationActivity activity = launch("google.navigation:q=Cafe");

    View destinations = await(activity, 0, Id.destinations_pane);
    assertEquals(View.GONE, destinations.findViewById(Id.operation).getVisibility());
    Touchpad.swipe(activity, 100, 50, 500, 60);
    host.idle(1000);
    Touchpad.tap(activity);
    await(activity, 0, Id.step_pane_1, Id.step_pane_2);

    Trip trip = host.manager().navigationController.getRouteState().getCurrentRoute();
    assertEquals(second.getLatitudeE6(), trip.getEnd().getLocation().getLatitudeE6());
    assertEquals(second.getLongitudeE6(), trip.getEnd().getLocation().getLongitudeE6());
    assertFalse(activity.isFinishing());
  }

  /**
   * While the screen is up, the bug report broadcast writes the event log to a file and hands it
   * to feedback; the broadcast goes no further.
   */
  @Test
  public void bugReportDumpsTheEventLogToFeedback() throws Exception {
    NavigationActivity activity = launch(URI);
    host.drive(null, 15, 2);
    final boolean[] passedOn = new boolean[1];
    app.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        passedOn[0] = true;
      }
    }, new IntentFilter("android.intent.action.BUG_REPORT"));

    app.sendOrderedBroadcast(new Intent("android.intent.action.BUG_REPORT"), null);
    host.idle(0);

    assertFalse(passedOn[0]);
    Intent feedback = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_BUG_REPORT, feedback.getAction());
    String[] attachments = feedback.getStringArrayExtra(Feedback.EXTRA_ATTACHMENTS);
    assertEquals(1, attachments.length);
    String log = new String(Files.readAllBytes(new File(attachments[0]).toPath()),
        StandardCharsets.UTF_8);
    assertTrue(log, log.contains(URI.replace("&", "&amp;")));
  }

  /**
   * The no-GPS sign shows while GPS is missing, whichever way the head turns: driving, GPS lost
   * shows it with "Searching for GPS" and GPS back clears it; walking with good GPS shows none.
   */
  @Test
  public void noGpsSignFollowsTheGps() throws Exception {
    NavigationActivity activity = launch(URI);
    stepPane(activity);
    View screen = activity.findViewById(Id.frame);
    View sign = screen.findViewById(Id.no_gps_icon);

    // GPS lost: the network places the user where the last fix was.
    ShadowLocationManager locations =
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    Location network = new Location(host.manager().navigationController.getLocation());
    network.setProvider(LocationManager.NETWORK_PROVIDER);
    network.setAccuracy(50);
    locations.simulateLocation(network);
    host.idle(1000);
    turnHead();
    assertTrue(shows(sign));
    assertEquals("Searching for GPS", text(screen, Id.status));

    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    host.drive(null, 15, 8);
    assertTrue(text(screen, Id.status), text(screen, Id.status).matches("\\d+ min"));
    assertFalse(shows(sign));

    choose(activity, WALK);
    stepPane(activity);
    turnHead();
    assertFalse(shows(sign));
  }

  /** Until the disclaimer is accepted, the screen shows it first and hands nothing on. */
  @Test
  public void disclaimerComesFirst() {
    controller = Robolectric.buildActivity(NavigationActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(URI))).create();

    assertTrue(controller.get().isFinishing());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DisclaimerActivity.class.getName(), started.getComponent().getClassName());
    Intent next = started.getParcelableExtra("launchIntent");
    assertEquals(URI, next.getDataString());
    assertNull(shadowOf(app).getNextStartedService());
    controller.destroy();
  }
}
