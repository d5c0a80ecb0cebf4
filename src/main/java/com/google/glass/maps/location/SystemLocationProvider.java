/*
 * Implements the location half of LocationSource directly on the platform LocationManager. Fixes,
 * the provider list, enabled state and GPS status listeners all come from the system. FixListeners
 * are registered with it unwrapped.
 */
package com.google.glass.maps.location;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.IntPair;

import java.util.List;

public final class SystemLocationProvider extends BaseLocationProvider {
   private final LocationManager locationManager;
   private GpsStatus gpsStatus;

   public SystemLocationProvider(Context context) {
      super(context);
      this.locationManager = (LocationManager)context.getSystemService("location");
   }

   @Override
   public final Location getLocation(String provider) {
      return this.locationManager.getLastKnownLocation(provider);
   }

   @Override
   public final List getProviders() {
      return this.locationManager.getAllProviders();
   }

   @Override
   public final void removeListener(FixListener listener) {
      // This must be the same listener object given to requestUpdates for the platform to match
      // it.
      this.locationManager.removeUpdates(listener);
   }

   @Override
   public final void requestUpdates(String provider, long minTime, float minDistance, FixListener listener) {
      this.locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
   }

   @Override
   public final boolean addGpsListener(GpsStatus.Listener listener) {
      return this.locationManager.addGpsStatusListener(listener);
   }

   @Override
   public final void removeGpsListener(GpsStatus.Listener listener) {
      this.locationManager.removeGpsStatusListener(listener);
   }

   @Override
   public final boolean isProviderEnabled(String provider) {
      return this.locationManager.isProviderEnabled(provider);
   }

   @Override
   public final IntPair getGpsFix() {
      // Passing the previous GpsStatus back lets the platform refill that object instead of
      // allocating one per call; on the first call it is null and a new one is returned.
      this.gpsStatus = this.locationManager.getGpsStatus(this.gpsStatus);
      int usedInFix = 0;
      int total = 0;
      // Counts every reported satellite and those used in the fix; e.g. 9 satellites of which 6
      // have usedInFix true give IntPair(9, 6).
      for(GpsSatellite satellite : this.gpsStatus.getSatellites()) {
         ++total;
         usedInFix = satellite.usedInFix() ? usedInFix + 1 : usedInFix;
      }

      return new IntPair(total, usedInFix);
   }
}
