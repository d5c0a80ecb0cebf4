/*
 * Accumulates the ten fields of a Location, each with a presence bit, and hands them to a new
 * Location in one step. Each setter stores its value and ORs in its own bit. mergeFrom copies only
 * the fields whose bit is set in another Location. buildPartial copies every field and the whole
 * bit word into the message, and build adds an isInitialized check on top. Nothing in this class
 * clears a bit or resets a field, so a builder keeps its state across builds.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Location}; presence bits as in the message. */
public final class LocationBuilder extends dt<LocationBuilder> {
  /**
   * Presence bits, one per field: 0x1 id, 0x2 source, 0x4 timestamp, 0x8 latitude, 0x10 longitude,
   * 0x20 accuracy, 0x40 levelId, 0x80 levelNumber, 0x100 displayName, 0x200 address. Only these
   * ten low bits are used, and buildPartial copies them into the message as one word.
   */
  private int bitField0_;
  /**
   * Holds a String or a ByteString, whichever setter ran last. The other text fields below work
   * the same way, and buildPartial passes the object on without converting it.
   */
  private Object id_ = "";
  private Object source_ = "";
  private long timestamp_;
  private double latitude_;
  private double longitude_;
  private double accuracy_;
  private Object levelId_ = "";
  private int levelNumber_;
  private Object displayName_ = "";
  private Object address_ = "";

  private LocationBuilder() {}

  LocationBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static LocationBuilder create() {
    return new LocationBuilder();
  }

  public LocationBuilder setId(String value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public LocationBuilder setIdBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public LocationBuilder setSource(String value) {
    bitField0_ |= 0x00000002;
    source_ = value;
    return this;
  }

  public LocationBuilder setSourceBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    source_ = value;
    return this;
  }

  public LocationBuilder setTimestamp(long value) {
    // The bit is set whatever the value, so setTimestamp(0) still marks the field present even
    // though 0 is also its initial value.
    bitField0_ |= 0x00000004;
    timestamp_ = value;
    return this;
  }

  public LocationBuilder setLatitude(double value) {
    // Bits accumulate: setLatitude then setLongitude leaves bitField0_ at 0x08 | 0x10 = 0x18, plus
    // any bits already set.
    bitField0_ |= 0x00000008;
    latitude_ = value;
    return this;
  }

  public LocationBuilder setLongitude(double value) {
    bitField0_ |= 0x00000010;
    longitude_ = value;
    return this;
  }

  public LocationBuilder setAccuracy(double value) {
    bitField0_ |= 0x00000020;
    accuracy_ = value;
    return this;
  }

  public LocationBuilder setLevelId(String value) {
    bitField0_ |= 0x00000040;
    levelId_ = value;
    return this;
  }

  public LocationBuilder setLevelIdBytes(ByteString value) {
    bitField0_ |= 0x00000040;
    levelId_ = value;
    return this;
  }

  public LocationBuilder setLevelNumber(int value) {
    bitField0_ |= 0x00000080;
    levelNumber_ = value;
    return this;
  }

  public LocationBuilder setDisplayName(String value) {
    bitField0_ |= 0x00000100;
    displayName_ = value;
    return this;
  }

  public LocationBuilder setDisplayNameBytes(ByteString value) {
    bitField0_ |= 0x00000100;
    displayName_ = value;
    return this;
  }

  public LocationBuilder setAddress(String value) {
    bitField0_ |= 0x00000200;
    address_ = value;
    return this;
  }

  public LocationBuilder setAddressBytes(ByteString value) {
    bitField0_ |= 0x00000200;
    address_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public LocationBuilder mergeFrom(Location other) {
    // Returns at once when other is the very default instance object, skipping every field check
    // and the unknown-field merge.
    if (other == Location.getDefaultInstance()) {
      return this;
    }
    // Each block tests other's bit, not its value, so a field that other holds only by default
    // leaves this builder untouched. Example: a builder with id set (0x1) merged with an other
    // that has only source set (0x2) keeps its id, takes the new source, and ends with bitField0_
    // at 0x3.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      id_ = other.id_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      source_ = other.source_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      timestamp_ = other.timestamp_;
    }
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      latitude_ = other.latitude_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      longitude_ = other.longitude_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      accuracy_ = other.accuracy_;
    }
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      levelId_ = other.levelId_;
    }
    if ((other.bitField0_ & 0x00000080) == 0x00000080) {
      bitField0_ |= 0x00000080;
      levelNumber_ = other.levelNumber_;
    }
    if ((other.bitField0_ & 0x00000100) == 0x00000100) {
      bitField0_ |= 0x00000100;
      displayName_ = other.displayName_;
    }
    if ((other.bitField0_ & 0x00000200) == 0x00000200) {
      bitField0_ |= 0x00000200;
      address_ = other.address_;
    }
    // Hands other's unknown fields to the inherited mergeUnknownFields once all known fields are
    // copied.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Location build() {
    // build is buildPartial followed by the isInitialized check; on failure the partly built
    // message travels inside the UninitializedMessageException.
    Location result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Location buildPartial() {
    // Each field is copied by reference, including whichever String or ByteString form a text
    // field holds. The builder keeps its own values, so a later setter call does not touch this
    // result.
    Location result = new Location(this);
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.source_ = source_;
    result.timestamp_ = timestamp_;
    result.latitude_ = latitude_;
    result.longitude_ = longitude_;
    result.accuracy_ = accuracy_;
    result.levelId_ = levelId_;
    result.levelNumber_ = levelNumber_;
    result.displayName_ = displayName_;
    result.address_ = address_;
    return result;
  }
}
