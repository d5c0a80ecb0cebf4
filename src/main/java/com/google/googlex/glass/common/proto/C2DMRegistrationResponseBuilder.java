/*
 * Collects the single response code of a C2DMRegistrationResponse, marking it present with bit
 * 0x1. buildPartial copies the bit and the code into a new message. mergeFrom takes the code only
 * when the source has that bit set, plus the source's unknown fields.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link C2DMRegistrationResponse}; presence bits as in the message. */
public final class C2DMRegistrationResponseBuilder extends dt<C2DMRegistrationResponseBuilder> {
  private int bitField0_;
  /**
   * If never set, SUCCESS is copied into the message with bit 0x1 clear.
   */
  private C2DMRegistrationResponse$ResponseCode responseCode_ =
      C2DMRegistrationResponse$ResponseCode.SUCCESS;

  private C2DMRegistrationResponseBuilder() {}

  C2DMRegistrationResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static C2DMRegistrationResponseBuilder create() {
    return new C2DMRegistrationResponseBuilder();
  }

  public C2DMRegistrationResponseBuilder setResponseCode(
      C2DMRegistrationResponse$ResponseCode value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public C2DMRegistrationResponseBuilder mergeFrom(C2DMRegistrationResponse other) {
    // Merging the default instance changes nothing, so it is skipped.
    if (other == C2DMRegistrationResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public C2DMRegistrationResponse build() {
    C2DMRegistrationResponse result = buildPartial();
    if (!result.isInitialized()) {
      // buildPartial doesn't run this check.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public C2DMRegistrationResponse buildPartial() {
    // The constructor takes the unknown fields from this builder; the bit and the code are
    // assigned afterwards.
    C2DMRegistrationResponse result = new C2DMRegistrationResponse(this);
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    return result;
  }
}
