package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;

import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.events.ModeEvent;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.common.collect.Lists;
import com.google.googlenav.common.Clock;
import com.google.googlenav.common.Config;

import java.util.Iterator;
import java.util.List;

/**
 * Wires location sources, filters and listeners together.  Fixes from a
 * {@link LocationSource} are handed to a {@link LocationDispatcher}, which
 * forwards them by provider name to the registered filters and listeners.
 */
public final class LocationEngine {

  /**
   * Both candidate bearing filters are built once in the constructor; mode switches swap between
   * these same instances, so each keeps its state across switches.
   */
  private final SnappingListener noiseReductionFilter; 
  private final SnappingListener passThroughFilter;

  /**
   * Source of location fixes and GPS status.
   */
  LocationSource locationSource;
  
  /**
   * Dispatches location events to the registered filters and listeners.
   */
  private final LocationDispatcher dispatcher;

  /**
   * Forwards GPS status from the location source.
   */
  private final GpsStatusForwarder gpsStatusListener = new GpsStatusForwarder(this);

  /**
   * All clients which are being forwarded to.
   */
  private final List listeners = Lists.newArrayList();

  /**
   * The current mode.
   */
  private int mode = 0;

  /**
   * Filters orientation fixes against the bearing filter's locations.
   */
  private OrientationFilter orientationFilter;

  /**
   * Listens to the base location stream.
   */
  private BearingNoiseFilter baseLocation;

  /**
   * All location providers that lay on the listeners end of the
   * BearingNoiseFilter filtering layer will be forwarded locations from this
   * source.
   */
  SnappingListener bearingFilter;

  /**
   * Receives GPS fixes from the location source.
   */
  GpsFixupProvider gpsProvider;

  /**
   * Produces base locations from GPS fixup and network fixes.
   */
  private GpsFixupProvider2 gpsFixup;

  /**
   * Its registrations exist only while in mode 0; see registerHmmListeners and
   * unregisterHmmListeners.
   */
  private TunnelHeartbeatProvider hmmFilter;

  /**
   * Creates the engine for the given source, starting in mode 0.
   */
  public LocationEngine(LocationSource source) {
    // The dispatcher and both filters must exist before initialize, which wires them by provider
    // name; mode is 0 here, so the noise-reduction filter starts as the bearing filter.
    this.locationSource = source;
    dispatcher = new LocationDispatcher();
    noiseReductionFilter = new HmmLocationProvider(dispatcher);
    passThroughFilter = new PolylineSnappingProvider(dispatcher);
    initialize(mode);
  }

  /**
   * The accuracy limit for GPS user locations.
   */
  public static final float getAccuracyLimit() {
    return ConfigProvider.getInstance().getAccuracyLimit();
  }

  public static final float getBearingTolerance() {
    // With an accuracy limit of 30, this gives 30 * 0.6667 = 20.001, the tighter threshold a fixup
    // fix must meet to become accurate.
    return getAccuracyLimit() * 0.6667F;
  }

  /**
   * Each stage is registered under the provider name whose output it consumes, so these names form
   * the pipeline's edges.
   */
  private void initialize(int mode) {
    Clock clock = Config.getInstance().getClock();
    gpsProvider =
        new GpsFixupProvider(dispatcher, locationSource, clock);
    gpsFixup = new GpsFixupProvider2(this, dispatcher);
    hmmFilter = new TunnelHeartbeatProvider(dispatcher,
        dispatcher.getHandler(), clock);
    baseLocation = new BearingNoiseFilter(
       dispatcher);
    // set up inputs to the filters (aka outputs from location sources).
    dispatcher.addProviderListener(LocationManager.GPS_PROVIDER, gpsProvider);
    dispatcher.addProviderListener(
        "driveabout_gps_fixup", gpsFixup);
    // Network fixes also go to the fixup stage, which drops them while GPS fixup is active.
    dispatcher.addProviderListener(LocationManager.NETWORK_PROVIDER,  gpsFixup);
    dispatcher.addProviderListener(
        "driveabout_base_location", baseLocation);
    if (mode == 0) {
      bearingFilter = noiseReductionFilter;
      // registerHmmListeners reads bearingFilter, so it must run after the assignment above.
      registerHmmListeners();
    } else {
      bearingFilter = passThroughFilter;
    }
    dispatcher.addProviderListener(
        "driveabout_bearing_noise_reduction", bearingFilter);

    orientationFilter =
        new OrientationFilter(dispatcher);
    dispatcher.addProviderListener(
        "android_orientation", orientationFilter);

    // Feed the bearing filter output to the orientation filter.
    dispatcher.addProviderListener(
        bearingFilter.getProviderName(), orientationFilter);
  }

