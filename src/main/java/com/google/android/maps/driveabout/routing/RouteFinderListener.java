/*
 * Receives the found trip, or null, together with RouteFinder's status code.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.Trip;

public interface RouteFinderListener {
  void onRouteFound(Trip trip, int res);
}
