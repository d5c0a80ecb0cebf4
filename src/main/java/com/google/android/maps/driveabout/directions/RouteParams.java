package com.google.android.maps.driveabout.directions;

import com.google.android.maps.driveabout.geometry.GeoPoint;

import java.util.List;

/**
 * The parts of one step before it becomes a {@link DirectionStep}: what a step message or the
 * offline route describer gives. End distance and end time cover the way from this step to the
 * next; the step that follows gets them as its turn distance and turn time.
 */
public final class RouteParams {
  private final GeoPoint location;
  private final int type;
  private final int side;
  private final int bearing;
  private final int point;
  private final int endDistance;
  private final int endTime;
  private final float length;
  private final float speed;
  private final String plainText;
  private final String text;
  private final String shortText;
  private final String alternateText;
  /** {@link StepAnnotation}s. */
  private final List alerts;
  /** {@link StepAdvisory}s. */
  private final List tags;
  /** {@link DirectionStep2}s. */
  private final List listeners;

  public RouteParams(GeoPoint location, int type, int side, int bearing, int point,
      int endDistance, int endTime, float length, float speed, String plainText, String text,
      String shortText, String alternateText, List alerts, List tags, List listeners) {
    this.location = location;
    this.type = type;
    this.side = side;
    this.bearing = bearing;
    this.point = point;
    this.endDistance = endDistance;
    this.endTime = endTime;
    this.length = length;
    this.speed = speed;
    this.plainText = plainText;
    this.text = text;
    this.shortText = shortText;
    this.alternateText = alternateText;
    this.alerts = alerts;
    this.tags = tags;
    this.listeners = listeners;
  }

  public GeoPoint getLocation() {
    return location;
  }

  public int getType() {
    return type;
  }

  public int getSide() {
    return side;
  }

  public int getBearing() {
    return bearing;
  }

  public int getPoint() {
    return point;
  }

  public int getEndDistance() {
    return endDistance;
  }

  public int getEndTime() {
    return endTime;
  }

  public float getLength() {
    return length;
  }

  public float getSpeed() {
    return speed;
  }

  public String getPlainText() {
    return plainText;
  }

  public String getText() {
    return text;
  }

  public String getShortText() {
    return shortText;
  }

  public String getAlternateText() {
    return alternateText;
  }

  public List getAlerts() {
    return alerts;
  }

  public List getTags() {
    return tags;
  }

  public List getListeners() {
    return listeners;
  }
}
