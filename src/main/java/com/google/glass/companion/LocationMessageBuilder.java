/*
 * Gathers a Proto$LocationMessage, made of a message type, a provider text, a nested location, a
 * status number and a receiver text, and moves it into a new message in buildPartial. Every field
 * has a bit in bitField0_, from type 0x1 to receiver 0x10, raised by its setter or by mergeFrom.
 * The nested location is the one field that mergeFrom combines rather than overwrites.
 */
package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$LocationMessage}; each built message gets its own copy of
 * the lists.
 */
public final class LocationMessageBuilder
    extends el<Proto$LocationMessage, LocationMessageBuilder> {
  private int bitField0_;
  /**
   * Starts at LOCATION_CHANGED with its bit clear; only setType or a merged type marks it set.
   */
  private Proto$LocationMessage$MessageType type_ =
      Proto$LocationMessage$MessageType.LOCATION_CHANGED;
  private Object provider_ = "";
  private Proto$Location location_ = Proto$Location.getDefaultInstance();
  private int status_ = 0;
  private Object receiver_ = "";

  private LocationMessageBuilder() {}

  static LocationMessageBuilder create() {
    return new LocationMessageBuilder();
  }

  public LocationMessageBuilder setType(Proto$LocationMessage$MessageType value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  public LocationMessageBuilder setProvider(String value) {
    bitField0_ |= 0x00000002;
    provider_ = value;
    return this;
  }

  public LocationMessageBuilder setLocation(Proto$Location value) {
    bitField0_ |= 0x00000004;
    location_ = value;
    return this;
  }

  public LocationMessageBuilder setStatus(int value) {
    bitField0_ |= 0x00000008;
    status_ = value;
    return this;
  }

  public LocationMessageBuilder setReceiver(String value) {
    bitField0_ |= 0x00000010;
    receiver_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public LocationMessageBuilder mergeFrom(Proto$LocationMessage other) {
    if (other == Proto$LocationMessage.getDefaultInstance()) {
      return this;
    }
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
    }
    if (other.hasProvider()) {
      bitField0_ |= 0x00000002;
      provider_ = other.provider_;
    }
    if (other.hasLocation()) {
      Proto$Location value = other.location_;
      // Combine only if this builder already marked a location set and it is not the default
      // instance. In that case the current location's own builder takes the incoming one and
      // buildPartial produces the result; otherwise the incoming location replaces it. setLocation
      // then stores the value and raises 0x4.
      if ((bitField0_ & 0x00000004) == 0x00000004
          && location_ != Proto$Location.getDefaultInstance()) {
        value = location_.toBuilder().mergeFrom(value).buildPartial();
      }
      setLocation(value);
    }
    if (other.hasStatus()) {
      bitField0_ |= 0x00000008;
      status_ = other.status_;
    }
    if (other.hasReceiver()) {
      bitField0_ |= 0x00000010;
      receiver_ = other.receiver_;
    }
    return this;
  }

  @Override
  public Proto$LocationMessage build() {
    // Throws UninitializedMessageException when the result reports itself uninitialized, leaving
    // the builder's fields as they were.
    Proto$LocationMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$LocationMessage buildPartial() {
    Proto$LocationMessage result = new Proto$LocationMessage(this);
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    result.provider_ = provider_;
    result.location_ = location_;
    result.status_ = status_;
    result.receiver_ = receiver_;
    return result;
  }
}
