package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.os.Handler;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.directions.Trip;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.Polyline2;
import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.googlenav.common.Clock;

import java.util.Arrays;

/**
 * Keeps the last accurate GPS fix and recent speeds, and after a silence projects the position
 * along the route. Incoming fixes are not forwarded; downstream only receives projected fixes.
 */
public final class TunnelHeartbeatProvider extends ForwardingLocationFilter
{
  private final Handler eventHandler;
  private final Runnable heartbeat = new HeartbeatTask(this);
  private long lastFixTime;
  private DriveAboutLocation lastLocation;
  /**
   * Ring of the last 10 speeds. -1 marks an empty slot or a fix without speed.
   */
  private final float[] recentSpeeds = new float[10];
  private final Clock timeSource;
  private DriveAboutSettings settings;
  private int speedIndex = 0;

  public TunnelHeartbeatProvider(FixListener paramFixListener, Handler paramHandler, Clock paramClock)
  {
    super("da_tunnel_heartbeat", paramFixListener);
    this.eventHandler = paramHandler;
    this.timeSource = paramClock;
    Arrays.fill(this.recentSpeeds, -1.0F);
  }

  // Advances the location along its matched route by the given distance.
  private static DriveAboutLocation buildProjected(DriveAboutLocation paramDriveAboutLocation, float paramFloat)
  {
    // The distance in meters is converted into route units at the fix latitude.
    float f1 = paramFloat * (float)GeoPoint.scaleAtLatitude(paramDriveAboutLocation.getLatitude());
    MatchedPosition localMatchedPosition = paramDriveAboutLocation.getRoutePosition();
    DriveAboutLocation localDriveAboutLocation;
    if (localMatchedPosition == null)
    {
      localDriveAboutLocation = null;
      return localDriveAboutLocation;
    }
    Trip localTrip = localMatchedPosition.getRoute();
    float f2 = f1 + (float)localTrip.distanceAlong(localMatchedPosition);
    Polyline2 localPolyline2 = localTrip.getPoints();
    int i = localTrip.indexAtDistance(f2);
    // Returns null when the target lies beyond the start of the last segment or before the route,
    // so no segment is available to interpolate.
    if ((i < 0) || (i >= -1 + localPolyline2.pointCount()))
      return null;
    GeoPoint localGeoPoint1 = localPolyline2.pointAt(i);
    GeoPoint localGeoPoint2 = localPolyline2.pointAt(i + 1);
    float f3 = (f2 - (float)localTrip.distanceAt(i)) / localGeoPoint1.distanceTo(localGeoPoint2);
    float f4;
    // Clamped so the point stays on the segment between i and i+1.
    if (f3 < 0.0F)
      f4 = 0.0F;
    else if (f3 > 1.0F)
      f4 = 1.0F;
    else
      f4 = f3;
    GeoPoint localGeoPoint3 = localGeoPoint1.scaledBy(localGeoPoint2, f4);
    localDriveAboutLocation = new DriveAboutLocation(paramDriveAboutLocation);
    localDriveAboutLocation.setLatitude(localGeoPoint3.getLatitude());
    localDriveAboutLocation.setLongitude(localGeoPoint3.getLongitude());
    localDriveAboutLocation.setBearing((float)GeoPoint.bearingBetween(localGeoPoint1, localGeoPoint2));
    return localDriveAboutLocation;
  }

  private static float computeMean(float[] paramArrayOfFloat)
  {
    int i = 0;
    int j = paramArrayOfFloat.length;
    float f = 0.0F;
    for (int k = 0; k < j; k++)
    {
      float f2 = paramArrayOfFloat[k];
      if (f2 != -1.0F)
      {
        f += f2;
        i++;
      }
    }
    // At least two valid samples are needed, otherwise -1 means "unknown".
    if (i < 2)
      return -1.0F;
    float f1 = f / i;
    return f1;
  }

  /**
   * At least 2 s. A 1500 ms GPS interval gives 3000 ms.
   */
  private long getTickDelay()
  {
    return Math.max(2000L, 2 * this.settings.getGpsUpdateInterval());
  }

  public static boolean isProjectedLocation(Location paramLocation)
  {
    if ((paramLocation instanceof DriveAboutLocation))
    {
      DriveAboutLocation localDriveAboutLocation = (DriveAboutLocation)paramLocation;
      if ((localDriveAboutLocation.isOnRoad()) && (localDriveAboutLocation.getSource().isHidden()))
        return true;
    }
    return false;
  }

  /**
   * Any pending tick is removed first, so at most one is queued.
   */
  private void scheduleTick(long paramLong)
  {
    if (this.eventHandler != null)
    {
      this.eventHandler.removeCallbacks(this.heartbeat);
      this.eventHandler.postDelayed(this.heartbeat, paramLong);
    }
  }

  public final void cancelHeartbeat()
  {
    if (this.eventHandler != null)
      this.eventHandler.removeCallbacks(this.heartbeat);
  }

  final void heartbeat()
  {
    // Before any accurate GPS fix, lastLocation is null and the instanceof check fails, so nothing
    // is generated.
    if (isProjectedLocation(this.lastLocation))
    {
      float f1 = 0.001F;
      float f2 = computeMean(this.recentSpeeds);
      // No projection below 2 m/s, or when the speed is unknown.
      if ((f2 == -1.0F) || (f2 < 2.0F))
        return;
      scheduleTick(getTickDelay());
      // Filling the ring with the mean keeps later heartbeats at this speed until new fixes
      // replace the slots.
      Arrays.fill(this.recentSpeeds, f2);
      long l1 = this.timeSource.elapsedRealtime();
      // Milliseconds times 0.001 times m/s gives meters: 3000 ms at 15 m/s is 45 m.
      float f3 = (l1 - this.lastFixTime) * f1 * f2;
      float f4 = Math.max(0.0F, f3);
      DriveAboutLocation localDriveAboutLocation = buildProjected(this.lastLocation, f4);
      if (localDriveAboutLocation != null)
      {
        localDriveAboutLocation.setTime(this.timeSource.currentTimeMillis());
        localDriveAboutLocation.setFixTime(l1);
        localDriveAboutLocation.setAccuracy(this.settings.getAccuracyThreshold());
        localDriveAboutLocation.setSpeed(f2);
        localDriveAboutLocation.setProjected(true);
        AppLog.log("TunnelProjectorLocationProvider", "Generated: " + localDriveAboutLocation + ", speed:" + f2 + " m:" + f4);
        super.onLocationChanged(localDriveAboutLocation);
      }
    }
  }

  @Override
  public final void onLocationChanged(Location paramLocation)
  {
    if ((paramLocation instanceof DriveAboutLocation))
    {
      DriveAboutLocation localDriveAboutLocation = (DriveAboutLocation)paramLocation;
      if ((localDriveAboutLocation.isGps()) && (localDriveAboutLocation.isGpsAccurate()))
      {
        this.settings = ConfigProvider.getSettings();
        scheduleTick(getTickDelay());
        this.lastLocation = localDriveAboutLocation;
        this.lastFixTime = this.timeSource.elapsedRealtime();
        // Only accurate GPS fixes restart the timer and feed the speed ring.
        this.recentSpeeds[this.speedIndex] = (localDriveAboutLocation.hasSpeed() ? localDriveAboutLocation.getSpeed() : -1.0F);
        this.speedIndex = ((1 + this.speedIndex) % 10);
      }
    }
  }

  public final void start()
  {
    this.settings = ConfigProvider.getSettings();
    scheduleTick(getTickDelay());
  }
}
