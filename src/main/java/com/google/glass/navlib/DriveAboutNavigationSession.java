/*
 * Runs turn-by-turn navigation on the driveabout classes and reports progress to one
 * NavigationListener. startInBackground posts a ReplayTask that calls startEngine and then opens
 * initLatch; public methods that need the engine block on that latch first. Fixes and navigation
 * events arrive through LocationForwarder and NavigationEventForwarder on the thread that built
 * the session. Each callback records the latest NavigationState and flags before notifying the
 * listener. Legs set before the first fix are kept and requested again by onLocationChanged, and
 * the wake lock is held from setRoute until stopRouting or shutdown.
 */
package com.google.glass.navlib;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.alert.AlertManager;
import com.google.android.maps.driveabout.alert.DebugLog;
import com.google.android.maps.driveabout.alert.OfflineReroutingManager;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.DirectionsOption;
import com.google.android.maps.driveabout.directions.DirectionsOptionManager;
import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.directions.NavigationListener2;
import com.google.android.maps.driveabout.directions.NavigationState;
import com.google.android.maps.driveabout.directions.NavigationThread;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.LocationEngine;
import com.google.android.maps.driveabout.location.LocationSource;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.events.ModeEvent;
import com.google.android.maps.driveabout.logging.ReplayLog;
import com.google.android.maps.driveabout.events.RingEventLog;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.CrashHandler;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;
import com.google.glass.navlib.NavigationListener.RouteFailureReason;
import com.google.googlenav.FeatureRestrictions;
import com.google.googlenav.android.PersistentEventStore;
import com.google.googlenav.datarequest.DataRequestDispatcher;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Implementation of NavigationSession that makes use of the
 * DriveAbout APIs exclusively.
 */
