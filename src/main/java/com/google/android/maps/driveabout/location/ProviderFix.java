/*
 * A mutable record of a provider name, timestamp, orientation angle and speed, with a copy
 * constructor that copies all four fields.
 */
package com.google.android.maps.driveabout.location;

public final class ProviderFix
{
  private String provider;
  private float speed;
  private long time;
  private float orientation;

  public ProviderFix(String name, long timestamp, float angle, float velocity)
  {
    this.provider = name;
    this.time = timestamp;
    this.orientation = angle;
    this.speed = velocity;
  }

  /**
   * Copies every field, so later setter calls on either object do not affect the other.
   */
  public ProviderFix(ProviderFix other)
  {
    this.provider = other.provider;
    this.time = other.time;
    this.orientation = other.orientation;
    this.speed = other.speed;
  }

  public final String getProvider()
  {
    return this.provider;
  }

  public final void setOrientation(float angle)
  {
    this.orientation = angle;
  }

  public final void setTime(long timestamp)
  {
    this.time = timestamp;
  }

  public final void setProvider(String name)
  {
    this.provider = name;
  }

  public final long getTime()
  {
    return this.time;
  }

  public final void setSpeed(float velocity)
  {
    this.speed = velocity;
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
    // Speed is not included in the text.
    return "[provider:" + this.provider + " time:" + this.time + " orientation:" + this.orientation + "]";
  }
}
