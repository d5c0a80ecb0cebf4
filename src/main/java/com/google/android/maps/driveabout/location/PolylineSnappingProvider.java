/*
 * Snaps fixes to the current route. Each location's route index is first set to the current mode.
 * When a route is set, the nearest route point within the fix's accuracy plus the snap distance is
 * looked up. A copy then gets on-route confidence 1 with the segment bearing and matched position,
 * or confidence 0 when nothing matches. Without a route, the fix is forwarded with only the
 * provider relabelled.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;

import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.util.ConfigProvider;

public final class PolylineSnappingProvider extends ForwardingLocationFilter
  implements SnappingListener
{
  /**
   * Starts at 2 until setMode is called.
   */
  private int mode = 2;
  private Trip route;

  PolylineSnappingProvider(FixListener listener)
  {
    super("driveabout_polyline_snapping", listener);
  }

  @Override
  public final String getProviderName()
  {
    return this.providerName;
  }

  @Override
  public final void onLocationChanged(Location location)
  {
    ((DriveAboutLocation)location).setRouteIndex(this.mode);
    if (this.route == null)
    {
      super.onLocationChanged(location);
      return;
    }
    double scale = GeoPoint.scaleAtLatitude(location.getLatitude());
    GeoPoint point = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
    float meters = location.getAccuracy() + ConfigProvider.getSettings().getSnapDistance();
    // The search radius in meters is converted to GeoPoint units by the scale at the fix's
    // latitude.
    MatchedPosition matched = this.route.findNearestPoint(point, meters * scale);
    DriveAboutLocation snapped = new DriveAboutLocation(location);
    if (matched != null)
    {
      snapped.setOnRteCon(1.0D);
      // The receiver's bearing is replaced by the matched segment's bearing, so a snapped fix
      // points along the route.
      snapped.setBearing((float)matched.getSegmentBearing());
      snapped.setRoutePosition(matched);
    }
    else
    {
      snapped.setOnRteCon(0.0D);
    }
    super.onLocationChanged(snapped);
  }

  @Override
  public final void setMode(int newMode)
  {
    this.mode = newMode;
  }

  @Override
  public final void setRoute(Trip trip)
  {
    this.route = trip;
  }
}
