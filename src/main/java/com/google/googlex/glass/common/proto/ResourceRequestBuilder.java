/*
 * Builds a ResourceRequest from a resource type, a name and a fingerprint. Each setter sets one
 * presence bit with its value. mergeFrom takes over only the fields set in the other message, and
 * buildPartial copies the bits and values into a new message that build then checks.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ResourceRequest}; presence bits as in the message. */
public final class ResourceRequestBuilder extends dt<ResourceRequestBuilder> {
  /**
   * Bit 0x1 marks the type, 0x2 the name and 0x4 the fingerprint; bits are only set here, never
   * cleared.
   */
  private int bitField0_;
  /**
   * STYLESHEET is passed with bit 0x1 clear when setType is never called.
   */
  private ResourceRequest$ResourceType type_ = ResourceRequest$ResourceType.STYLESHEET;
  /**
   * Holds a String or a ByteString, whichever setter ran last, and buildPartial passes that object
   * on as is.
   */
  private Object name_ = "";
  private long fingerprint_;

  private ResourceRequestBuilder() {}

  ResourceRequestBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ResourceRequestBuilder create() {
    return new ResourceRequestBuilder();
  }

  public ResourceRequestBuilder setType(ResourceRequest$ResourceType value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  public ResourceRequestBuilder setName(String value) {
    bitField0_ |= 0x00000002;
    name_ = value;
    return this;
  }

  public ResourceRequestBuilder setNameBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    name_ = value;
    return this;
  }

  public ResourceRequestBuilder setFingerprint(long value) {
    // Zero is a valid fingerprint here and still marks the field present.
    bitField0_ |= 0x00000004;
    fingerprint_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ResourceRequestBuilder mergeFrom(ResourceRequest other) {
    if (other == ResourceRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
    }
    // For example, merging a message that has only a name set replaces the name here and leaves
    // the type and fingerprint as they were.
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      name_ = other.name_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      fingerprint_ = other.fingerprint_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ResourceRequest build() {
    ResourceRequest result = buildPartial();
    // Throws rather than return a message whose isInitialized is false.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ResourceRequest buildPartial() {
    ResourceRequest result = new ResourceRequest(this);
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    result.name_ = name_;
    result.fingerprint_ = fingerprint_;
    return result;
  }
}
