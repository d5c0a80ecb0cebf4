/*
 * Bridges orientation callbacks to a FixListener. Each heading and pitch sample is stored as the
 * owner's current heading and wrapped in a ProviderFix tagged android_orientation.
 */
package com.google.glass.maps.location;

import com.google.android.maps.driveabout.location.EventMarker;
import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.ProviderFix;

final class OrientationRelay implements OrientationCallback {
   final BaseLocationProvider owner;
   private FixListener listener;
   private EventMarker status;

   OrientationRelay(BaseLocationProvider owner) {
      this.owner = owner;
   }

   @Override
   public final void onOrientationAccuracyChanged(int accuracy) {
      if(this.status != null) {
         EventMarker marker = this.status;
      }

   }

   @Override
   public final void onOrientationChanged(long timeMillis, float heading, float pitch) {
      this.owner.heading = heading;
      // The listener is dereferenced here, so setListener must have been called before the sensor
      // delivers events.
      this.listener.onFixUpdated(new ProviderFix("android_orientation", timeMillis, heading, pitch));
   }

   final void setListener(FixListener listener) {
      this.listener = listener;
   }
}
