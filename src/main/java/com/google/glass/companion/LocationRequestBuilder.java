/*
 * Accumulates the five fields of a location request and records in a bit mask which ones were
 * assigned. It then produces the message through buildPartial, or through build, which also checks
 * initialization. Setters and mergeFrom both update a value and its bit, and the built message
 * receives the same mask.
 */
package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$LocationRequest}; each built message gets its own copy of
 * the lists.
 */
public final class LocationRequestBuilder
    extends el<Proto$LocationRequest, LocationRequestBuilder> {
  /**
   * One bit per field: 0x1 type, 0x2 provider, 0x4 minTime, 0x8 minDistance, 0x10
   * sendLastKnownLocation. A bit is set even when the value assigned equals the default.
   */
  private int bitField0_;
  private Proto$LocationRequest$RequestType type_ =
      Proto$LocationRequest$RequestType.START_LISTENING;
  /**
   * Declared Object because it holds either the String from setProvider or whatever a merged
   * message carried, copied as is.
   */
  private Object provider_ = "";
  private long minTime_ = 0L;
  private float minDistance_ = 0.0F;
  private boolean sendLastKnownLocation_ = false;

  private LocationRequestBuilder() {}

  static LocationRequestBuilder create() {
    return new LocationRequestBuilder();
  }

  public LocationRequestBuilder setType(Proto$LocationRequest$RequestType value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  public LocationRequestBuilder setProvider(String value) {
    bitField0_ |= 0x00000002;
    provider_ = value;
    return this;
  }

  public LocationRequestBuilder setMinTime(long value) {
    bitField0_ |= 0x00000004;
    minTime_ = value;
    return this;
  }

  public LocationRequestBuilder setMinDistance(float value) {
    bitField0_ |= 0x00000008;
    minDistance_ = value;
    return this;
  }

  public LocationRequestBuilder setSendLastKnownLocation(boolean value) {
    bitField0_ |= 0x00000010;
    sendLastKnownLocation_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public LocationRequestBuilder mergeFrom(Proto$LocationRequest other) {
    // Merging the shared default instance returns at once, by an identity test, without the field
    // checks.
    if (other == Proto$LocationRequest.getDefaultInstance()) {
      return this;
    }
    // Only fields set in other are copied. Example: this builder holds minTime 5000 (bit 0x4) and
    // other sets only minDistance 10. The result keeps minTime 5000, takes minDistance 10, and the
    // mask becomes 0xC.
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
    }
    if (other.hasProvider()) {
      bitField0_ |= 0x00000002;
      provider_ = other.provider_;
    }
    if (other.hasMinTime()) {
      bitField0_ |= 0x00000004;
      minTime_ = other.minTime_;
    }
    if (other.hasMinDistance()) {
      bitField0_ |= 0x00000008;
      minDistance_ = other.minDistance_;
    }
    if (other.hasSendLastKnownLocation()) {
      bitField0_ |= 0x00000010;
      sendLastKnownLocation_ = other.sendLastKnownLocation_;
    }
    return this;
  }

  @Override
  public Proto$LocationRequest build() {
    Proto$LocationRequest result = buildPartial();
    // An uninitialized result is thrown, not returned. buildPartial is the path that skips this
    // check.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$LocationRequest buildPartial() {
    Proto$LocationRequest result = new Proto$LocationRequest(this);
    // The mask is copied whole so the message knows which fields were set. The builder keeps its
    // own fields, so later setter calls don't reach this result.
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    result.provider_ = provider_;
    result.minTime_ = minTime_;
    result.minDistance_ = minDistance_;
    result.sendLastKnownLocation_ = sendLastKnownLocation_;
    return result;
  }
}
