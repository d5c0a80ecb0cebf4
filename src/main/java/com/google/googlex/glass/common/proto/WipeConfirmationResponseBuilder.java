/*
 * Accumulates a status and a wipe-external-storage flag for a WipeConfirmationResponse, each
 * marked by a presence bit, and copies them into a new message in buildPartial. Defaults are
 * PROCEED and false, and mergeFrom copies only the fields set on its argument.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link WipeConfirmationResponse}; presence bits as in the message. */
public final class WipeConfirmationResponseBuilder extends dt<WipeConfirmationResponseBuilder> {
  /**
   * 0x1 marks status set and 0x2 the flag set; copied unchanged into the message.
   */
  private int bitField0_;
  private WipeConfirmationResponse$Status status_ = WipeConfirmationResponse$Status.PROCEED;
  private boolean wipeExternalStorage_;

  private WipeConfirmationResponseBuilder() {}

  WipeConfirmationResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static WipeConfirmationResponseBuilder create() {
    return new WipeConfirmationResponseBuilder();
  }

  public WipeConfirmationResponseBuilder setStatus(WipeConfirmationResponse$Status value) {
    bitField0_ |= 0x00000001;
    status_ = value;
    return this;
  }

  public WipeConfirmationResponseBuilder setWipeExternalStorage(boolean value) {
    bitField0_ |= 0x00000002;
    wipeExternalStorage_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public WipeConfirmationResponseBuilder mergeFrom(WipeConfirmationResponse other) {
    // The shared default is skipped by identity before any field is inspected.
    if (other == WipeConfirmationResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      status_ = other.status_;
    }
    // Presence, not value, decides: merging a message whose flag bit is set with value false
    // overwrites a true here.
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      wipeExternalStorage_ = other.wipeExternalStorage_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public WipeConfirmationResponse build() {
    WipeConfirmationResponse result = buildPartial();
    // build throws UninitializedMessageException when the message's isInitialized fails, whereas
    // buildPartial never checks.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public WipeConfirmationResponse buildPartial() {
    // The constructor takes the builder's unknown fields; the field values are copied below.
    WipeConfirmationResponse result = new WipeConfirmationResponse(this);
    result.bitField0_ = bitField0_;
    result.status_ = status_;
    result.wipeExternalStorage_ = wipeExternalStorage_;
    return result;
  }
}
