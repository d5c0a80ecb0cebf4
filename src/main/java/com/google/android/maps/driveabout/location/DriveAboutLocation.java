/*
 * Extends Android's Location with navigation state: GPS and accuracy flags, satellite count,
 * on-road flag, snap source and point, route match, on-route confidence, route index, fix time and
 * a projected flag. The copy constructor carries all of these over when the source is itself a
 * DriveAboutLocation. Otherwise they take their defaults, and the fix time is stamped with elapsed
 * realtime at construction. Filters in the location pipeline wrap fixes in this class and set
 * fields on the copy as it moves along.
 */
package com.google.android.maps.driveabout.location;

import android.location.Location;
import android.os.SystemClock;

import com.google.android.maps.driveabout.directions.MatchedPosition;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.geometry.LabeledFeature;

public final class DriveAboutLocation extends Location
{
  /**
   * Fix time in SystemClock elapsed-realtime milliseconds, not wall-clock time.
   */
  private long mFixTime;
  private boolean mIsGps;
  private boolean mIsGpsAccurate;
  private boolean mIsProjected = false;
  /**
   * -1 means the satellite count is unknown; hasNumSatInFix tests for a value of 0 or more.
   */
  private int mNumSatInFix = -1;
  private boolean mOnRoad;
  /**
   * -1 means the confidence is unset; hasOnRteCon tests for a value of 0 or more.
   */
  private double mOnRteCon = -1.0D;
  private int mRouteIndex = 0;
  private MatchedPosition mRtPos;
  private LabeledFeature mSource;
  private GeoPoint mSnappedPoint;

  public DriveAboutLocation(Location location)
  {
    super(location);
    // When copying another DriveAboutLocation, the early return keeps that fix's own mFixTime
    // instead of restamping it.
    if ((location instanceof DriveAboutLocation))
    {
      DriveAboutLocation other = (DriveAboutLocation)location;
      this.mIsGps = other.isGps();
      this.mIsGpsAccurate = other.isGpsAccurate();
      this.mOnRoad = other.isOnRoad();
      this.mSource = other.getSource();
      this.mSnappedPoint = other.mSnappedPoint;
      this.mRtPos = other.getRoutePosition();
      this.mOnRteCon = other.getOnRteCon();
      this.mNumSatInFix = other.mNumSatInFix;
      this.mRouteIndex = other.mRouteIndex;
      this.mFixTime = other.mFixTime;
      this.mIsProjected = other.mIsProjected;
      return;
    }
    // A plain Location gets the moment of wrapping as its fix time.
    this.mFixTime = SystemClock.elapsedRealtime();
  }

  public final float distanceTo(E6Point point)
  {
    float[] results = new float[1];
    // E6 coordinates are converted to degrees by multiplying by 1e-6, and Location.distanceBetween
    // returns the distance in meters in results[0].
    distanceBetween(getLatitude(), getLongitude(), 1.0E-06D * point.getLatitudeE6(), 1.0E-06D * point.getLongitudeE6(), results);
    return results[0];
  }

  /**
   * Adds 0.5 before flooring: 37.4219999 becomes 37422000.
   */
  public final E6Point getE6Point()
  {
    // Halves round upward, so -0.0000005 degrees becomes 0 rather than -1.
    return new E6Point((int)Math.floor(0.5D + getLatitude() * 1000000.0D), (int)Math.floor(0.5D + getLongitude() * 1000000.0D));
  }

  public final int getNumSatInFix()
  {
    return this.mNumSatInFix;
  }

  public final MatchedPosition getRoutePosition()
  {
    return this.mRtPos;
  }

  public final double getOnRteCon()
  {
    return this.mOnRteCon;
  }

  public final boolean hasNumSatInFix()
  {
    return this.mNumSatInFix >= 0;
  }

  public final boolean isGps()
  {
    return this.mIsGps;
  }

  public final boolean isGpsAccurate()
  {
    // Accuracy counts only together with the GPS flag, so setGpsAccurate(true) alone does not make
    // a fix accurate.
    return (this.mIsGps) && (this.mIsGpsAccurate);
  }

  public final boolean isOnRoad()
  {
    return this.mOnRoad;
  }

  public final boolean hasOnRteCon()
  {
    return this.mOnRteCon >= 0.0D;
  }

  public final void setGps(boolean gps)
  {
    this.mIsGps = gps;
  }

  public final void setGpsAccurate(boolean accurate)
  {
    this.mIsGpsAccurate = accurate;
  }

  public final void setNumSatInFix(int count)
  {
    this.mNumSatInFix = count;
  }

  public final void setOnRoad(boolean onRoad)
  {
    this.mOnRoad = onRoad;
  }

  public final void setSnap(LabeledFeature source, GeoPoint point)
  {
    this.mSource = source;
    // A null source also clears the snapped point, so there is never a snapped point without a
    // source.
    if (this.mSource == null)
      point = null;
    this.mSnappedPoint = point;
  }

  public final void setRoutePosition(MatchedPosition position)
  {
    this.mRtPos = position;
  }

  public final void setOnRteCon(double confidence)
  {
    this.mOnRteCon = confidence;
  }

  public final LabeledFeature getSource()
  {
    return this.mSource;
  }

  public final GeoPoint getSnappedPoint()
  {
    return this.mSnappedPoint;
  }

  public final void setFixTime(long time)
  {
    this.mFixTime = time;
  }

  public final void setProjected(boolean projected)
  {
    this.mIsProjected = projected;
  }

  public final void setRouteIndex(int index)
  {
    this.mRouteIndex = index;
  }

  @Override
  public final String toString()
  {
    return "DriveAboutLocation[mIsGps:" + this.mIsGps + ", mIsGpsAccurate:" + this.mIsGpsAccurate + ", mOnRoad:" + this.mOnRoad + ", mOnRteCon:" + this.mOnRteCon + ", mNumSatInFix:" + this.mNumSatInFix + ", [" + super.toString() + "]" + ", mFixTime:" + this.mFixTime + ", mIsProjected:" + this.mIsProjected;
  }
}
