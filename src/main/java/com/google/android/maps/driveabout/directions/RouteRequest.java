/*
 * Holds the arguments of one route request so they can ride in a Message's obj to the navigation
 * thread, where processMessage unpacks them for the engine.
 */
package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.location.DriveAboutLocation;

final class RouteRequest {
   final DriveAboutLocation location;
   final int mode;
   final Place[] destinations;
   final Trip trip;
   final int flags;
   final DirectionsOption[] options;

   RouteRequest(DriveAboutLocation location, Place[] destinations, int mode, int flags, DirectionsOption[] options) {
      this.location = location;
      this.destinations = destinations;
      this.mode = mode;
      // The only constructor never takes a trip, so trip is null on every instance built here.
      this.trip = null;
      this.flags = flags;
      this.options = options;
   }
}
