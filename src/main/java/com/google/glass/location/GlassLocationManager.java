package com.google.glass.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The device's locations for the whole process, from the platform's location manager. The
 * application sets it up when it starts.
 */
public final class GlassLocationManager {
  private static GlassLocationManager instance;

  private final LocationManager locationManager;

  private GlassLocationManager(Context context) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Called by the application when the process starts. */
  public static synchronized void init(Context context) {
    instance = new GlassLocationManager(context.getApplicationContext());
  }

  public static synchronized GlassLocationManager getInstance() {
    return instance;
  }

  public Location getLastKnownLocation(String provider) {
    return locationManager.getLastKnownLocation(provider);
  }

  /** {@code listener} hears on the main thread. */
  public void requestLocationUpdates(String provider, long minTime, float minDistance,
      LocationListener listener) {
    locationManager.requestLocationUpdates(provider, minTime, minDistance, listener,
        Looper.getMainLooper());
  }

  public void removeLocationUpdates(LocationListener listener) {
    locationManager.removeUpdates(listener);
  }
}
