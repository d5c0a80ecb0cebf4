package com.google.glass.navlib;

import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.Place;

/**
 * A listener for navigation events.
 */
public interface NavigationListener {

  /**
   * All the reasons the routing engine can be unsuccessful.
   */
  enum RouteFailureReason {
    /**
     * The session reports this at most once, until the next route update clears its flag.
     */
    NETWORK_FAILURE,
    OFFLINE_ROUTING_FAILURE,
    /**
     * This is the only reason delivered with alternatives, which are the candidate places taken
     * from the directions request.
     */
    REFINEMENT_NEEDED,
    /**
     * The session reports this for more than one request status.
     */
    NAVIGATION_NOT_SUPPORTED,
    DESTINATION_NOT_FOUND,
    /**
     * Used when the request status matches none of the specific cases.
     */
    ROUTING_ERROR
  }

  /**
   * Called each time a request for a route changes.
   *
   * Use this method to react to changes in the route such as updated directions,
   * steps or time to arrival.
   */
  void onRouteStateChanged(NavigationSession session, boolean fullRerouting);

  /**
   * Called when a leg of a route has been entered.
   */
  void onLegEntered(NavigationSession session, DirectionStep2 step, int legIndex);

  /**
   * Called when a leg of a route has been completed.
   */
  void onLegExited(NavigationSession session, DirectionStep2 step, int legIndex);

  /**
   * Called when route navigation has started.
   */
  void onNavigationStarted(NavigationSession session);

  /**
   * Called when route navigation fails (for whatever reason).
   * 
   * Use this method to take action for route navigation failure that is unique
   * to the application, such as retrying the route navigation or showing a
   * notification of the failure.
   */
  void onRouteFailed(RouteFailureReason reason, Place[] alternatives);
}
