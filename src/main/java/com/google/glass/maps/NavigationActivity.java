package com.google.glass.maps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.BoundingBox;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.glass.input.SwipeDirection;
import com.google.glass.resources.Dimen;
import com.google.glass.resources.Drawable;
import com.google.glass.resources.Id;
import com.google.glass.resources.Layout;
import com.google.glass.widget.OptionMenu;
import com.google.glass.widget.OptionMenuEntry;
import com.google.glass.widget.SliderView;

import java.util.List;

/**
 * The navigation screen. It hands its {@code google.navigation:} intent to
 * {@link NavigationService}, which navigates, and shows what the navigation manager tells it: the
 * map with the route and the user's position, and one pane at a time over it (loading, the
 * destinations to choose from or being navigated to, the step with its cue and distance, the route
 * overview, rerouting, a message), with the travel mode and arrival time below. A tap opens the
 * menu (travel mode, route overview, stop) or chooses the destination shown; a swipe moves among
 * the destinations.
 */
public class NavigationActivity extends BaseActivity
    implements NavigationViewListener, OnDestinationSelectedListener {

  /** Travel modes as the navigation manager takes them. */
  private static final int DRIVE = 0;
  private static final int WALK = 2;
  private static final int BIKE = 3;

  private NavigationManager navigationManager;
  private GLSurfaceView mapView;
  private NavigationMapRenderer renderer;
  private PaneController paneController;
  private ScreenWakeController screenWakeController;
  private ImageView travelModeIcon;
  private ImageView noGpsIcon;
  private TextView status;
  private boolean bound;

  /** Keeps the navigation service running while the screen is up. */
  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
  };

  @Override
  protected int getLayoutId() {
    return Layout.navigation_activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout frame = (FrameLayout) findViewById(Id.frame);
    setContentLayout(frame);
    if (DisclaimerActivity.launchIfNeeded(this, getIntent())) {
      finish();
      return;
    }
    navigate(getIntent());
    bound = bindService(new Intent(this, NavigationService.class), connection,
        Context.BIND_AUTO_CREATE);
    MapsInitializer.initialize(this);
    navigationManager = MapsInitializer.getComponent().getNavigationManager();

    Resources res = getResources();
    renderer = new NavigationMapRenderer(this, res.getDimensionPixelSize(Dimen.glass_screen_width),
        res.getDimensionPixelSize(Dimen.glass_screen_height));
    mapView = (GLSurfaceView) findViewById(Id.map);
    mapView.setEGLContextClientVersion(2);
    mapView.setRenderer(renderer);
    paneController = new PaneController(frame);
    screenWakeController = new ScreenWakeController(this);
    travelModeIcon = (ImageView) findViewById(Id.travel_mode_icon);
    noGpsIcon = (ImageView) findViewById(Id.no_gps_icon);
    status = (TextView) findViewById(Id.status);
  }

  /** Hands a navigation intent (a URI, or a drive to replay) to the service. */
  private void navigate(Intent intent) {
    startService(new Intent(intent).setClass(this, NavigationService.class));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    navigate(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
    screenWakeController.setVisible(true);
    navigationManager.view.setListener(this);
  }

  @Override
  protected void onPause() {
    navigationManager.view.setListener(null);
    screenWakeController.setVisible(false);
    mapView.onPause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (screenWakeController != null) {
      screenWakeController.stop();
    }
    if (bound) {
      unbindService(connection);
    }
    super.onDestroy();
  }

  /** Swiped down: the screen has slid away; navigation goes on without it. */
  @Override
  protected void onDismissed() {
    finish();
  }

  @Override
  public boolean onCreateOptionMenu(OptionMenu menu) {
    menu.inflate(R.menu.navigation_menu);
    return true;
  }

  @Override
  public boolean onOptionMenuItemSelected(OptionMenuEntry entry) {
    int id = entry.getId();
    if (id == Id.drive) {
      navigationManager.changeTravelMode(DRIVE);
    } else if (id == Id.walk) {
      navigationManager.changeTravelMode(WALK);
    } else if (id == Id.bike) {
      navigationManager.changeTravelMode(BIKE);
    } else if (id == Id.show_route) {
      navigationManager.setFollowing(!navigationManager.isFollowing());
    } else if (id == Id.stop) {
      // The service stops navigation as it shuts down.
      NavigationService.stopService(this);
      finish();
    } else {
      return false;
    }
    return true;
  }

  /** A tap chooses the destination shown, if any; otherwise it opens the menu. */
  @Override
  public boolean onConfirm() {
    return paneController.canDestinationsGoBack() || super.onConfirm();
  }

  /** Sideways swipes move among the destinations shown. */
  @Override
  public boolean onSwipe(int fingerCount, SwipeDirection direction) {
    if ((direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT)
        && paneController.dispatchDestinationsSwipe(fingerCount, direction)) {
      return true;
    }
    return super.onSwipe(fingerCount, direction);
  }

  @Override
  public void onDestinationSelected(Place place) {
    navigationManager.startNavigating(new Place[] {place}, navigationManager.getTravelMode(),
        false);
  }

  @Override
  public void onNavigationSelected() {
    navigationManager.resetDestinationTimer();
  }

  private static int travelModeDrawable(int mode) {
    return mode == WALK ? Drawable.travel_mode_walk
        : mode == BIKE ? Drawable.travel_mode_bike : Drawable.travel_mode_drive;
  }

  // What the navigation manager shows.

  /** Loading the directions: the travel mode and what is loading. */
  @Override
  public void setHeaderText(int mode, CharSequence text) {
    View pane = paneController.showPaneById(Id.loading_pane);
    ((ImageView) pane.findViewById(Id.loading_icon)).setImageResource(travelModeDrawable(mode));
    ((TextView) pane.findViewById(Id.loading_message)).setText(text);
    ((SliderView) pane.findViewById(Id.loading_slider)).startSlide();
  }

  /** The route shown is for the travel mode {@code mode}, or none while it loads (-1). */
  @Override
  public void showPane(int mode) {
    if (mode < 0) {
      travelModeIcon.setVisibility(View.GONE);
    } else {
      travelModeIcon.setImageResource(travelModeDrawable(mode));
      travelModeIcon.setVisibility(View.VISIBLE);
    }
  }

  /** The step: its turn and its cue, or the arrival; nothing when there is no step. */
  @Override
  public void showNotice(ManeuverInfo maneuver, CharSequence cue) {
    if (cue == null) {
      paneController.hidePane();
      return;
    }
    View pane = paneController.showStepPane();
    ImageView turn = (ImageView) pane.findViewById(Id.turn_icon);
    turn.setImageDrawable(maneuver == null ? null : maneuver.getIcon(this));
    ((TextView) pane.findViewById(Id.street_name)).setText(cue);
    ((TextView) pane.findViewById(Id.distance)).setText(null);
  }

  /** The distance to the step shown. */
  @Override
  public void setTitle(CharSequence distance) {
    View pane = paneController.getCurrentPane();
    if (PaneController.isStepPane(pane)) {
      ((TextView) pane.findViewById(Id.distance)).setText(distance);
    }
  }

  /** The arrival time (or remaining distance and time), coloured by traffic. */
  @Override
  public void setSubtitle(CharSequence text) {
    status.setText(text);
  }

  @Override
  public void showMessage(CharSequence message) {
    View pane = paneController.showPaneById(Id.rerouting_pane);
    ((TextView) pane.findViewById(Id.rerouting_message)).setText(message);
  }

  @Override
  public void showPrompt(CharSequence prompt, boolean canRetry) {
    View pane = paneController.showPaneById(Id.voice_result_pane);
    ((TextView) pane.findViewById(Id.result_text)).setText(prompt);
  }

  /** Keeps the screen on while guidance needs it. */
  @Override
  public void setLoading(boolean loading) {
    if (loading) {
      screenWakeController.holdAwake();
    } else {
      screenWakeController.releaseHold();
    }
  }

  /**
   * The destinations to choose from, or the one being navigated to, whose card shows for a while
   * unless a tap goes on at once.
   */
  @Override
  public void showRouteFailure(Place[] places) {
    showDestinations(places, places.length == 1);
  }

  /** A place's card, which a tap navigates to; none hides it. */
  @Override
  public void showPlace(PlaceCard place) {
    if (place != null) {
      showDestinations(new Place[] {place.getPlace()}, false);
    } else if (paneController.isPaneShowing(Id.destinations_pane)) {
      paneController.hidePane();
    }
  }

  private void showDestinations(Place[] places, boolean navigating) {
    DestinationsView destinations =
        (DestinationsView) paneController.showPaneById(Id.destinations_pane);
    destinations.setOnDestinationSelectedListener(this);
    destinations.setSoundManager(getSoundManager());
    destinations.setIsNavigating(navigating);
    destinations.setDestinations(places);
  }

  /** The route as a whole: the overview pane over the map of the rest of the route. */
  @Override
  public void showFollowingState() {
    paneController.showPaneById(Id.route_overview_pane);
  }

  /** No route: the map shows none. */
  @Override
  public void showNoRoute() {
    renderer.resetState();
  }

  /** The position shown: without GPS, the screen says so. */
  @Override
  public void onLocationUpdate(DriveAboutLocation location) {
    renderer.onLocationChanged(location);
    noGpsIcon.setVisibility(location.isGpsAccurate() ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onLocationTrackingChanged(DriveAboutLocation location) {
    renderer.updateCamera(location);
  }

  @Override
  public void showRoute(Polyline2 route, List steps) {
    renderer.setRoute(route, steps);
  }

  @Override
  public void showMapBounds(BoundingBox bounds) {
    renderer.fitBounds(bounds);
  }

  /** The head's orientation, which the position shown already carries as its bearing. */
  @Override
  public void onStepChanged(ProviderFix fix) {
  }

  /** Navigation is over: the screen and the navigation service close. */
  @Override
  public void refreshPanes() {
    NavigationService.stopService(this);
    finish();
  }
}
