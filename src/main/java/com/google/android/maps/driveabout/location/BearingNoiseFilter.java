package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.util.FloatMath;

import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;

public final class BearingNoiseFilter extends ForwardingLocationFilter
{
  /**
   * A negative value means no speed has been seen since the last gap reset; without speed the
   * bearing cannot be judged and is accepted.
   */
  private float mPeakCompSpeed = -1.0F;
  private float mPeakLinVeX;
  private float mPeakLinVeY;
  private long mPrevFixTime;
  private boolean mSentFirstBearing;

  public BearingNoiseFilter(FixListener paramFixListener)
  {
    super("driveabout_bearing_noise_reduction", paramFixListener);
  }

  /**
   * Receivers whose "receiver" extra starts with the checked prefix get a fixed 10 m/s threshold;
   * all others keep the configured one.
   */
  private static float getSpeedThreshold(Location paramLocation, float paramFloat)
  {
    if ((paramLocation.getExtras() != null) && (paramLocation.getExtras().getString("receiver") != null) && (paramLocation.getExtras().getString("receiver").startsWith("samsung")))
      paramFloat = 10.0F;
    return paramFloat;
  }

  private boolean hasValidBearing(Location paramLocation)
  {
    DriveAboutSettings localDriveAboutSettings = ConfigProvider.getSettings();
    // Updated on every call, so the next gap is measured from this fix. The first fix sees a gap
    // from zero and takes the reset branch.
    long l = paramLocation.getTime() - this.mPrevFixTime;
    this.mPrevFixTime = paramLocation.getTime();
    // After a long gap the history is stale, so it is cleared and the fix's bearing is accepted as
    // is.
    if (l > localDriveAboutSettings.getMaxFixGap())
    {
      resetHistory();
      this.mPeakCompSpeed = -1.0F;
      return true;
    }
    float f2;
    if (paramLocation.hasSpeed())
    {
      this.mPeakCompSpeed = paramLocation.getSpeed();
      f2 = this.mPeakCompSpeed;
    }
    else
    {
      // If no speed has been seen since the last gap, there is nothing to compare against, so the
      // bearing is accepted.
      if (!(this.mPeakCompSpeed >= 0.0F))
      {
        resetHistory();
        return true;
      }
      f2 = this.mPeakCompSpeed;
    }
    // The setting is scaled by 0.01: a setting of 300 gives 3.0 m/s.
    float f1 = getSpeedThreshold(paramLocation, localDriveAboutSettings.getBearingNoiseSpeed() * 0.01F);
    if (f2 > f1)
    {
      resetHistory();
      return true;
    }
    // A missing bearing also clears the history, so accumulation starts fresh at the next bearing.
    if (!paramLocation.hasBearing())
    {
      resetHistory();
      return false;
    }
    float f3 = 0.0F;
    float f4 = 0.0F;
    // At zero speed the bearing adds nothing, and the history only decays.
    if (f2 > 0.0F)
    {
      f4 = FloatMath.sin(0.017453292F * paramLocation.getBearing());
      f3 = FloatMath.cos(0.017453292F * paramLocation.getBearing());
    }
    // Exponentially decaying sum of velocity vectors; the bearing counts once it exceeds the threshold.
    float f5 = localDriveAboutSettings.getBearingDecayTime();
    // With a 1000 gap and a decay time of 2000, the old sum is weighted by e^-0.5, about 0.61.
    float f6 = (float)Math.exp(-l / f5);
    this.mPeakLinVeX = (f4 * f2 + f6 * this.mPeakLinVeX);
    this.mPeakLinVeY = (f3 * f2 + f6 * this.mPeakLinVeY);
    return this.mPeakLinVeX * this.mPeakLinVeX + this.mPeakLinVeY * this.mPeakLinVeY >= f1 * f1;
  }

  private void resetHistory()
  {
    this.mPeakLinVeX = 0.0F;
    this.mPeakLinVeY = 0.0F;
  }

  @Override
  public final void onLocationChanged(Location paramLocation)
  {
    DriveAboutLocation localDriveAboutLocation = new DriveAboutLocation(paramLocation);
    localDriveAboutLocation.setProvider("driveabout_bearing_noise_reduction");
    if ((paramLocation instanceof DriveAboutLocation) && (((DriveAboutLocation)paramLocation).isGps()) && (((DriveAboutLocation)paramLocation).isGpsAccurate()))
    {
      // The first bearing always passes. Bearings are stripped only after one has been forwarded.
      if (!hasValidBearing(paramLocation) && (this.mSentFirstBearing))
        localDriveAboutLocation.removeBearing();
      if (localDriveAboutLocation.hasBearing())
        this.mSentFirstBearing = true;
      this.downstream.onLocationChanged(localDriveAboutLocation);
    }
    else
    {
      this.downstream.onLocationChanged(localDriveAboutLocation);
    }
  }
}
