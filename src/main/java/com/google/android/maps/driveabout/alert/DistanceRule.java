/*
 * Base class for one distance bucket. isWithin treats maxDistance as an exclusive upper bound, and
 * subclasses supply formatRule to produce the text.
 */
package com.google.android.maps.driveabout.alert;

abstract class DistanceRule {
   int maxDistance;


   public DistanceRule(int maxDistance) {
      this.maxDistance = maxDistance;
   }

   protected abstract String formatRule(int distance, String streetName);

   public final boolean isWithin(int distance) {
      return distance < this.maxDistance;
   }
}
