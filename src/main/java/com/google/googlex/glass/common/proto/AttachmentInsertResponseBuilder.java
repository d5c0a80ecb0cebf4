/*
 * Collects a response code (bit 0x1) and an attachment id (bit 0x2) for an
 * AttachmentInsertResponse. buildPartial copies the bits and both values into a new message.
 * mergeFrom overwrites only the fields whose bit is set in the source.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link AttachmentInsertResponse}; presence bits as in the message. */
public final class AttachmentInsertResponseBuilder extends dt<AttachmentInsertResponseBuilder> {
  private int bitField0_;
  /**
   * If never set, buildPartial still copies SUCCESS, but with bit 0x1 clear.
   */
  private AttachmentInsertResponse.ResponseCode responseCode_ =
      AttachmentInsertResponse.ResponseCode.SUCCESS;
  private Object attachmentId_ = "";

  private AttachmentInsertResponseBuilder() {}

  AttachmentInsertResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static AttachmentInsertResponseBuilder create() {
    return new AttachmentInsertResponseBuilder();
  }

  public AttachmentInsertResponseBuilder setResponseCode(
      AttachmentInsertResponse.ResponseCode value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  public AttachmentInsertResponseBuilder setAttachmentId(String value) {
    bitField0_ |= 0x00000002;
    attachmentId_ = value;
    return this;
  }

  /**
   * Shares the field and bit 0x2 with setAttachmentId, so the later of the two calls wins.
   */
  public AttachmentInsertResponseBuilder setAttachmentIdBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    attachmentId_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public AttachmentInsertResponseBuilder mergeFrom(AttachmentInsertResponse other) {
    // Merging the default instance changes nothing, so it is skipped.
    if (other == AttachmentInsertResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      attachmentId_ = other.attachmentId_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public AttachmentInsertResponse build() {
    AttachmentInsertResponse result = buildPartial();
    // Throws UninitializedMessageException when the built message reports it is not initialized;
    // buildPartial never checks this.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public AttachmentInsertResponse buildPartial() {
    AttachmentInsertResponse result = new AttachmentInsertResponse(this);
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    result.attachmentId_ = attachmentId_;
    return result;
  }
}
