package com.google.android.maps.driveabout.directions;

import android.content.Context;
import android.location.Location;
import android.os.Debug;
import android.os.SystemClock;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.alert.DebugLog;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.GuidanceEvent;
import com.google.android.maps.driveabout.location.DriveAboutLocation;
import com.google.android.maps.driveabout.routing.RouteFinderThread;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * {@link #onLocationChanged(Location)} and {@link #onRerouteNeeded(DriveAboutLocation)}
 * are the two main entry points. Please ensure they are run on the navigator thread.
 */
final class NavigationEngine {
  private final Router routeFactory;
  private final List listeners;
  private final Thread navThread;
  private final File dataDir;
  /**
   * Volatile so it can be set from another thread. It covers a single location update and is
   * cleared afterwards.
   */
  private volatile boolean tracing;
  private RouteGuider routeState;
  private DirectionsRequest waypointRequest;
  private DirectionsRequest pendingRequest;
  private DirectionsRequest returnTripRequest;
  private boolean awaitingResponse;
  private RouteFinderThread routeSource;
  /**
   * True while the route source computes an offline route. Offline results that arrive while this
   * is false are dropped as stale.
   */
  boolean offlineRouting;
  /**
   * -1 means no offline failure since the last success or reset. Otherwise it limits offline
   * retries to one per ten seconds.
   */
  long lastOfflineFailure; // in SystemClock.uptimeMillis
  private Context context;
  private volatile boolean reroutingEnabled = true;

  /**
   * @param routeFactory the factory to call to request new routes
   */
  NavigationEngine(Router routeFactory,
      RouteFinderThread routeSource,
      Thread navThread,
      File dataDir,
      Context context) {
    this.routeFactory = routeFactory;
    this.listeners = new ArrayList();
    this.routeState = new RouteGuider(this);
    this.navThread = navThread;
    this.routeSource = routeSource;
    this.dataDir = dataDir;
    this.lastOfflineFailure = -1;
    this.context = context;
  }

  public final void onLocationChanged(Location location) {
    checkNavigationThread();

    if (tracing) {
      Debug.startMethodTracing(dataDir + "/navgation_location");
    }

    // Let the navigation engine know about the new location.
    routeState.onLocationChanged(location);

    long now = SystemClock.uptimeMillis();
    DriveAboutSettings settings = ConfigProvider.getSettings();
    Trip trip = routeState.getProgress().getCurrentRoute();

    // If our last route can be replaced by alternatives then we consider requesting
    // them. But only if route changing has not been temporarily disabled.
    if ((trip != null) && (trip.hasAlternatives()) && reroutingEnabled) {
      // If it's been a while since the alternates were fetched then grab
      // new ones.
      if (now > (trip.getCreationTime() +
                 settings.getTrafficRefreshSeconds() * 1000)) {
        // If we have exceeded the timeout period then just clear traffic.
        if (now > (trip.getCreationTime() +
                   settings.getTrafficTimeoutSeconds() * 1000)) {
          // Reached only when the trip is older than both the refresh period and the timeout. For
          // example, with a refresh of 300 s and a timeout of 900 s, a trip created at time 0
          // requests details after 300 s and has its transitions cleared after 900 s.
          if (trip.hasWarnings()) {
            AppLog.info("NavigationInternal", "Traffic data has timed out.");
            trip.clearTransitions();
            routeState.setTrafficStatus(0);
          }
        }
        // Request new details for the current route.
        requestMissingDetails();
      }
    }

    // Tracing is one-shot. The flag is cleared here, so it must be set again to trace another
    // update.
    if (tracing) {
      Debug.stopMethodTracing();
      tracing = false;
    }
  }

  /**
   * Asks the {@link Router} to find a new route starting at the current
   * location, and returning to the current destination.
   */
  public final void onRerouteNeeded(DriveAboutLocation location) {
    checkNavigationThread();

    // If rerouting is disabled then just stop here.
    if (!reroutingEnabled) {
      return;
    }

    NavigationState progress = routeState.getProgress();

    if ((progress == null) || (progress.getCurrentRoute() == null)) {
      AppLog.warn("NavigationInternal", "Not rerouting: no current route");

    } else {
      Trip currentRoute = progress.getPathfinderRoute();
      // The offline path needs a pathfinder route with id 0, no offline routing or awaited
      // response in progress, and an online request already pending. If a request is pending but
      // these do not all hold, nothing happens, so at most one online reroute is outstanding.
      if (routeSource != null && currentRoute != null && currentRoute.getRouteId() == 0
          && !offlineRouting && !awaitingResponse && pendingRequest != null) {
        // Kick the route source thread and force a new route. Don't do this
        // more often than ten seconds since it's such an expensive operation.
        if (lastOfflineFailure == -1
            || (SystemClock.uptimeMillis() - lastOfflineFailure) > 10000) {
          AppLog.warn("NavigationInternal", "Rerouting offline!");
          // Set before the request, so the result is accepted by onOfflineRouteResult instead of
          // being dropped.
          offlineRouting = true;
          routeSource.requestRoute(location, currentRoute);
          notifyRouteChanged();
        }
      } else if (pendingRequest == null) {
        AppLog.warn("NavigationInternal", "Rerouting!");
        pendingRequest = routeFactory.requestRouteFromLocation(location,
            progress.getCurrentRoute(), 4);
        notifyRouteChanged();
      }
    }
  }

  public final void onNetworkError() {
    checkNavigationThread();

    // Listeners hear of the error only when no offline route is being computed, since that result
    // is reported on its own.
    awaitingResponse = false;

    AppLog.warn("NavigationInternal", "Network error");

    if (!offlineRouting) {
      notifyRouteResult(0, null);
    }
  }

  final boolean isReroutingEnabled() {
    return reroutingEnabled;
  }

  /**
   * Sets a pending request for a route from the given location via the given
   * places.
   */
  public final void requestRoute(DriveAboutLocation source, Place[] names, int waypointIndex,
      int routeCount, DirectionsOption[] options) {
    checkNavigationThread();

    // Replaces any pending request. A response to the old one then no longer matches and is
    // handled as a route update or dropped.
    pendingRequest =
        routeFactory.requestRouteViaWaypoints(source, names, waypointIndex, routeCount, options);
  }

  /**
   * Initializes the routes managed by this navigation engine from a list of routes.
   */
  public final void onRoutesLoaded(RouteRequestHolder holder) {
    Trip[] routes = holder.getRoute().getRoutes();
    // Loaded routes always start with the first one as primary and are not marked as serialized.
    routeState.setRoute(routes, /*routeIndex*/ 0, /*isSerialized*/ false);
  }

  public final void onRouteResponse(DirectionsRequest directionsRequest) {
    checkNavigationThread();

    // Mark that a response has been received
    awaitingResponse = true;

    // Return trip and saving requests are stored rather than navigated.
    if (directionsRequest.isTransitAction() || directionsRequest.isWalkAction()) {
      // Transit and walk responses are saved, never navigated, even when they are the pending
      // request.
      handleRequestCompleted(directionsRequest);
      return;
    }

    // A response to the pending request brings a new route.
    if (directionsRequest == pendingRequest) {
      handleNewRoute(pendingRequest);
      return;
    }

    // Otherwise it deals with the routes we've already got. Search for any route 
    // that's waiting for another request and complete it. If there are no alternates
    // this just completes the primary route.
    NavigationState state = routeState.getProgress();
    Trip[] routes = state.getRoutes();
    if (routes != null) {
      for (int i=0; i<routes.length; ++i) {
        if (routes[i].getListener() == directionsRequest) {
          // We found the route and are ready to accept this response
          routes[i].setListener(null);
          // The listener is cleared first, so a later detail request for this route can be issued.
          applyRouteUpdate(directionsRequest, i);
          return;
        }
      }
    }

    // We thought this was a route we needed but it didn't match anything.
    // Drop it on the floor.
    AppLog.info("NavigationInternal", "Dropping route response: " + directionsRequest);
  }

  private void handleRequestCompleted(DirectionsRequest directionsRequest) {
    // Clear the completed request
    if (directionsRequest == waypointRequest) {
      waypointRequest = null;
    } else if (directionsRequest == returnTripRequest) {
      returnTripRequest = null;
    }

    // The stored reference is cleared above whether or not the request succeeded; only a
    // successful one is persisted below.
    AppLog.info("NavigationInternal", "Request for " + (directionsRequest.isTransitAction() 
        ? "return trip" : "saving route") + (directionsRequest.isStatusOk() ? " succeeded." 
        : " failed."));

    // Record the request only if successful
    if (directionsRequest.isStatusOk()) {
      // If it's a transit action, then it must be a return trip.  We save that
      // as a special case.
      SavedDirectionsStore savedDirections = SavedDirectionsStore.getInstance(context);
      if (directionsRequest.isTransitAction()) {
        savedDirections.setReturnDirection(directionsRequest);
      } else {
        savedDirections.addSavedDirection(directionsRequest);
      }
      savedDirections.save();
    }
  }

  private void handleNewRoute(DirectionsRequest completedRequest) {
    // Cleared before checking status, so a failed response also allows the next reroute or
    // refresh.
    pendingRequest = null;
    if (completedRequest.isStatusOk()) {
      // If we had gotten an offline generated route then all bets are off
      if (routeSource != null && offlineRouting) {
        // An online route supersedes any offline computation; its later result is dropped as
        // stale.
        resetOfflineState();
      }
      Trip[] routes = completedRequest.getRoutes();
      for (Trip route : routes) {
        AppLog.warn("NavigationInternal", "New route received: " + route.getName());
      }
      // If the alternative route has only two legs and is
      // far better than the primary route, replace the primary route.
      if ((routes.length >= 2) && (routes[1].getLegs().length == 2)
          && isSignificantlyBetter(routes[0], routes[1],
              completedRequest.getAlternateExtraMeters())) {
        // isSignificantlyBetter(routes[0], routes[1]) is true when routes[0] is too long. The
        // first route is then dropped and the alternative becomes primary.
        Trip[] fixedRoutes = new Trip[routes.length - 1];
        System.arraycopy(routes, 1, fixedRoutes, 0, fixedRoutes.length);
        routes = fixedRoutes;
      }
      if (routes.length >= 2) {
        // Find the smallest distance
        int minDistance = routes[0].getTotalDistance();
        for (int i = 1; i < routes.length; i++) {
          if (routes[i].getTotalDistance() < minDistance) {
            minDistance = routes[i].getTotalDistance();
          }
        }
        // Store each route's extra distance over the shortest one
        for (Trip route : routes) {
          // For example, totals of 5000, 5400 and 6100 m store 0, 400 and 1100.
          route.setStepIndex(route.getTotalDistance() - minDistance);
        }
      }
      // Assumes a successful request carries at least one route. A non-null listener marks a
      // detail request already in flight.
      if (routes[0].isEmptyRoute() && routes[0].getListener() == null) {
        // request the details of the route
        routes[0].setListener(routeFactory.requestRouteFromRoute(routes[0], 3));
      }

      routeState.setRoute(routes, 0, routes[0].isTransit());
    } else if (!completedRequest.isTransitAction()) {
      // If it was a return trip request, we don't want to alert users if it failed.
      notifyRouteResult(2, completedRequest);
    }
  }

  private static boolean isSignificantlyBetter(Trip other, Trip current,
      int alternateExtraMeters) {
    int distOther = other.getTotalDistance();
    int distCurrent = current.getTotalDistance();
    int distDiff = distOther - distCurrent;
    // The margin is about 9/8 of alternateExtraMeters, rounded. For example, 800 gives (801 >> 3)
    // = 100, plus 800 = 900, so the first route must be more than 900 m longer than the second. An
    // input of 0 gives a margin of 0.
    int altDiff = ((alternateExtraMeters + 1) >> 3) + alternateExtraMeters;
    boolean better = (distDiff > altDiff);
    return better;
  }

  public final void onOfflineRouteResult(Trip offlineRoute, int resultCode) {
    checkNavigationThread();

    if (!offlineRouting) {
      // A stale response came in. Just drop it on the floor.
      AppLog.info("NavigationInternal", "Dropping unwanted offline generated route");
      return;
    }
    offlineRouting = false;
    if (resultCode == 0) {
      // Success resets the failure throttle, so the next failure shows an error again.
      lastOfflineFailure = -1;
      // Use the generated route.
      replaceRoute(offlineRoute, true);
      DebugLog.logInt("j", resultCode);
    } else {
      // We were unable to generate a route. Show an error message, but only once.
      AppLog.warn("NavigationInternal", "Finding offline route failed with status: " + resultCode);
      // Only the first failure since the last success or reset notifies listeners; later failures
      // only log.
      if (lastOfflineFailure == -1) {
        notifyRouteResult(1, null);
        DebugLog.logInt("j", resultCode);
      }
      // Updated on every failure, so the ten second retry wait counts from the most recent one.
      lastOfflineFailure = SystemClock.uptimeMillis();
    }
  }

  /**
   * Makes the given route the current one.
   *
   * @param route A route that we've already got, or an offline route.
   * @param offlineRoute whether the route replaces all routes as an offline route.
   */
  public final void replaceRoute(Trip route, boolean offlineRoute) {
    checkNavigationThread();

    Trip[] routes = null;
    int index = -1;
    // An offline route replaces all routes, becomes primary at index 0, and skips the detail
    // request below.
    if (offlineRoute) {
      routes = new Trip[] { route };
      routeState.setRoute(routes, 0, false);
      return;
    } else {
      NavigationState state = routeState.getProgress();
      routes = state.getRoutes();

      if (routes == null) {
        return;
      }

      // Find it in the list
      for (int i=0; i<routes.length; ++i) {
        if (routes[i] == route) {
          index = i;
          break;
        }
      }

      if (index < 0) {
        // Wasn't in the list. Ignore.
        return;
      }
    }

    // Kick off a request to get the human readable metadata - in case user decides to
    // come back and take a route.
    if (route.isEmptyRoute() && route.getListener() == null) {
      route.setListener(routeFactory.requestRouteFromRoute(route, 3));
    }

    // Make this one primary.
    routeState.setRoute(routes, index, true);
  }

  /**
   * Requests a route through the given places.
   */
  public final void requestWaypointRoute(Place[] names, int routeCount,
      DirectionsOption[] options) {
    checkNavigationThread();

    // Kept apart from pendingRequest, so it never affects rerouting decisions.
    waypointRequest = routeFactory.requestRouteFromWaypoints(names, routeCount, options);
  }

  public final void startRouteRefresh(DriveAboutLocation location, Trip route) {
    checkNavigationThread();

    // Overwrites any pending request, including a reroute in flight.
    pendingRequest =
        routeFactory.requestRouteFromLocation(location, route, 2);
  }

  public final void onNavigationStarted() {
    clearPendingIfMatches(4);
  }

  public final void onNavigationStopped() {
    clearPendingIfMatches(5);
  }

  /**
   * Drops the pending request only when its action matches, but always cancels offline routing.
   */
  private void clearPendingIfMatches(int actionType) {
    if (pendingRequest != null) {
      if (pendingRequest.getAction() == actionType) {
        pendingRequest = null;
      }
    }
    if (offlineRouting) {
      resetOfflineState();
    }
  }

  public final void refreshRouteState() {
    routeState.reset();
  }

  private void applyRouteUpdate(DirectionsRequest request, int routeIndex) {
    boolean isSerializedRoute =
        (request.getAction() == 1);

    // Get the current routes
    NavigationState state = routeState.getProgress();
    Trip[] routes = state.getRoutes();

    if (request.isStatusOk()) {
      // Serialized routes are only applied once there is a current segment.
      if (!routeState.hasCurrentSegment() && isSerializedRoute) {
        // A successful serialized update that arrives with no current segment is discarded, not
        // retried.
        return;
      }
      AppLog.warn("NavigationInternal", "Received route update: actionType:" +
          request.getAction() + " routes number:" + request.getRoutes().length);

      // Only the first route of the response is used. It replaces the entry at routeIndex while
      // the primary index stays the same.
      Trip newRoute = request.getRoutes()[0];
      Trip oldRoute = routes[routeIndex];

      // Keep the name of the old route
      if (oldRoute.getName() != null) {
        newRoute.setName(oldRoute.getName());
      }

      // routes is a copy from getRoutes, so the change takes effect only through setRoute below.
      routes[routeIndex] = newRoute;
      routeState.setRoute(routes, state.getRouteIndex(), true);

    } else {
      // Failures of serialized (action 1) updates are not reported to listeners.
      if (!isSerializedRoute) {
        notifyRouteResult(2, request);
      }
    }
  }

  final synchronized void addListener(NavigationListener2 listener) {
    // Duplicates are ignored, so each listener is notified once per event.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  final synchronized void removeListener(NavigationListener2 listener) {
    listeners.remove(listener);
  }

  /**
   * errorCode is 0 after a network error and 1 after an offline failure, both with a null request.
   * It is 2 for a failed online request. Listeners are told before the status is logged.
   */
  private synchronized void notifyRouteResult(int errorCode,
      DirectionsRequest request) {
    NavigationState state = routeState.getProgress();
    // Callbacks run under this monitor. A listener that adds or removes listeners from inside a
    // callback changes the list during iteration.
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onRouteResponse(errorCode, request, state);
    }

    if (request == null) {
      // No need to analyse the request if it is null.
      return;
    }

    if (request.isStatusThree()) {
      AppLog.warn("NavigationInternal", "Destination not found");

    } else if (request.isStatusTwo()) {
      AppLog.warn("NavigationInternal", "Refinements required");

    } else if (request.isStatusFive()) {
      AppLog.warn("NavigationInternal", "No routing coverage");

    } else if (request.isPartialResult()) {
      AppLog.warn("NavigationInternal", "No routes found");

    } else {
      AppLog.warn("NavigationInternal", "Other routing failure");
    }
  }

  final synchronized void notifyListenersEvent(DirectionStep2 step, int eventType) {
    EventLog.log(new GuidanceEvent(step));
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onEventReceived(step, eventType);
    }
  }

  final synchronized void notifyListenersEventCleared(DirectionStep2 step, int eventType) {
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onEventCleared(step, eventType);
    }
  }

  final synchronized void notifyListenersDirections() {
    NavigationState state = routeState.getProgress();
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onOffRoute(state);
    }
  }

  final synchronized void notifyListenersOffRoute() {
    NavigationState state = routeState.getProgress();
      for (Iterator i = listeners.iterator(); i.hasNext();) {
        NavigationListener2 listener = (NavigationListener2)i.next();
        listener.onTrafficUpdated(state);
      }
  }

  final synchronized void notifyListenersStepAdvanced() {
    NavigationState state = routeState.getProgress();
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onRouteUpdated(state);
    }
  }

  final synchronized void notifyListenersRerouted() {
    NavigationState state = routeState.getProgress();
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onRerouted(state);
    }
  }

  final synchronized void notifyListenersTraffic() {
    NavigationState state = routeState.getProgress();
    // Listeners are called only when there is a current step.
    if (state.getCurrentStep() != null) {
      for (Iterator i = listeners.iterator(); i.hasNext();) {
        NavigationListener2 listener = (NavigationListener2)i.next();
        listener.onStepChanged(state);
      }
    }
  }

  private synchronized void notifyRouteChanged() {
    NavigationState state = routeState.getProgress();
    for (Iterator i = listeners.iterator(); i.hasNext();) {
      NavigationListener2 listener = (NavigationListener2)i.next();
      listener.onNavigationStarted(state);
    }
  }

  /**
   * Trigger a fetch for route component details that weren't loaded or
   * which have been unloaded.
   */
  public final void fetchMissingRouteDetails() {
    Trip[] routes = routeState.getProgress().getRoutes();
    if (routes == null) {
      return;
    }
    for (Trip route : routes) {
      // A non-null listener marks a request in flight, so each empty route gets at most one
      // request.
      if (route.isEmptyRoute()
          && route.getListener() == null) {
        route.setListener(routeFactory.requestRouteFromRoute(route, 3));
      }
    }
  }

  /**
   * offlineRouting is only set true when routeSource is non-null, which this relies on.
   */
  private void resetOfflineState() {
    offlineRouting = false;
    lastOfflineFailure = -1;
    routeSource.cancelRoute();
  }

  private void requestMissingDetails() {
    // If there's just been a request made then hold off.
    if (pendingRequest != null) {
      return;
    }

    Trip route = routeState.getProgress().getCurrentRoute();
    // Only one detail request per route is in flight. The listener is cleared when its response
    // arrives in onRouteResponse.
    if (route.getListener() == null && routeState.hasCurrentSegment()) {
      route.setListener(routeFactory.requestRouteFromRoute(route, 1));
    }
  }

  private final void checkNavigationThread() {
    if (!BuildFlags.isReleaseBuild()) {
      if (navThread != Thread.currentThread()) {
        throw new RuntimeException("Method must be called on NavigationThread");
      }
    }
  }
}
