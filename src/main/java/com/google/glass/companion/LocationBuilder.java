/*
 * Gathers the eleven fields of a Proto$Location: coordinates, accuracy, altitude, bearing, speed,
 * a time, two satellite counts, a level identifier and a level number. buildPartial moves them
 * into a new message. Each setter and each field taken in mergeFrom raises that field's bit in
 * bitField0_, which travels to the message as its presence mask. mergeFrom overwrites only the
 * fields the other location has, and build wraps buildPartial with an initialization check.
 */
package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$Location}; each built message gets its own copy of the
 * lists.
 */
public final class LocationBuilder
    extends el<Proto$Location, LocationBuilder> {
  /**
   * Eleven presence bits in setter order, from latitude 0x1 through levelNumberE3 0x400. Setting
   * latitude and longitude alone gives 0x3, and setLatitude(0.0) still raises 0x1.
   */
  private int bitField0_;
  /**
   * Defaults are zero and the empty string; buildPartial copies them into the message along with
   * the mask, even for fields whose bit stays clear.
   */
  private double latitude_ = 0.0;
  private double longitude_ = 0.0;
  private float accuracy_ = 0.0f;
  private double altitude_ = 0.0;
  private float bearing_ = 0.0f;
  private float speed_ = 0.0f;
  private long time_ = 0L;
  private int satellitesUsedInFix_ = 0;
  private int visibleSatellites_ = 0;
  /**
   * Typed Object: setLevelId stores a String, while mergeFrom copies the other location's stored
   * object as is.
   */
  private Object levelId_ = "";
  private int levelNumberE3_ = 0;

  private LocationBuilder() {}

  static LocationBuilder create() {
    return new LocationBuilder();
  }

  public LocationBuilder setLatitude(double value) {
    bitField0_ |= 0x00000001;
    latitude_ = value;
    return this;
  }

  public LocationBuilder setLongitude(double value) {
    bitField0_ |= 0x00000002;
    longitude_ = value;
    return this;
  }

  public LocationBuilder setAccuracy(float value) {
    bitField0_ |= 0x00000004;
    accuracy_ = value;
    return this;
  }

  public LocationBuilder setAltitude(double value) {
    bitField0_ |= 0x00000008;
    altitude_ = value;
    return this;
  }

  public LocationBuilder setBearing(float value) {
    bitField0_ |= 0x00000010;
    bearing_ = value;
    return this;
  }

  public LocationBuilder setSpeed(float value) {
    bitField0_ |= 0x00000020;
    speed_ = value;
    return this;
  }

  public LocationBuilder setTime(long value) {
    bitField0_ |= 0x00000040;
    time_ = value;
    return this;
  }

  public LocationBuilder setSatellitesUsedInFix(int value) {
    bitField0_ |= 0x00000080;
    satellitesUsedInFix_ = value;
    return this;
  }

  public LocationBuilder setVisibleSatellites(int value) {
    bitField0_ |= 0x00000100;
    visibleSatellites_ = value;
    return this;
  }

  public LocationBuilder setLevelId(String value) {
    bitField0_ |= 0x00000200;
    levelId_ = value;
    return this;
  }

  public LocationBuilder setLevelNumberE3(int value) {
    bitField0_ |= 0x00000400;
    levelNumberE3_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public LocationBuilder mergeFrom(Proto$Location other) {
    // Identity check, so only the shared default instance returns early; an equal but separate
    // empty location runs every has-check.
    if (other == Proto$Location.getDefaultInstance()) {
      return this;
    }
    // Each field is taken from other only when other has it. Merging a location with just speed
    // set over one holding latitude and speed keeps the latitude and replaces the speed.
    if (other.hasLatitude()) {
      bitField0_ |= 0x00000001;
      latitude_ = other.latitude_;
    }
    if (other.hasLongitude()) {
      bitField0_ |= 0x00000002;
      longitude_ = other.longitude_;
    }
    if (other.hasAccuracy()) {
      bitField0_ |= 0x00000004;
      accuracy_ = other.accuracy_;
    }
    if (other.hasAltitude()) {
      bitField0_ |= 0x00000008;
      altitude_ = other.altitude_;
    }
    if (other.hasBearing()) {
      bitField0_ |= 0x00000010;
      bearing_ = other.bearing_;
    }
    if (other.hasSpeed()) {
      bitField0_ |= 0x00000020;
      speed_ = other.speed_;
    }
    if (other.hasTime()) {
      bitField0_ |= 0x00000040;
      time_ = other.time_;
    }
    if (other.hasSatellitesUsedInFix()) {
      bitField0_ |= 0x00000080;
      satellitesUsedInFix_ = other.satellitesUsedInFix_;
    }
    if (other.hasVisibleSatellites()) {
      bitField0_ |= 0x00000100;
      visibleSatellites_ = other.visibleSatellites_;
    }
    if (other.hasLevelId()) {
      bitField0_ |= 0x00000200;
      levelId_ = other.levelId_;
    }
    if (other.hasLevelNumberE3()) {
      bitField0_ |= 0x00000400;
      levelNumberE3_ = other.levelNumberE3_;
    }
    return this;
  }

  /**
   * Throws UninitializedMessageException when the built result reports itself uninitialized;
   * buildPartial itself never checks.
   */
  @Override
  public Proto$Location build() {
    Proto$Location result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$Location buildPartial() {
    // Plain copy of every value and the mask; nothing is cleared, so the builder can build again
    // after further changes.
    Proto$Location result = new Proto$Location(this);
    result.bitField0_ = bitField0_;
    result.latitude_ = latitude_;
    result.longitude_ = longitude_;
    result.accuracy_ = accuracy_;
    result.altitude_ = altitude_;
    result.bearing_ = bearing_;
    result.speed_ = speed_;
    result.time_ = time_;
    result.satellitesUsedInFix_ = satellitesUsedInFix_;
    result.visibleSatellites_ = visibleSatellites_;
    result.levelId_ = levelId_;
    result.levelNumberE3_ = levelNumberE3_;
    return result;
  }
}
