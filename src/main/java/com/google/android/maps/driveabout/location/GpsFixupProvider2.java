package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

/**
 * Produces base locations from GPS fixup and network fixes.
 * <p>
 * Network fixes are dropped while GPS is enabled and available.  GPS fixup
 * fixes are wrapped and marked by whether they meet the accuracy limit; once
 * an accurate fix has been passed on, inaccurate ones are dropped.
 */
final class GpsFixupProvider2 extends ForwardingLocationFilter {
  /**
   * Replaced on every forwarded fixup fix.
   */
  private DriveAboutLocation fixedLocation;
  final LocationEngine engine;
  private boolean gpsEnabled;
  private boolean usingFixup;
  private int gpsStatus;
  
  /**
   * Output is published as driveabout_base_location. Status starts as unavailable until a status
   * event or a fixup fix says otherwise.
   */
  GpsFixupProvider2(LocationEngine engine, FixListener listener) {
    super("driveabout_base_location", listener);
    this.engine = engine;
    gpsEnabled = engine.locationSource.getProviders().contains(LocationManager.GPS_PROVIDER)
        && engine.locationSource.isProviderEnabled(LocationManager.GPS_PROVIDER);
    gpsStatus = LocationProvider.TEMPORARILY_UNAVAILABLE;
  }

  /**
   * True if GPS is enabled and available.
   */
  private boolean isFixupActive() {
    return gpsEnabled && gpsStatus == LocationProvider.AVAILABLE;
  }

  /**
   * Drops network fixes while GPS is available and marks GPS fixup fixes by
   * their accuracy.
   */
  @Override
  public final void onLocationChanged(Location location) {
    final String provider = location.getProvider();
    // Network fixes pass only while fixup is inactive; all other providers pass unless dropped
    // below.
    if (!provider.equals(LocationManager.NETWORK_PROVIDER) || !isFixupActive()) {
      if (provider.equals("driveabout_gps_fixup")) {
        // Once an accurate fix has been passed on, inaccurate ones are dropped.
        gpsEnabled = true;
        gpsStatus = LocationProvider.AVAILABLE;
        // Hysteresis: with limit 30, a fix must reach 20.001 or better to become accurate, then
        // stays accurate up to 30. Fixes without accuracy never pass.
        final float accuracyLimit = usingFixup ?
            LocationEngine.getAccuracyLimit() : LocationEngine.getBearingTolerance();
        final boolean pass = location.hasAccuracy() && 
            location.getAccuracy() <= accuracyLimit;
        if (pass || !usingFixup) {
          usingFixup = pass;
          fixedLocation =
              new DriveAboutLocation((Location) location);
          fixedLocation.setGps(true);
          fixedLocation.setGpsAccurate(usingFixup);
          location = fixedLocation;
        } else {
          // While usingFixup is true, inaccurate fixes are dropped and the flag stays set until
          // GPS is disabled or its status leaves AVAILABLE.
          return;
        }
      }
      super.onLocationChanged(location);
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {
    // Provider and status callbacks only update state here; none are forwarded downstream.
    if (provider.equals(LocationManager.GPS_PROVIDER)) {
      gpsEnabled = false;
      usingFixup = false;
    }
  }

  @Override
  public final void onProviderEnabled(String provider) {
    if (provider.equals(LocationManager.GPS_PROVIDER)) {
      gpsEnabled = true;
    }
  }

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {
    if (provider.equals(LocationManager.GPS_PROVIDER)) {
      gpsStatus = status;
      if(status != LocationProvider.AVAILABLE) {
        // The next fixup fix must again meet the tighter threshold.
        usingFixup = false;
      }
    }
  }
  
  /**
   * Updates whether GPS is in the list of available providers.
   */
  public final void refreshGpsEnabled() {
    gpsEnabled = engine.locationSource.getProviders().contains(LocationManager.GPS_PROVIDER)
        && engine.locationSource.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }
}
