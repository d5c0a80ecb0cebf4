package com.google.android.maps.driveabout.location;

import android.location.Location;

import com.google.android.maps.driveabout.geometry.GeometryUtils;
import com.google.googlenav.motion.SpeedPredictor;

/**
 * Smooths orientation fixes, taking the bearing of the last location when it
 * is close to the reported orientation, and predicts the speed.
 */
public final class OrientationFilter extends ForwardingLocationFilter {
  /**
   * HeadingSmoother used to compute a smoothed bearing from orientation.
   */
  private final HeadingSmoother smoother = new HeadingSmoother();
  
  /**
   * SpeedPredictor used to compute a predicted speed.
   */
  private final SpeedPredictor predictor = new SpeedPredictor(false);

  /**
   * The last location received. May be null.
   */
  private Location lastLocation;

  /**
   * True iff the last bearing was taken from the last location.
   */
  private boolean wasAdjusted = false;

  /**
   * Speed of the last location that had one.
   */
  private float speed = 0;

  /**
   * Constructs an OrientationFilter forwarding to the given listener.
   */
  public OrientationFilter(FixListener downstream) {
    super("driveabout_orientation_filter", downstream);
  }

  @Override
  public final void onFixUpdated(ProviderFix fix) {
    final ProviderFix dispatchFix = new ProviderFix(fix);
    dispatchFix.setProvider("driveabout_orientation_filter");
    final float drivingBearing = fix.getOrientation();
    // Hysteresis: the location bearing is adopted within 25 degrees and kept within 30. A
    // 27-degree difference keeps it only if it was already in use.
    final float bearingDelta = wasAdjusted ? 30 : 25;
    // Use the location's bearing when the vehicle is moving and the bearing is
    // close to the reported orientation; otherwise use the orientation.
    final float bearing;
    // speed is the last reported one; a location without speed leaves the old value, so a stopped
    // vehicle can still count as moving.
    if (lastLocation != null && lastLocation.hasBearing() && speed > 0.2f
        && GeometryUtils.angularDistance(lastLocation.getBearing(), 
            drivingBearing) < bearingDelta) {
      // Both branches feed the same smoother, so switching sources does not reset smoothing.
      bearing = smoother.smooth(lastLocation.getBearing());
      wasAdjusted = true;
    } else {
      bearing = smoother.smooth(fix.getOrientation());
      wasAdjusted = false;
    }
    dispatchFix.setOrientation(bearing);
    // Predicted speed comes from the orientation fix's time and speed, not from locations.
    dispatchFix.setSpeed(predictor.predict(fix.getTime(), fix.getSpeed()));
    downstream.onFixUpdated(dispatchFix);
  }

  @Override
  public final void onLocationChanged(Location location) {
    // Locations are only stored here; nothing is forwarded downstream.
    lastLocation = location;
    if (location.hasSpeed()) {
      speed = location.getSpeed();
    }
  }
}
