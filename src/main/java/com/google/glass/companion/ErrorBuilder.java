package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$Error}; each built message gets its own copy of the lists.
 */
public final class ErrorBuilder
    extends el<Proto$Error, ErrorBuilder> {
  private int bitField0_;
  private Proto$Error$ErrorType type_ = Proto$Error$ErrorType.TETHERING_ERROR_ON_GLASS;

  private ErrorBuilder() {}

  static ErrorBuilder create() {
    return new ErrorBuilder();
  }

  public ErrorBuilder setType(Proto$Error$ErrorType value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ErrorBuilder mergeFrom(Proto$Error other) {
    if (other == Proto$Error.getDefaultInstance()) {
      return this;
    }
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
    }
    return this;
  }

  @Override
  public Proto$Error build() {
    Proto$Error result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$Error buildPartial() {
    Proto$Error result = new Proto$Error(this);
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    return result;
  }
}
