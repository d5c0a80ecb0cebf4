/*
 * Pairs a found trip, or null, with the status code that findRoute produced.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.Trip;

final class RouteResult {
  Trip route;
  int status;

  public RouteResult(Trip route, int status) {
    this.route = route;
    this.status = status;
  }
}
