/*
 * Serves location fixes from GlassLocationManager and reports satellite counts without the
 * platform's GPS status service. Each FixListener is wrapped in a SatelliteCountingListener, which
 * forwards its callbacks. On GPS fixes carrying satellite extras, the wrapper stores the counts
 * here and notifies the registered GpsStatus listeners. The provider list is fixed at gps and
 * network, and isProviderEnabled only checks membership in it.
 */
package com.google.glass.maps.location;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;

import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.IntPair;
import com.google.glass.location.GlassLocationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class GpsLocationProvider extends BaseLocationProvider {
   /**
    * Keyed by listener identity, so one FixListener always maps to one wrapper even if it
    * overrides equals; removeListener needs that same wrapper to cancel updates.
    */
   private final IdentityHashMap wrappers;
   private final ArrayList providers;
   private final Set listeners;
   private final GlassLocationManager locationManager = GlassLocationManager.getInstance();
   /**
    * Null until a GPS fix with both satellite extras arrives; written by the wrapper.
    */
   IntPair satelliteStatus;

   public GpsLocationProvider(Context context) {
      super(context);
      this.providers = new ArrayList();
      this.providers.add("gps");
      this.providers.add("network");
      this.listeners = new HashSet();
      this.wrappers = new IdentityHashMap();
   }

   final void notifyGpsStatusListeners() {
      for(GpsStatus.Listener listener : (Set<GpsStatus.Listener>)this.listeners) {
         // 4 is GpsStatus.GPS_EVENT_SATELLITE_STATUS
         listener.onGpsStatusChanged(4);
      }
   }

   @Override
   public final Location getLocation(String provider) {
      return this.locationManager.getLastKnownLocation(provider);
   }

   @Override
   public final List getProviders() {
      return this.providers;
   }

   @Override
   public final void removeListener(FixListener listener) {
      SatelliteCountingListener wrapper = (SatelliteCountingListener)this.wrappers.remove(listener);
      if(wrapper != null) {
         this.locationManager.removeLocationUpdates(wrapper);
      }

   }

   @Override
   public final void requestUpdates(String provider, long minTime, float minDistance, FixListener listener) {
      // Reusing an existing wrapper lets a listener request updates from several providers through
      // one registration object, which removeListener then passes to removeLocationUpdates.
      SatelliteCountingListener existing = (SatelliteCountingListener)this.wrappers.get(listener);
      SatelliteCountingListener wrapper = existing;
      if(existing == null) {
         wrapper = new SatelliteCountingListener(this, listener);
         this.wrappers.put(listener, wrapper);
      }

      this.locationManager.requestLocationUpdates(provider, minTime, minDistance, wrapper);
   }

   @Override
   public final boolean addGpsListener(GpsStatus.Listener listener) {
      this.listeners.add(listener);
      // Always reports success; the set absorbs duplicate listeners.
      return true;
   }

   @Override
   public final void removeGpsListener(GpsStatus.Listener listener) {
      this.listeners.remove(listener);
   }

   @Override
   public final boolean isProviderEnabled(String provider) {
      return this.providers.contains(provider);
   }

   @Override
   public final IntPair getGpsFix() {
      return this.satelliteStatus;
   }
}
