/*
 * Builds a ResponseWrapper from an error code and a data payload. Setters and mergeFrom set
 * presence bits together with the values. buildPartial copies bits and values into a new message,
 * and build checks the result before returning it.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ResponseWrapper}; presence bits as in the message. */
public final class ResponseWrapperBuilder extends dt<ResponseWrapperBuilder> {
  /**
   * Bit 0x1 marks the error code and 0x2 the data.
   */
  private int bitField0_;
  /**
   * UNKNOWN_REQUEST is passed with bit 0x1 clear when setErrorCode is never called.
   */
  private ErrorCode errorCode_ = ErrorCode.UNKNOWN_REQUEST;
  /**
   * An unset payload goes on as the empty ByteString with bit 0x2 clear.
   */
  private ByteString data_ = ByteString.EMPTY;

  private ResponseWrapperBuilder() {}

  ResponseWrapperBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ResponseWrapperBuilder create() {
    return new ResponseWrapperBuilder();
  }

  public ResponseWrapperBuilder setErrorCode(ErrorCode value) {
    bitField0_ |= 0x00000001;
    errorCode_ = value;
    return this;
  }

  public ResponseWrapperBuilder setData(ByteString value) {
    bitField0_ |= 0x00000002;
    data_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ResponseWrapperBuilder mergeFrom(ResponseWrapper other) {
    if (other == ResponseWrapper.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      errorCode_ = other.errorCode_;
    }
    // A payload set in other replaces this one entirely.
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      data_ = other.data_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ResponseWrapper build() {
    ResponseWrapper result = buildPartial();
    if (!result.isInitialized()) {
      // Throws rather than return a message whose isInitialized is false.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ResponseWrapper buildPartial() {
    ResponseWrapper result = new ResponseWrapper(this);
    result.bitField0_ = bitField0_;
    result.errorCode_ = errorCode_;
    result.data_ = data_;
    return result;
  }
}
