/*
 * Accumulates type and payload with their presence bits, starting from the same defaults as
 * UserAction, and copies them into a new message in buildPartial. mergeFrom copies only fields
 * whose bit is set on the other message, so unset fields never overwrite values here.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link UserAction}; presence bits as in the message. */
public final class UserActionBuilder extends dt<UserActionBuilder> {
  private int bitField0_;
  private UserAction$Type type_ = UserAction$Type.CUSTOM;
  private Object payload_ = "";

  private UserActionBuilder() {}

  UserActionBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static UserActionBuilder create() {
    return new UserActionBuilder();
  }

  public UserActionBuilder setType(UserAction$Type value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  public UserActionBuilder setPayload(String value) {
    bitField0_ |= 0x00000002;
    payload_ = value;
    return this;
  }

  public UserActionBuilder setPayloadBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    payload_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public UserActionBuilder mergeFrom(UserAction other) {
    // Identity check: the shared default has no fields or unknown fields, so merging it would add
    // nothing.
    if (other == UserAction.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      type_ = other.type_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      // Copies whichever String or ByteString form the message holds; no conversion happens here.
      payload_ = other.payload_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public UserAction build() {
    UserAction result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public UserAction buildPartial() {
    // The constructor takes only the builder's unknown fields, so the presence bits, type and
    // payload are copied afterwards.
    UserAction result = new UserAction(this);
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    result.payload_ = payload_;
    return result;
  }
}
