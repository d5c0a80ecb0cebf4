/*
 * Builds a ReportUserEventResponse holding a single response code. setResponseCode and mergeFrom
 * set presence bit 0x1 together with the value. buildPartial copies both into a new message, and
 * build checks that the result is initialized.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ReportUserEventResponse}; presence bits as in the message. */
public final class ReportUserEventResponseBuilder extends dt<ReportUserEventResponseBuilder> {
  /**
   * Only bit 0x1 is used, for the response code.
   */
  private int bitField0_;
  /**
   * When setResponseCode is never called, buildPartial passes SUCCESS with bit 0x1 clear.
   */
  private ReportUserEventResponse$ResponseCode responseCode_ =
      ReportUserEventResponse$ResponseCode.SUCCESS;

  private ReportUserEventResponseBuilder() {}

  ReportUserEventResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ReportUserEventResponseBuilder create() {
    return new ReportUserEventResponseBuilder();
  }

  public ReportUserEventResponseBuilder setResponseCode(
      ReportUserEventResponse$ResponseCode value) {
    // Setting SUCCESS explicitly still sets the bit, unlike leaving the default.
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ReportUserEventResponseBuilder mergeFrom(ReportUserEventResponse other) {
    if (other == ReportUserEventResponse.getDefaultInstance()) {
      return this;
    }
    // Copies the other's code only when its bit is set; otherwise the code held here is kept.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ReportUserEventResponse build() {
    ReportUserEventResponse result = buildPartial();
    // Throws instead of returning a message whose isInitialized is false.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ReportUserEventResponse buildPartial() {
    ReportUserEventResponse result = new ReportUserEventResponse(this);
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    return result;
  }
}
