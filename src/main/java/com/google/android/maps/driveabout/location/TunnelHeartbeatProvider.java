/*
 * Generates projected locations when accurate GPS fixes stop arriving. Accurate GPS fixes are
 * recorded but not forwarded: the last fix, its time, and a ring of the last ten speeds. Each such
 * fix pushes the delayed heartbeat back. If the heartbeat fires while the last fix is on road with
 * a hidden snap source, the mean recent speed moves that fix along its matched route by the
 * distance travelled since the fix. The result is forwarded as a projected location. Each
 * successful heartbeat reschedules itself, so projections repeat until a fix arrives, speed is too
 * low, or cancelHeartbeat is called.
 */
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

public final class TunnelHeartbeatProvider extends ForwardingLocationFilter
{
  private final Handler eventHandler;
  /**
   * A single Runnable instance, so removeCallbacks can find and replace the pending post.
   */
  private final Runnable heartbeat = new HeartbeatTask(this);
  private long lastFixTime;
  private DriveAboutLocation lastLocation;
  /**
   * Ring buffer of recent speeds in m/s; -1 marks an empty slot that computeMean skips.
   */
  private final float[] recentSpeeds = new float[10];
  private final Clock timeSource;
  private DriveAboutSettings settings;
  private int speedIndex = 0;

  public TunnelHeartbeatProvider(FixListener listener, Handler handler, Clock clock)
  {
    super("da_tunnel_heartbeat", listener);
    this.eventHandler = handler;
    this.timeSource = clock;
    Arrays.fill(this.recentSpeeds, -1.0F);
  }

  // Advances the location along its matched route by the given distance.
  private static DriveAboutLocation buildProjected(DriveAboutLocation location, float meters)
  {
    // Converts meters to GeoPoint units at the fix's latitude.
    float offset = meters * (float)GeoPoint.scaleAtLatitude(location.getLatitude());
    MatchedPosition matched = location.getRoutePosition();
    DriveAboutLocation projected;
    if (matched == null)
    {
      projected = null;
      return projected;
    }
    Trip route = matched.getRoute();
    // The target distance along the route is the matched position's distance plus the offset.
    float target = offset + (float)route.distanceAlong(matched);
    Polyline2 points = route.getPoints();
    int index = route.indexAtDistance(target);
    // A target beyond the last segment, or before the route start, gives null, so projection stops
    // at the end of the route.
    if ((index < 0) || (index >= -1 + points.pointCount()))
      return null;
    GeoPoint start = points.pointAt(index);
    GeoPoint end = points.pointAt(index + 1);
    // Example: a target 30 units past the segment start on a 100-unit segment gives a fraction of
    // 0.3.
    float fraction = (target - (float)route.distanceAt(index)) / start.distanceTo(end);
    float clamped;
    // Clamped so the point stays on the segment between index and index+1.
    if (fraction < 0.0F)
      clamped = 0.0F;
    else if (fraction > 1.0F)
      clamped = 1.0F;
    else
      clamped = fraction;
    GeoPoint point = start.scaledBy(end, clamped);
    projected = new DriveAboutLocation(location);
    projected.setLatitude(point.getLatitude());
    projected.setLongitude(point.getLongitude());
    projected.setBearing((float)GeoPoint.bearingBetween(start, end));
    return projected;
  }

  private static float computeMean(float[] speeds)
  {
    int count = 0;
    int length = speeds.length;
    float sum = 0.0F;
    for (int k = 0; k < length; k++)
    {
      float speed = speeds[k];
      if (speed != -1.0F)
      {
        sum += speed;
        count++;
      }
    }
    // Fewer than two valid samples give -1, meaning no estimate; speeds of 10 and 12 with the rest
    // empty give 11.
    if (count < 2)
      return -1.0F;
    float mean = sum / count;
    return mean;
  }

  private long getTickDelay()
  {
    // Twice the GPS update interval, but at least 2 s: 1000 ms gives 2000, and 1500 ms gives 3000.
    return Math.max(2000L, 2 * this.settings.getGpsUpdateInterval());
  }

  public static boolean isProjectedLocation(Location location)
  {
    if ((location instanceof DriveAboutLocation))
    {
      DriveAboutLocation fix = (DriveAboutLocation)location;
      if ((fix.isOnRoad()) && (fix.getSource().isHidden()))
        return true;
    }
    return false;
  }

  private void scheduleTick(long delay)
  {
    if (this.eventHandler != null)
    {
      // Removing before posting keeps at most one heartbeat pending.
      this.eventHandler.removeCallbacks(this.heartbeat);
      this.eventHandler.postDelayed(this.heartbeat, delay);
    }
  }

  public final void cancelHeartbeat()
  {
    // Without a handler nothing was ever scheduled, so there is nothing to cancel.
    if (this.eventHandler != null)
      this.eventHandler.removeCallbacks(this.heartbeat);
  }

  final void heartbeat()
  {
    if (isProjectedLocation(this.lastLocation))
    {
      float secondsPerMs = 0.001F;
      float speed = computeMean(this.recentSpeeds);
      // No speed estimate, or a speed below 2 m/s, returns without rescheduling, so the heartbeat
      // stops until the next fix.
      if ((speed == -1.0F) || (speed < 2.0F))
        return;
      scheduleTick(getTickDelay());
      // Filling the ring with the mean keeps later heartbeats at this speed; new fixes then
      // replace one slot at a time.
      Arrays.fill(this.recentSpeeds, speed);
      long now = this.timeSource.elapsedRealtime();
      // Measured from the last real fix, which heartbeats never update, so each projection starts
      // from the same location. For example, 4000 ms at 15 m/s gives 60 m.
      float distance = (now - this.lastFixTime) * secondsPerMs * speed;
      float meters = Math.max(0.0F, distance);
      DriveAboutLocation projected = buildProjected(this.lastLocation, meters);
      if (projected != null)
      {
        projected.setTime(this.timeSource.currentTimeMillis());
        // Fix time uses elapsed realtime, while setTime above uses wall-clock milliseconds.
        projected.setFixTime(now);
        projected.setAccuracy(this.settings.getAccuracyThreshold());
        projected.setSpeed(speed);
        projected.setProjected(true);
        AppLog.log("TunnelProjectorLocationProvider", "Generated: " + projected + ", speed:" + speed + " m:" + meters);
        super.onLocationChanged(projected);
      }
    }
  }

  @Override
  public final void onLocationChanged(Location location)
  {
    if ((location instanceof DriveAboutLocation))
    {
      DriveAboutLocation fix = (DriveAboutLocation)location;
      if ((fix.isGps()) && (fix.isGpsAccurate()))
      {
        this.settings = ConfigProvider.getSettings();
        // Every accurate fix pushes the pending heartbeat back by a full tick delay.
        scheduleTick(getTickDelay());
        this.lastLocation = fix;
        this.lastFixTime = this.timeSource.elapsedRealtime();
        // A fix without speed stores -1, which computeMean ignores.
        this.recentSpeeds[this.speedIndex] = (fix.hasSpeed() ? fix.getSpeed() : -1.0F);
        // The index wraps from 9 back to 0.
        this.speedIndex = ((1 + this.speedIndex) % 10);
      }
    }
  }

  public final void start()
  {
    // Must run before the first heartbeat, because getTickDelay and heartbeat read settings.
    this.settings = ConfigProvider.getSettings();
    scheduleTick(getTickDelay());
  }
}
