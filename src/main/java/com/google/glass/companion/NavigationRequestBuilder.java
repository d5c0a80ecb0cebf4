package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$NavigationRequest}; each built message gets its own copy of
 * the lists.
 */
public final class NavigationRequestBuilder
    extends el<Proto$NavigationRequest, NavigationRequestBuilder> {
  private int bitField0_;
  private Object uri_ = "";

  private NavigationRequestBuilder() {}

  static NavigationRequestBuilder create() {
    return new NavigationRequestBuilder();
  }

  public NavigationRequestBuilder setUri(String value) {
    bitField0_ |= 0x00000001;
    uri_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public NavigationRequestBuilder mergeFrom(Proto$NavigationRequest other) {
    if (other == Proto$NavigationRequest.getDefaultInstance()) {
      return this;
    }
    if (other.hasUri()) {
      bitField0_ |= 0x00000001;
      uri_ = other.uri_;
    }
    return this;
  }

  @Override
  public Proto$NavigationRequest build() {
    Proto$NavigationRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$NavigationRequest buildPartial() {
    Proto$NavigationRequest result = new Proto$NavigationRequest(this);
    result.bitField0_ = bitField0_;
    result.uri_ = uri_;
    return result;
  }
}