  /**
   * Every registration keyed by the old bearing filter's provider name is removed first, then
   * re-added under the new filter's name. Only listeners kept in the listeners list are moved.
   */
  private void switchMode(int newMode) {
    dispatcher.removeProviderListener(
        "driveabout_bearing_noise_reduction", bearingFilter);
    dispatcher.removeProviderListener(
        bearingFilter.getProviderName(), orientationFilter);
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      FixListener consumer = (FixListener) i.next();
      dispatcher.removeProviderListener(bearingFilter.getProviderName(), consumer);
    }

    if (newMode == 0) {
      bearingFilter = noiseReductionFilter;
      registerHmmListeners();
    } else {
      // Must run before bearingFilter is replaced, since it unregisters the heartbeat from the
      // current noise-reduction filter.
      unregisterHmmListeners();
      bearingFilter = passThroughFilter;
    }
    dispatcher.addProviderListener(
        "driveabout_bearing_noise_reduction", bearingFilter);
    dispatcher.addProviderListener(
        bearingFilter.getProviderName(), orientationFilter);
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      FixListener consumer = (FixListener) i.next();
      dispatcher.addProviderListener(bearingFilter.getProviderName(), consumer);
    }
  }

  /**
   * Requests location updates from the sources.  These updates are dispatched
   * to the location provider.
   */
  private void requestUpdates(long minTime) {
    // Only providers the source lists are requested; minDistance 0 leaves the update rate bounded
    // by minTime alone.
    if (locationSource.getProviders().contains(LocationManager.GPS_PROVIDER)) {
      locationSource.requestUpdates(LocationManager.GPS_PROVIDER,
          minTime, 0, dispatcher);
    }
    if (locationSource.getProviders().contains(
        LocationManager.NETWORK_PROVIDER)) {
      locationSource.requestUpdates(
          LocationManager.NETWORK_PROVIDER, minTime, 0, dispatcher);
    }
  }

  private void startUpdates() {
    long minTime = ConfigProvider.getInstance().getUpdateIntervalMs();
    requestUpdates(minTime);
  }

  /**
   * Stops taking fixes from the current source and starts the engine on the new one.
   */
  public final void switchLocationSource(LocationSource newSource) {
    // Uses the old source to detach listeners, so it must run before the field is replaced.
    tearDown();
    locationSource = newSource;
    gpsProvider.setHeadingSource(locationSource);
    start();
  }

  /**
   * Performs tasks necessary to shut down properly.
   */
  private void tearDown() {
    dispatcher.cancelGpsTimeout();
    hmmFilter.cancelHeartbeat();
    gpsProvider.reset();
    // resume only removes the dispatcher from location updates; the GPS status listener and
    // consumer are cleared on the next lines.
    resume();
    locationSource.removeGpsListener(gpsStatusListener);
    locationSource.clearListener();
  }

  /**
   * Registers the HMM filter and related listeners.
   */
  private void registerHmmListeners() {
    dispatcher.addProviderListener(
        "driveabout_hmm", hmmFilter);

    dispatcher.addProviderListener(
        "da_tunnel_heartbeat", bearingFilter);
    
    dispatcher.addProviderListener(
        "driveabout_hmm", gpsProvider);

  }

  /**
   * Unregisters the HMM filter and related listeners.
   */
  private void unregisterHmmListeners() {
    dispatcher.removeProviderListener("driveabout_hmm", hmmFilter);
    dispatcher.removeProviderListener("da_tunnel_heartbeat",
        bearingFilter);
    dispatcher.removeProviderListener("driveabout_hmm", gpsProvider);
  }

  /**
   * Delivers the last known GPS and network locations to the dispatcher if
   * they are recent enough; otherwise reports the provider as temporarily
   * unavailable.
   */
  private void deliverLastKnownLocations() {
    // Wall-clock time is compared with fix times. GPS fixes may be as old as the configured
    // timeout; network fixes may be at most 60000 ms old, so a network fix 61 s old yields an
    // unavailable status instead.
    final long now = System.currentTimeMillis();
    final Location lastGpsLocation = 
      locationSource.getProviders().contains(LocationManager.GPS_PROVIDER) ?
        locationSource.getLocation(LocationManager.GPS_PROVIDER) : null;
    final int gpsTimeout = ConfigProvider.getInstance().getGpsTimeoutMs();
    if ((lastGpsLocation != null) &&
        ((now - lastGpsLocation.getTime()) < gpsTimeout)) {
      dispatcher.onLocationChanged(lastGpsLocation);
    } else {
      dispatcher.onGpsStatus(LocationProvider.TEMPORARILY_UNAVAILABLE, null);
    }
    final Location lastNetworkLocation = 
      locationSource.getProviders().contains(LocationManager.NETWORK_PROVIDER) ?
        locationSource.getLocation(LocationManager.NETWORK_PROVIDER) : null;
    if ((lastNetworkLocation != null) && 
        ((now - lastNetworkLocation.getTime()) < 60 * 1000)) {
      dispatcher.onLocationChanged(lastNetworkLocation);
    } else {
      dispatcher.onStatusChanged(LocationManager.NETWORK_PROVIDER, 
          LocationProvider.TEMPORARILY_UNAVAILABLE, null);
    }
  }

  // Public methods. -----------------------------------------------------------

  /**
   * Sets the mode for the engine and passes it to the bearing filter.
   * 
   * @param newMode The mode to set.
   */
  public final void setMode(int newMode) {
    // The switch runs only on change, but the mode task is posted every call, so the bearing
    // filter receives the mode even when it is unchanged.
    if (mode != newMode) {
      switchMode(newMode);
      mode = newMode;
    }
    dispatcher.postAtFront(new DispatchModeTask(this, newMode));
  }

  /**
   * Sets the mode from an existing mode event, which can then set this engine's source.
   */
  public final void setModeFromEvent(ModeEvent e) {
    setMode(e.getMode());
    e.setEngine(this);
  }

  /**
   * Adds a client to event output of the location engine.
   * 
   * @param listener The listener to be notified of new locations.
   */
  public final void addListener(FixListener listener) {
    // Bearing-filter output is keyed by a name that changes with the mode, so the listener is
    // remembered for switchMode. The orientation filter's name is fixed and needs no tracking.
    dispatcher.addProviderListener(
        bearingFilter.getProviderName(), listener);
    dispatcher.addProviderListener(
        "driveabout_orientation_filter", listener);
    listeners.add(listener);
  }

  /**
   * Passes a trip to the bearing filter.
   * 
   * @param trip The new trip state update.
   */
  public final void dispatchState(Trip trip) {
    // The trip reaches the bearing filter via the dispatcher rather than on the caller's thread.
    dispatcher.postAtFront(new DispatchEventTask(this, trip));
  }

  /**
   * Adds a client to event output of the location engine.
   *
   * @param providerId The provider to listen to.
   * @param listener The listener to be notified of new locations.
   */
  public final void addNamedListener(String providerId, FixListener listener) {
    // Not added to listeners, so this registration stays on providerId across mode switches.
    dispatcher.addProviderListener(providerId, listener);
  }

  /**
   * Starts the engine.
   */
  public final void start() {
    // Have the GPS fixup check which location providers are available.
    gpsFixup.refreshGpsEnabled();
    // Restart the HMM filter heartbeat timer.
    hmmFilter.start();
    // Send stored location fixes to the dispatcher.
    deliverLastKnownLocations();
    // Restart location updates.
    startUpdates();
    // Start receiving GPS status updates.
    locationSource.addGpsListener(gpsStatusListener);
    // Orientation fixes from the source go to the dispatcher from here on.
    locationSource.setListener(dispatcher);
  }

  /**
   * Stops delivering location updates to the dispatcher.
   */
  public final void resume() {
    // Leaves the GPS status listener and the orientation consumer in place.
    locationSource.removeListener(dispatcher);
  }

  /**
   * Stops the engine.
   */
  public final void stop() {
    // Stop receiving events and location fix updates.
    locationSource.removeListener(dispatcher);
    // Clears the orientation consumer so orientation fixes stop as well as location fixes.
    locationSource.clearListener();
    locationSource.removeGpsListener(gpsStatusListener);
    hmmFilter.cancelHeartbeat();
    dispatcher.shutdown();
  }
}
