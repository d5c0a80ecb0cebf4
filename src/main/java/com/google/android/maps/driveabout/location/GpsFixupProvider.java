/*
 * Conditions raw GPS fixes before forwarding them. Each fix is copied, marked as GPS, and run
 * through a fixed order of amend and limit steps. Fixes with fewer than three satellites are
 * dropped once a fix with three or more has been seen. Locations from the "driveabout_hmm"
 * provider are not forwarded; they only update the tunnel flag. The bearing, accuracy and fix
 * latches switch to true once and reset does not clear them, whereas reset does clear the timing,
 * the time source and the tunnel state.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;

import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.googlenav.common.Clock;

public final class GpsFixupProvider extends ForwardingLocationFilter
{
  /**
   * Latches once the receiver reports a nonzero bearing; until then receiver bearings are removed
   * and the heading source supplies one.
   */
  private boolean bearingLocked;
  /**
   * Latches once the receiver reports a positive accuracy; from then on satellite-based estimates
   * stop.
   */
  private boolean accuracyLocked;
  private final Clock clock;
  /**
   * Elapsed-realtime deadline before which accurate fixes are reported as just over the accuracy
   * threshold.
   */
  private long fixInterval = 0L;
  private boolean fixLocked;
  private LocationSource headingSource;
  private boolean inTunnel;
  private long lastFixTime = -1L;
  /**
   * Reloaded on every GPS fix in onLocationChanged before any helper reads it.
   */
  private DriveAboutSettings settings;
  /**
   * Volatile so that a value set by setTimeSource on another thread is seen by the next fix.
   */
  private volatile IntPair timeSource;

  public GpsFixupProvider(FixListener listener, LocationSource source, Clock systemClock)
  {
    super("driveabout_gps_fixup", listener);
    this.headingSource = source;
    this.clock = systemClock;
  }

  // Estimates the accuracy from the satellite count until the receiver reports one.
  private void amendAccuracy(DriveAboutLocation location)
  {
    float factor = 0.0F;
    if ((!this.accuracyLocked) && (location.hasAccuracy()) && (location.getAccuracy() > 0.0F))
      this.accuracyLocked = true;
    if ((!this.accuracyLocked) && (location.hasNumSatInFix()))
    {
      // Index 0 is three satellites. With a threshold of 40 and five satellites, extra=2, the factor
      // is 0.5 and the accuracy is 24. Eight or more satellites give a factor of 0 and an accuracy
      // of 8.
      int extra = -3 + location.getNumSatInFix();
      float threshold = this.settings.getAccuracyThreshold();
      // With fewer than three satellites, or a threshold of 8 or less, the accuracy is left
      // untouched.
      if ((extra >= 0) && (threshold > 8.0F))
      {
        switch (extra)
        {
        case 0:
          factor = 1.0F;
          break;
        case 1:
          factor = 0.75F;
          break;
        case 2:
          factor = 0.5F;
          break;
        case 3:
          factor = 0.25F;
          break;
        case 4:
          factor = 0.125F;
          break;
        default:
          // Falls through with factor still 0, so the estimate becomes the 8 m floor.
          break;
        }
        float range = threshold - 8.0F;
        // The cast truncates: with a threshold of 30 and factor 0.75, 22 * 0.75 + 8 = 24.5 becomes
        // 24.
        int accuracy = (int)(range * factor + 8.0F);
        location.setAccuracy(accuracy);
      }
    }
  }

  private void amendAccuracy(Location location)
  {
    if (!location.hasAccuracy())
      return;
    // Scales the accuracy but never below 4 m; with a scale of 0.5, an accuracy of 6 becomes 4.
    location.setAccuracy(Math.max(4.0F, this.settings.getAccuracyScale() * location.getAccuracy()));
  }

  private void amendBearing(Location location)
  {
    // A bearing of exactly 0 does not latch, so a receiver that reports 0 keeps having its bearing
    // replaced.
    if ((!this.bearingLocked) && (location.hasBearing()) && (location.getBearing() != 0.0F))
      this.bearingLocked = true;
    if (!this.bearingLocked)
      location.removeBearing();
  }

  private void amendDistanceRemaining(DriveAboutLocation location)
  {
    if (this.timeSource != null)
      location.setNumSatInFix(this.timeSource.getSecond());
  }

  private void amendHeading(Location location)
  {
    if (!this.bearingLocked)
    {
      float heading = this.headingSource.getHeading();
      // A negative heading means the source has none, and the bearing stays removed; headingSource
      // must be non-null while the bearing is unlocked.
      if (heading >= 0.0F)
        location.setBearing(heading);
    }
  }

  private boolean hasInsufficientSignal(DriveAboutLocation location)
  {
    if (location.hasNumSatInFix())
    {
      int satellites = location.getNumSatInFix();
      if (satellites >= 3)
        this.fixLocked = true;
      // Returns true only when fixLocked is set and this fix has fewer than three satellites;
      // fixes without a count always pass.
      if ((!this.fixLocked) || (satellites >= 3))
        return false;
      return true;
    }
    return false;
  }

  private void limitAccuracy(DriveAboutLocation location)
  {
    // Once a fix is established, a fix below the minimum satellite count cannot claim better
    // accuracy than the threshold.
    if ((this.fixLocked) && (location.hasNumSatInFix()) && (location.getNumSatInFix() < this.settings.getMinSatellites()) && (location.getAccuracy() < this.settings.getAccuracyThreshold()))
      location.setAccuracy(this.settings.getAccuracyThreshold());
  }

  private void limitAccuracyInTunnel(DriveAboutLocation location)
  {
    // The tunnel flag comes from the last "driveabout_hmm" location seen.
    if ((this.inTunnel) && (location.getAccuracy() < this.settings.getAccuracyThreshold()))
      location.setAccuracy(this.settings.getAccuracyThreshold());
  }

  private static void limitSpeed(DriveAboutLocation location)
  {
    // Speeds above 100 m/s are removed rather than clamped.
    if ((location.hasSpeed()) && (location.getSpeed() > 100.0F))
      location.removeSpeed();
  }

  // After a gap in fixes, accurate fixes are reported as inaccurate for a few seconds.
  private void limitUpdateRate(DriveAboutLocation location)
  {
    if (location.getAccuracy() <= this.settings.getAccuracyThreshold())
    {
      long now = this.clock.elapsedRealtime();
      // The lastFixTime > 0 test skips the first fix. Example: a gap detected at now=20000 sets
      // the deadline to 25000. Only fixes within the threshold update lastFixTime.
      if ((this.lastFixTime > 0L) && (now - this.lastFixTime > this.settings.getMaxFixGap()))
        this.fixInterval = Math.max(5000L + now, this.fixInterval);
      this.lastFixTime = now;
      if (now < this.fixInterval)
        location.setAccuracy(1 + this.settings.getAccuracyThreshold());
    }
  }

  @Override
  public final void onLocationChanged(Location location)
  {
    // Locations from this provider are consumed here and never forwarded.
    if (location.getProvider().equals("driveabout_hmm"))
    {
      this.inTunnel = TunnelHeartbeatProvider.isProjectedLocation(location);
    }
    else
    {
      this.settings = ConfigProvider.getSettings();
      DriveAboutLocation fix = new DriveAboutLocation(location);
      fix.setGps(true);
      amendDistanceRemaining(fix);
      // The first overload estimates accuracy from satellites; the Location cast below then
      // selects the scaling overload, so the scaling step applies to the estimate.
      amendAccuracy(fix);
      amendAccuracy((Location)fix);
      amendBearing(fix);
      amendHeading(fix);
      // The limit steps run only on fixes that are forwarded, so a dropped fix does not update
      // lastFixTime.
      if (!hasInsufficientSignal(fix))
      {
        limitAccuracy(fix);
        limitAccuracyInTunnel(fix);
        limitSpeed(fix);
        limitUpdateRate(fix);
        super.onLocationChanged(fix);
      }
    }
  }

  public final void reset()
  {
    // The bearing, accuracy and fix latches are left as they are.
    this.lastFixTime = -1L;
    this.fixInterval = 0L;
    this.timeSource = null;
    this.inTunnel = false;
  }

  public final void setHeadingSource(LocationSource source)
  {
    this.headingSource = source;
  }

  public final void setTimeSource(IntPair source)
  {
    this.timeSource = source;
  }
}
