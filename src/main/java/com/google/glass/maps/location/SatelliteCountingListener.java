/*
 * Wraps a FixListener for GpsLocationProvider and forwards every callback unchanged. For GPS
 * locations it also copies satellite counts from the location extras into the owner.
 */
package com.google.glass.maps.location;

import android.location.Location;
import android.os.Bundle;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.IntPair;
import com.google.android.maps.driveabout.location.ProviderFix;

final class SatelliteCountingListener implements FixListener {
   FixListener listener;
   final GpsLocationProvider owner;

   SatelliteCountingListener(GpsLocationProvider owner, FixListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onFixUpdated(ProviderFix fix) {
      this.listener.onFixUpdated(fix);
   }

   @Override
   public final void onLocationChanged(Location location) {
      // Network fixes, and GPS fixes missing either extras key, leave the owner's previous counts
      // untouched.
      if("gps".equals(location.getProvider())) {
         Bundle extras = location.getExtras();
         if(extras != null && extras.containsKey("visible_satellites") && extras.containsKey("satellites")) {
            // Counts are stored and GpsStatus listeners notified before the wrapped listener sees
            // the location, so a listener reading getGpsFix inside onLocationChanged gets this
            // fix's counts. The pair holds visible_satellites first, then satellites.
            this.owner.satelliteStatus = new IntPair(location.getExtras().getInt("visible_satellites"), location.getExtras().getInt("satellites"));
            this.owner.notifyGpsStatusListeners();
         }
      }

      this.listener.onLocationChanged(location);
   }

   @Override
   public final void onProviderDisabled(String provider) {
      this.listener.onProviderDisabled(provider);
   }

   @Override
   public final void onProviderEnabled(String provider) {
      this.listener.onProviderEnabled(provider);
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
      this.listener.onStatusChanged(provider, status, extras);
   }
}
