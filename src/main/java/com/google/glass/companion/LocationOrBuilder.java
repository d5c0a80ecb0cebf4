/*
 * Read-only view of a location's fields. Each value has a has-method that tells whether it was
 * set, because a getter alone cannot tell an unset field from its default.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$Location}. */
public interface LocationOrBuilder {
  float getAccuracy();

  double getAltitude();

  float getBearing();

  double getLatitude();

  String getLevelId();

  /**
   * The level id as a ByteString, the byte form of the text that getLevelId returns.
   */
  ByteString getLevelIdBytes();

  int getLevelNumberE3();

  double getLongitude();

  int getSatellitesUsedInFix();

  float getSpeed();

  long getTime();

  int getVisibleSatellites();

  boolean hasAccuracy();

  boolean hasAltitude();

  boolean hasBearing();

  boolean hasLatitude();

  boolean hasLevelId();

  boolean hasLevelNumberE3();

  boolean hasLongitude();

  boolean hasSatellitesUsedInFix();

  boolean hasSpeed();

  boolean hasTime();

  boolean hasVisibleSatellites();
}
