package com.google.android.maps.driveabout.location;

import android.location.Location;

import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;
import com.google.googlenav.common.Clock;

/**
 * Adjusts raw GPS fixes (accuracy, bearing, speed, signal) before forwarding. The driveabout_hmm
 * fixes only update the tunnel state.
 */
public final class GpsFixupProvider extends ForwardingLocationFilter
{
  private boolean bearingLocked;
  private boolean accuracyLocked;
  private final Clock clock;
  private long fixInterval = 0L;
  private boolean fixLocked;
  private LocationSource headingSource;
  private boolean inTunnel;
  private long lastFixTime = -1L;
  private DriveAboutSettings settings;
  private volatile IntPair timeSource;

  public GpsFixupProvider(FixListener paramFixListener, LocationSource paramLocationSource, Clock paramClock)
  {
    super("driveabout_gps_fixup", paramFixListener);
    this.headingSource = paramLocationSource;
    this.clock = paramClock;
  }

  // Estimates the accuracy from the satellite count until the receiver reports one.
  private void amendAccuracy(DriveAboutLocation paramDriveAboutLocation)
  {
    float f = 0.0F;
    if ((!this.accuracyLocked) && (paramDriveAboutLocation.hasAccuracy()) && (paramDriveAboutLocation.getAccuracy() > 0.0F))
      this.accuracyLocked = true;
    if ((!this.accuracyLocked) && (paramDriveAboutLocation.hasNumSatInFix()))
    {
      // Index 0 is three satellites. With a threshold of 40 and five satellites, i=2, the factor
      // is 0.5 and the accuracy is 24. Eight or more satellites give a factor of 0 and an accuracy
      // of 8.
      int i = -3 + paramDriveAboutLocation.getNumSatInFix();
      float f2 = this.settings.getAccuracyThreshold();
      if ((i >= 0) && (f2 > 8.0F))
      {
        switch (i)
        {
        case 0:
          f = 1.0F;
          break;
        case 1:
          f = 0.75F;
          break;
        case 2:
          f = 0.5F;
          break;
        case 3:
          f = 0.25F;
          break;
        case 4:
          f = 0.125F;
          break;
        default:
          // Falls through with f still 0, so the estimate becomes the 8 m floor.
          break;
        }
        float f1 = f2 - 8.0F;
        int j = (int)(f1 * f + 8.0F);
        paramDriveAboutLocation.setAccuracy(j);
      }
    }
  }

  /**
   * Scales any accuracy, including the estimate just set, but never below 4 m.
   */
  private void amendAccuracy(Location paramLocation)
  {
    if (!paramLocation.hasAccuracy())
      return;
    paramLocation.setAccuracy(Math.max(4.0F, this.settings.getAccuracyScale() * paramLocation.getAccuracy()));
  }

  /**
   * Bearings are dropped until the first non-zero bearing arrives. After that they are always
   * kept.
   */
  private void amendBearing(Location paramLocation)
  {
    if ((!this.bearingLocked) && (paramLocation.hasBearing()) && (paramLocation.getBearing() != 0.0F))
      this.bearingLocked = true;
    if (!this.bearingLocked)
      paramLocation.removeBearing();
  }

  private void amendDistanceRemaining(DriveAboutLocation paramDriveAboutLocation)
  {
    if (this.timeSource != null)
      paramDriveAboutLocation.setNumSatInFix(this.timeSource.getSecond());
  }

  /**
   * Until the bearing locks, the heading source fills the bearing. Negative headings are ignored.
   */
  private void amendHeading(Location paramLocation)
  {
    if (!this.bearingLocked)
    {
      float f = this.headingSource.getHeading();
      if (f >= 0.0F)
        paramLocation.setBearing(f);
    }
  }

  /**
   * Drops nothing until one fix has had at least 3 satellites. After that, fixes with fewer are
   * dropped.
   */
  private boolean hasInsufficientSignal(DriveAboutLocation paramDriveAboutLocation)
  {
    if (paramDriveAboutLocation.hasNumSatInFix())
    {
      int i = paramDriveAboutLocation.getNumSatInFix();
      if (i >= 3)
        this.fixLocked = true;
      if ((!this.fixLocked) || (i >= 3))
        return false;
      return true;
    }
    return false;
  }

