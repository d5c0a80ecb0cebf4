/*
 * Removes GPS bearings that are likely noise at low speed and passes every fix on as a copy
 * labelled with this filter's provider name. For GPS fixes flagged accurate, onLocationChanged
 * asks hasValidBearing. That method keeps two pieces of state across calls: a decaying sum of
 * velocity vectors and the last reported speed. Once a bearing has been sent downstream, any later
 * fix judged invalid loses its bearing. Fixes must arrive in time order, because the gap between
 * fix times drives both the reset and the decay.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.util.FloatMath;

import com.google.android.maps.driveabout.util.ConfigProvider;
import com.google.android.maps.driveabout.util.DriveAboutSettings;

public final class BearingNoiseFilter extends ForwardingLocationFilter
{
  /**
   * The last reported speed, reused for fixes that carry none; -1 means no speed is known yet.
   */
  private float mPeakCompSpeed = -1.0F;
  /**
   * The east (X) and north (Y) components of the decaying velocity sum, zeroed by resetHistory.
   */
  private float mPeakLinVeX;
  private float mPeakLinVeY;
  private long mPrevFixTime;
  /**
   * Until a fix with a bearing has gone downstream, bearings are never stripped, so the first
   * bearing always reaches listeners.
   */
  private boolean mSentFirstBearing;

  public BearingNoiseFilter(FixListener listener)
  {
    super("driveabout_bearing_noise_reduction", listener);
  }

  private static float getSpeedThreshold(Location location, float threshold)
  {
    // Receivers whose "receiver" extra starts with "samsung" get a fixed threshold of 10, whatever
    // the setting.
    if ((location.getExtras() != null) && (location.getExtras().getString("receiver") != null) && (location.getExtras().getString("receiver").startsWith("samsung")))
      threshold = 10.0F;
    return threshold;
  }

  private boolean hasValidBearing(Location location)
  {
    DriveAboutSettings settings = ConfigProvider.getSettings();
    long gap = location.getTime() - this.mPrevFixTime;
    this.mPrevFixTime = location.getTime();
    // A gap longer than the maximum fix gap makes old history meaningless, so it clears the sum
    // and the remembered speed and accepts the bearing.
    if (gap > settings.getMaxFixGap())
    {
      resetHistory();
      this.mPeakCompSpeed = -1.0F;
      return true;
    }
    float speed;
    if (location.hasSpeed())
    {
      this.mPeakCompSpeed = location.getSpeed();
      speed = this.mPeakCompSpeed;
    }
    else
    {
      // This fix has no speed and none is remembered, so there is nothing to judge against and the
      // bearing is accepted.
      if (!(this.mPeakCompSpeed >= 0.0F))
      {
        resetHistory();
        return true;
      }
      speed = this.mPeakCompSpeed;
    }
    // The setting is scaled by 0.01, so a setting of 300 gives a threshold of 3.
    float threshold = getSpeedThreshold(location, settings.getBearingNoiseSpeed() * 0.01F);
    // Above the threshold the bearing is trusted outright and the accumulated history is dropped.
    if (speed > threshold)
    {
      resetHistory();
      return true;
    }
    if (!location.hasBearing())
    {
      resetHistory();
      return false;
    }
    float north = 0.0F;
    float east = 0.0F;
    // At zero speed the unit vector stays zero, so this fix only decays the existing sum.
    if (speed > 0.0F)
    {
      east = FloatMath.sin(0.017453292F * location.getBearing());
      north = FloatMath.cos(0.017453292F * location.getBearing());
    }
    // Exponentially decaying sum of velocity vectors; the bearing counts once it exceeds the threshold.
    float decayTime = settings.getBearingDecayTime();
    // Example: a 1000 ms gap with a decay time of 1000 gives a decay of about 0.37, so the older
    // sum keeps about a third of its weight.
    float decay = (float)Math.exp(-gap / decayTime);
    this.mPeakLinVeX = (east * speed + decay * this.mPeakLinVeX);
    this.mPeakLinVeY = (north * speed + decay * this.mPeakLinVeY);
    // Compares squared magnitude with squared threshold, so no square root is needed; with
    // threshold 3 and sums of 2 and 2, 8 < 9 and the bearing is rejected.
    return this.mPeakLinVeX * this.mPeakLinVeX + this.mPeakLinVeY * this.mPeakLinVeY >= threshold * threshold;
  }

  private void resetHistory()
  {
    this.mPeakLinVeX = 0.0F;
    this.mPeakLinVeY = 0.0F;
  }

  @Override
  public final void onLocationChanged(Location location)
  {
    // The copy is made for every fix, so downstream never receives the caller's object.
    DriveAboutLocation copy = new DriveAboutLocation(location);
    copy.setProvider("driveabout_bearing_noise_reduction");
    if ((location instanceof DriveAboutLocation) && (((DriveAboutLocation)location).isGps()) && (((DriveAboutLocation)location).isGpsAccurate()))
    {
      // hasValidBearing is evaluated first, so the velocity history is updated on every accurate
      // GPS fix, even before the first bearing is sent.
      if (!hasValidBearing(location) && (this.mSentFirstBearing))
        copy.removeBearing();
      // Set only once a bearing actually goes downstream, not when one is merely judged valid.
      if (copy.hasBearing())
        this.mSentFirstBearing = true;
      this.downstream.onLocationChanged(copy);
    }
    else
    {
      this.downstream.onLocationChanged(copy);
    }
  }
}