public class DriveAboutNavigationSession
    implements NavigationSession,
        FixListener,
        NavigationListener2 {

  static final String TAG =
      DriveAboutNavigationSession.class.getSimpleName();

  /**
   * ReplayTask counts this down once, in a finally block, so waiters are released even if
   * startEngine throws. In that case the fields that startEngine sets can still be null.
   */
  final CountDownLatch initLatch = new CountDownLatch(1);

  private static final TileType[] tileTypes = {
    TileType.BASE,
    TileType.ROAD_GRAPH };

  private final Context appContext;
  /**
   * The partial wake lock keeps the CPU running while a route is active. setRoute acquires it, and
   * stopRouting or shutdown release it.
   */
  private final PowerManager.WakeLock wakeLock;
  private final FeatureRestrictions requestLimiter = new FeatureRestrictions();
  /**
   * Both relays wrap this session. Their handlers bind to the Looper of the thread running the
   * constructor, so that thread needs a Looper and receives the callbacks below.
   */
  private final FixListener locationRelay = new LocationForwarder(this);
  private final NavigationListener2 eventRelay =
      new NavigationEventForwarder(this);

  private LocationEngine engine;
  private NavigationThread routeProvider;
  private NavigationListener listener;
  private NavigationState currentState;
  private DriveAboutLocation location;
  private ProviderFix lastLocation;
  private StepEventListener stepListener;
  /**
   * Package-private so StepListenerForwarder can push step alerts to it. It is assigned in
   * startEngine.
   */
  AlertManager routeController;
  private OfflineReroutingManager resourceManager;
  private Place[] legs;
  /**
   * Holds the vehicle value given to setRoute, which onLocationChanged passes back when it repeats
   * the route request.
   */
  private int legIndex;
  /**
   * Keeps engine.start to a single call; setRoute or createReplayIntent sets it.
   */
  private boolean engineStarted;
  /**
   * True from onNavigationStarted until onRouteUpdated; isRouting reports it.
   */
  private boolean rerouting;
  /**
   * Set by onTrafficUpdated and cleared by onRouteUpdated; hasArrived reports it.
   */
  private boolean arrived;
  private boolean routeStarted;
  /**
   * Limits network-failure reports to one until onRouteUpdated clears it.
   */
  private boolean networkFailureReported;

  /**
   * Constructs a new navigation session object, using the context
   * provided to obtain access to system services.
   */
  public DriveAboutNavigationSession(Context context) {
    // Only the application context is kept; startEngine and createReplayIntent use it.
    this.appContext = context.getApplicationContext();
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GlassNavWakeLock");
  }

  /**
   * Sets up global state, data requests, routing and the location engine.
   */
  void startEngine(String fullLog, LocationSource source) {
    // Global vector state is set up first, and shutdown releases it last, reversing this order.
    VectorGlobalState.initialize(appContext, tileTypes, fullLog, NavRawResourceIds.dav_k2,
        new PersistentEventStore(appContext));

    DataRequestDispatcher dataDispatcher = DataRequestDispatcher.getInstance();
    dataDispatcher.setEnabled(true);
    dataDispatcher.setMode(2);

    configureDataRequests();
    ConfigProvider.initialize(appContext, dataDispatcher,
        new TagLogRunnable(this), true);

    DirectionsOptionManager.init(appContext, dataDispatcher);
    routeProvider = NavigationThread.getInstance(appContext);
    // Navigation events go through eventRelay, so they arrive on the handler's thread.
    routeProvider.addListener(eventRelay);

    // The engine is created here but not started. setRoute starts it unless a replay already has.
    engine = new LocationEngine(source);
    engine.addListener(locationRelay);
    // The navigation thread gets fixes straight from the engine, while this session gets them
    // through the handler in locationRelay.
    engine.addListener(routeProvider);

    if (!BuildFlags.isReleaseBuild()) {
      // Record location events outside release builds
      RingEventLog ringLog = new RingEventLog(appContext);
      FixListener logListener = ringLog.getListener();
      engine.addNamedListener(LocationManager.GPS_PROVIDER, logListener);
      engine.addNamedListener(LocationManager.NETWORK_PROVIDER, logListener);
      engine.addNamedListener("android_orientation", logListener);
      EventLog.install(ringLog);
    }

    // The AlertManager and stepListener exist only after startEngine, which is why getLegListener
    // waits for initialization.
    routeController = new AlertManager(appContext);
    stepListener = new StepListenerForwarder(this);
    resourceManager = OfflineReroutingManager.getInstance(appContext);
  }

  /**
   * Initializes default data requests
   */
  private void configureDataRequests() {
    int[] identifiers = { 1, 2, 3 };
    requestLimiter.fetchRestrictions(identifiers);
  }

  /**
   * Blocks until the session has been completely initialized.
   */
  private void awaitInitialization() {
    // On interrupt, the interrupt flag is restored and the method returns, so the caller proceeds
    // even if initialization has not finished.
    try {
      initLatch.await();
    } catch (InterruptedException e) {
      Log.e(TAG, "Interrupted waiting for initialization!");
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Releases the wake-lock.
   */
  private void releaseWakeLock() {
    // The isHeld check lets stopRouting and shutdown both run in any order without releasing a
    // lock that is no longer held, which would throw.
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  @Override
  public final Intent createReplayIntent(String trip) {
    // Waits because the engine used below is created in startEngine.
    awaitInitialization();

    // Start replay with appropriate log
    File log = new File(trip);
    String tag = TAG;
    String message = "Replaying log: " + log;
    DebugLog.setEnabled(false);

    ReplayLog input = new ReplayLog(appContext, log);

    ModeEvent mode = new ModeEvent();
    // The mode event is applied to the engine before the replay source is attached to it.
    engine.setModeFromEvent(mode);
    mode.setSource(input);
    // The replay's source has started the engine, so setRoute must not start it again.
    engineStarted = true;

    // The intent views the URI that the ReplayLog reports for the trip file.
    return new Intent(Intent.ACTION_VIEW, input.getUri());
  }

  @Override
  public final void shutdown() {
    // Teardown reverses startEngine: the event relay is detached first, and VectorGlobalState,
    // which was set up first, is released last.
    awaitInitialization();
    releaseWakeLock();
    routeProvider.removeListener(eventRelay);
    engine.resume();
    engine.stop();
    resourceManager.release();
    routeProvider.release();
    DataRequestDispatcher.setInstance(null);
    VectorGlobalState.release();
  }

  /**
   * The state is stored even with no listener, so getRouteState stays current. Status 0 becomes a
   * network failure only while a leg is set and the state is off route, and only once until
   * onRouteUpdated. Status 1 is an offline routing failure. Any other code is mapped from the
   * request's status flags, checked in order, and a null request reports nothing. For example, two
   * status-0 responses before a route update give one NETWORK_FAILURE.
   */
  @Override
  public final void onRouteResponse(int statusCode,
      DirectionsRequest request,
        NavigationState state) {

    // Save the new route state
    currentState = state;
    if (listener == null) {
      return;
    }

    if (statusCode == 0) {
      // Network failure
      if (!networkFailureReported &&
          getCurrentLeg() != null && !state.isOnRoute()) {
        networkFailureReported = true;
        listener.onRouteFailed(
            RouteFailureReason.NETWORK_FAILURE, null);
      }
    } else if (statusCode == 1) {
      listener.onRouteFailed(
          RouteFailureReason.OFFLINE_ROUTING_FAILURE, null);
    } else if (request != null) {
      // REFINEMENT_NEEDED is the only reason that passes alternatives; every other failure passes
      // null.
      if (request.isStatusTwo()) {
        listener.onRouteFailed(RouteFailureReason.REFINEMENT_NEEDED,
            request.getAlternatives());
      } else if (request.isStatusFive() || request.isStatusSeven()) {
        listener.onRouteFailed(
            RouteFailureReason.NAVIGATION_NOT_SUPPORTED, null);
      } else if (request.isStatusThree()) {
        listener.onRouteFailed(
            RouteFailureReason.DESTINATION_NOT_FOUND, null);
      } else {
        listener.onRouteFailed(RouteFailureReason.ROUTING_ERROR, null);
      }
    }
  }

  @Override
  public final void onFixUpdated(ProviderFix fix) {
    // Each fix is stored for getLastLocation and, when a listener is set, triggers that listener's
    // onNavigationStarted.
    lastLocation = fix;
    if (listener != null) {
      listener.onNavigationStarted(this);
    }
  }

  @Override
  public final void onEventReceived(DirectionStep2 event, int legIndex) {
    // The int here comes from message arg1, which NavigationEventForwarder fills with the value it
    // names totalEvents.
    if (listener != null) {
      listener.onLegEntered(this, event, legIndex);
    }
  }

  @Override
  public final void onNavigationStarted(NavigationState state) {
    currentState = state;
    // Marks a reroute in progress. The listener gets false because no full route update has
    // arrived yet.
    rerouting = true;
    if (listener != null) {
      listener.onRouteStateChanged(this, false);
    }
  }

  @Override
  public final void setListener(NavigationListener newListener) {
    listener = newListener;
  }

  /**
   * Returns at once. Methods that call awaitInitialization block until the posted ReplayTask has
   * run startEngine.
   */
  @Override
  public final void startInBackground(final String replayLog,
              final LocationSource source) {
    // Set the uncaught exception handler for this thread
    Thread.currentThread().setUncaughtExceptionHandler(
        new CrashHandler());

    // Run initialization on background thread
    AsyncTask.execute(new ReplayTask(this, replayLog, source));
  }

  @Override
  public final void setRoute(Place[] legs, int vehicle) {
    // Waits because routeController, engine and routeProvider are created in startEngine.
    awaitInitialization();

    // Acquire lock for the duration of routing
    if (!wakeLock.isHeld()) {
      wakeLock.acquire();
    }

    // Legs and vehicle are stored before the location check, so onLocationChanged can repeat this
    // call once a fix arrives.
    this.legs = legs;
    this.legIndex = vehicle;
    routeController.setVolumeMode(vehicle);
    engine.setMode(vehicle);

    // Start the engine if needed
    if (!engineStarted) {
      engine.start();
      engineStarted = true;
    }

    // Without a location, no request is sent yet; the stored legs are requested when
    // onLocationChanged sees the first fix.
    if (location != null) {
      // Start a new route
      NavigationThread thread = routeProvider;

      // The thread starts paused, and stopRouting pauses it: resume it before the first route
      // request after either.
      if (!routeStarted) {
        thread.resumeNavigation();
        routeStarted = true;
      }

      // Requests a route from the current location through all legs, with no extra directions
      // options.
      thread.requestRoute(location, legs, vehicle,
          new DirectionsOption[] { });
    } else {
      // Queue requests until we get the first location update
      String str = TAG;
    }
  }

  @Override
  public final void stopRouting() {
    // Waits because routeController and routeProvider are created in startEngine.
    awaitInitialization();

    // Release the lock and stop listening for directions
    releaseWakeLock();
    routeController.shutdown();
    routeProvider.pauseNavigation();
    // Clearing routeStarted makes the next setRoute resume the paused thread. Clearing legs makes
    // getCurrentLeg return null and keeps onLocationChanged from requesting the old route.
    routeStarted = false;
    legs = null;
  }

  @Override
  public final void onEventCleared(DirectionStep2 event, int legIndex) {
    if (listener != null) {
      listener.onLegExited(this, event, legIndex);
    }
  }

  @Override
  public final void onRouteUpdated(NavigationState state) {
    // Reset the various states
    currentState = state;
    // A new route clears the reroute, arrival and network-failure flags, so a later network
    // failure can be reported again.
    rerouting = false;
    arrived = false;
    networkFailureReported = false;

    // Hand the route to the snapping filters
    engine.dispatchState(state.getCurrentRoute());
    // Alerts from the previous route are cleared, and the listener then gets true to mark a full
    // route update.
    routeController.clearAlerts();

    if (listener != null) {
      listener.onRouteStateChanged(this, true);
    }
  }

  @Override
  public final StepEventListener getLegListener() {
    // Waits because stepListener is assigned in startEngine.
    awaitInitialization();
    return stepListener;
  }

  @Override
  public final void onStepChanged(NavigationState state) {
    currentState = state;
    if (listener != null) {
      listener.onRouteStateChanged(this, false);
    }
  }

  @Override
  public final NavigationState getRouteState() {
    // Does not wait for initialization; returns null until the first navigation callback stores a
    // state.
    return currentState;
  }

  @Override
  public final void onOffRoute(NavigationState state) {
    currentState = state;
    if (listener != null) {
      listener.onRouteStateChanged(this, false);
    }
  }

  @Override
  public final DriveAboutLocation getLocation() {
    return location;
  }

  @Override
  public final void onTrafficUpdated(NavigationState state) {
    currentState = state;
    // Any traffic update marks the session as arrived until the next onRouteUpdated.
    arrived = true;
    if (listener != null) {
      listener.onRouteStateChanged(this, false);
    }
  }

  @Override
  public final ProviderFix getLastLocation() {
    return lastLocation;
  }

  @Override
  public final void onRerouted(NavigationState state) {
    currentState = state;
    if (listener != null) {
      listener.onRouteStateChanged(this, false);
    }
  }

  @Override
  public final Place getCurrentLeg() {
    // Returns the last Place in legs, so with three legs it is legs[2]. Null or empty legs give
    // null.
    if (legs == null || legs.length == 0) {
      return null;
    }

    return legs[legs.length - 1];
  }

  @Override
  public final boolean isRouting() {
    return rerouting;
  }

  @Override
  public final boolean hasArrived() {
    return arrived;
  }

  @Override
  public void onLocationChanged(Location fix) {
    // Re-compute the route once we've gotten our first location fix
    boolean needRoute = (location == null);
    // The Location passed in must be a DriveAboutLocation; any other subtype throws
    // ClassCastException.
    location = (DriveAboutLocation) fix;
    // Only the first fix after construction triggers a request, and only if setRoute has already
    // stored legs.
    if (needRoute && legs != null) {
      setRoute(legs, legIndex);
    }

    if (listener != null) {
      NavigationListener current = listener;
    }
  }

  /**
   * Provider and status changes are ignored by this session.
   */
  @Override
  public void onProviderDisabled(String provider) {}

  @Override
  public void onProviderEnabled(String provider) {}

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {}
}
