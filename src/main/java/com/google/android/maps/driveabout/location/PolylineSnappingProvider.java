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
   * Stamped as the route index on every fix before snapping.
   */
  private int mode = 2;
  private Trip route;

  PolylineSnappingProvider(FixListener paramFixListener)
  {
    super("driveabout_polyline_snapping", paramFixListener);
  }

  @Override
  public final String getProviderName()
  {
    return this.providerName;
  }

  /**
   * The incoming fix is cast, so it must be a DriveAboutLocation, and its route index is set in
   * place.
   */
  @Override
  public final void onLocationChanged(Location paramLocation)
  {
    ((DriveAboutLocation)paramLocation).setRouteIndex(this.mode);
    // With no route, the fix is only copied and renamed.
    if (this.route == null)
    {
      super.onLocationChanged(paramLocation);
      return;
    }
    double d = GeoPoint.scaleAtLatitude(paramLocation.getLatitude());
    GeoPoint localGeoPoint = GeoPoint.fromDegrees(paramLocation.getLatitude(), paramLocation.getLongitude());
    // Search radius in meters: the fix accuracy plus the configured snap distance, then scaled
    // into GeoPoint units.
    float f = paramLocation.getAccuracy() + ConfigProvider.getSettings().getSnapDistance();
    MatchedPosition localMatchedPosition = this.route.findNearestPoint(localGeoPoint, f * d);
    DriveAboutLocation localObject = new DriveAboutLocation(paramLocation);
    // On-route confidence is binary here: 1 when a route point was found within the radius, 0
    // otherwise.
    if (localMatchedPosition != null)
    {
      localObject.setOnRteCon(1.0D);
      localObject.setBearing((float)localMatchedPosition.getSegmentBearing());
      localObject.setRoutePosition(localMatchedPosition);
    }
    else
    {
      localObject.setOnRteCon(0.0D);
    }
    super.onLocationChanged(localObject);
  }

  @Override
  public final void setMode(int paramInt)
  {
    this.mode = paramInt;
  }

  @Override
  public final void setRoute(Trip paramTrip)
  {
    this.route = paramTrip;
  }
}
