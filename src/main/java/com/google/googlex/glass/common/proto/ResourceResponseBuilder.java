/*
 * Builds a ResourceResponse from a status, a data payload and a fingerprint. Setters and mergeFrom
 * set presence bits. buildPartial moves bits and values into a new message, and build rejects an
 * uninitialized result.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ResourceResponse}; presence bits as in the message. */
public final class ResourceResponseBuilder extends dt<ResourceResponseBuilder> {
  /**
   * Bit 0x1 marks the status, 0x2 the data and 0x4 the fingerprint.
   */
  private int bitField0_;
  private ResourceResponse$Status status_ = ResourceResponse$Status.SUCCESS;
  /**
   * Starts as the empty ByteString, so an unset payload is passed on as zero bytes with bit 0x2
   * clear.
   */
  private ByteString data_ = ByteString.EMPTY;
  private long fingerprint_;

  private ResourceResponseBuilder() {}

  ResourceResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ResourceResponseBuilder create() {
    return new ResourceResponseBuilder();
  }

  public ResourceResponseBuilder setStatus(ResourceResponse$Status value) {
    bitField0_ |= 0x00000001;
    status_ = value;
    return this;
  }

  public ResourceResponseBuilder setData(ByteString value) {
    // Setting an empty ByteString still sets bit 0x2, telling it apart from the unset case.
    bitField0_ |= 0x00000002;
    data_ = value;
    return this;
  }

  public ResourceResponseBuilder setFingerprint(long value) {
    bitField0_ |= 0x00000004;
    fingerprint_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ResourceResponseBuilder mergeFrom(ResourceResponse other) {
    if (other == ResourceResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      status_ = other.status_;
    }
    // Data set in other replaces this payload whole; the bytes are not concatenated.
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      data_ = other.data_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      fingerprint_ = other.fingerprint_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ResourceResponse build() {
    ResourceResponse result = buildPartial();
    if (!result.isInitialized()) {
      // Throws instead of returning a message whose isInitialized is false.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ResourceResponse buildPartial() {
    ResourceResponse result = new ResourceResponse(this);
    result.bitField0_ = bitField0_;
    result.status_ = status_;
    result.data_ = data_;
    result.fingerprint_ = fingerprint_;
    return result;
  }
}
