/*
 * Pairs a found trip with the route finder's status for message code 11.
 */
package com.google.android.maps.driveabout.directions;

final class TargetRequest {
   final Trip request;
   final int priority;

   TargetRequest(Trip request, int priority) {
      this.request = request;
      this.priority = priority;
   }
}
