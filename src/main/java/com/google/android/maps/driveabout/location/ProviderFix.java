package com.google.android.maps.driveabout.location;

/**
 * Plain mutable holder for a provider's fix: name, time, orientation and speed.
 */
public final class ProviderFix
{
  private String provider;
  private float speed;
  private long time;
  private float orientation;

  public ProviderFix(String paramString, long paramLong, float paramFloat1, float paramFloat2)
  {
    this.provider = paramString;
    this.time = paramLong;
    this.orientation = paramFloat1;
    this.speed = paramFloat2;
  }

  /**
   * Copies all four fields, so the copy can be changed without affecting the source.
   */
  public ProviderFix(ProviderFix paramProviderFix)
  {
    this.provider = paramProviderFix.provider;
    this.time = paramProviderFix.time;
    this.orientation = paramProviderFix.orientation;
    this.speed = paramProviderFix.speed;
  }

  public final String getProvider()
  {
    return this.provider;
  }

  public final void setOrientation(float paramFloat)
  {
    this.orientation = paramFloat;
  }

  public final void setTime(long paramLong)
  {
    this.time = paramLong;
  }

  public final void setProvider(String paramString)
  {
    this.provider = paramString;
  }

  public final long getTime()
  {
    return this.time;
  }

  public final void setSpeed(float paramFloat)
  {
    this.speed = paramFloat;
  }

  public final float getOrientation()
  {
    return this.orientation;
  }

  public final float getSpeed()
  {
    return this.speed;
  }

  @Override
  public final String toString()
  {
    // Speed is not included in the string.
    return "[provider:" + this.provider + " time:" + this.time + " orientation:" + this.orientation + "]";
  }
}
