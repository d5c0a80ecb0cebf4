/*
 * Collects the single response code of a LocationUpdateResponse, with its presence bit, and copies
 * both into a new message. setResponseCode and mergeFrom set bit 0x1. buildPartial copies the bit
 * word and the code, and build adds the isInitialized check.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link LocationUpdateResponse}; presence bits as in the message. */
public final class LocationUpdateResponseBuilder extends dt<LocationUpdateResponseBuilder> {
  private int bitField0_;
  /**
   * Starts as SUCCESS with the bit clear, so a response built without setResponseCode carries
   * SUCCESS in this field while its presence bit stays 0.
   */
  private LocationUpdateResponse$ResponseCode responseCode_ =
      LocationUpdateResponse$ResponseCode.SUCCESS;

  private LocationUpdateResponseBuilder() {}

  LocationUpdateResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static LocationUpdateResponseBuilder create() {
    return new LocationUpdateResponseBuilder();
  }

  public LocationUpdateResponseBuilder setResponseCode(LocationUpdateResponse$ResponseCode value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public LocationUpdateResponseBuilder mergeFrom(LocationUpdateResponse other) {
    if (other == LocationUpdateResponse.getDefaultInstance()) {
      return this;
    }
    // Copies the code only when other's bit 0x1 is set; a clear bit leaves this builder's code and
    // bit as they were.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public LocationUpdateResponse build() {
    LocationUpdateResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public LocationUpdateResponse buildPartial() {
    LocationUpdateResponse result = new LocationUpdateResponse(this);
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    return result;
  }
}
