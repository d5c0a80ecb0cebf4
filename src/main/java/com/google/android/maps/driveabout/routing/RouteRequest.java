/*
 * Carries a start location and the trip to route toward, from requestRoute to the route thread's
 * handler.
 */
package com.google.android.maps.driveabout.routing;

import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.location.DriveAboutLocation;

final class RouteRequest {
  final DriveAboutLocation start;
  final Trip end;

  RouteRequest(DriveAboutLocation start, Trip end) {
    this.start = start;
    this.end = end;
  }
}