  private void limitAccuracy(DriveAboutLocation paramDriveAboutLocation)
  {
    if ((this.fixLocked) && (paramDriveAboutLocation.hasNumSatInFix()) && (paramDriveAboutLocation.getNumSatInFix() < this.settings.getMinSatellites()) && (paramDriveAboutLocation.getAccuracy() < this.settings.getAccuracyThreshold()))
      paramDriveAboutLocation.setAccuracy(this.settings.getAccuracyThreshold());
  }

  private void limitAccuracyInTunnel(DriveAboutLocation paramDriveAboutLocation)
  {
    if ((this.inTunnel) && (paramDriveAboutLocation.getAccuracy() < this.settings.getAccuracyThreshold()))
      paramDriveAboutLocation.setAccuracy(this.settings.getAccuracyThreshold());
  }

  /**
   * Speeds over 100 m/s are removed, not clamped.
   */
  private static void limitSpeed(DriveAboutLocation paramDriveAboutLocation)
  {
    if ((paramDriveAboutLocation.hasSpeed()) && (paramDriveAboutLocation.getSpeed() > 100.0F))
      paramDriveAboutLocation.removeSpeed();
  }

  // After a gap in fixes, accurate fixes are reported as inaccurate for a few seconds.
  private void limitUpdateRate(DriveAboutLocation paramDriveAboutLocation)
  {
    if (paramDriveAboutLocation.getAccuracy() <= this.settings.getAccuracyThreshold())
    {
      long l = this.clock.elapsedRealtime();
      // A gap longer than the maximum holds fixes inaccurate for 5000 ms from now. Only fixes
      // within the threshold update lastFixTime.
      if ((this.lastFixTime > 0L) && (l - this.lastFixTime > this.settings.getMaxFixGap()))
        this.fixInterval = Math.max(5000L + l, this.fixInterval);
      this.lastFixTime = l;
      // One meter over the threshold, so downstream treats the fix as inaccurate.
      if (l < this.fixInterval)
        paramDriveAboutLocation.setAccuracy(1 + this.settings.getAccuracyThreshold());
    }
  }

  @Override
  public final void onLocationChanged(Location paramLocation)
  {
    if (paramLocation.getProvider().equals("driveabout_hmm"))
    {
      this.inTunnel = TunnelHeartbeatProvider.isProjectedLocation(paramLocation);
    }
    else
    {
      this.settings = ConfigProvider.getSettings();
      DriveAboutLocation localDriveAboutLocation = new DriveAboutLocation(paramLocation);
      localDriveAboutLocation.setGps(true);
      amendDistanceRemaining(localDriveAboutLocation);
      // The cast on the next line selects the Location overload. The satellite estimate must come
      // first, so that it is scaled too.
      amendAccuracy(localDriveAboutLocation);
      amendAccuracy((Location)localDriveAboutLocation);
      amendBearing(localDriveAboutLocation);
      amendHeading(localDriveAboutLocation);
      if (!hasInsufficientSignal(localDriveAboutLocation))
      {
        limitAccuracy(localDriveAboutLocation);
        limitAccuracyInTunnel(localDriveAboutLocation);
        limitSpeed(localDriveAboutLocation);
        limitUpdateRate(localDriveAboutLocation);
        super.onLocationChanged(localDriveAboutLocation);
      }
    }
  }

  /**
   * The bearing, accuracy and fix locks are kept across reset.
   */
  public final void reset()
  {
    this.lastFixTime = -1L;
    this.fixInterval = 0L;
    this.timeSource = null;
    this.inTunnel = false;
  }

  public final void setHeadingSource(LocationSource paramLocationSource)
  {
    this.headingSource = paramLocationSource;
  }

  public final void setTimeSource(IntPair paramIntPair)
  {
    this.timeSource = paramIntPair;
  }
}
