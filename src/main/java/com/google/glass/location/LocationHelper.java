package com.google.glass.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * Location look-ups that several parts of the platform need.
 */
public final class LocationHelper {
  private static final String[] PROVIDERS = {
      LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

  private LocationHelper() {
  }

  /** The newest last known location of the providers, or null when none has one. */
  public static Location getLastLocation() {
    Location last = null;
    for (String provider : PROVIDERS) {
      Location location = GlassLocationManager.getInstance().getLastKnownLocation(provider);
      if (location != null && (last == null || location.getTime() > last.getTime())) {
        last = location;
      }
    }
    return last;
  }
}
