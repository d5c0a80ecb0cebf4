/*
 * Builds a ShareTargetResponse from a response code and a list of target entities. The code has
 * presence bit 0x1, while targets accumulate through the add methods and through mergeFrom, which
 * appends. buildPartial snapshots the list into an unmodifiable copy, so additions made later stay
 * out of messages already built.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a {@link ShareTargetResponse}; presence bits as in the message. */
public final class ShareTargetResponseBuilder extends dt<ShareTargetResponseBuilder> {
  /**
   * Only bit 0x1 is used, for the response code; the targets list has no bit.
   */
  private int bitField0_;
  private ShareTargetResponse.ResponseCode responseCode_ = ShareTargetResponse.ResponseCode.SUCCESS;
  /**
   * Owned by the builder and never handed out; buildPartial gives the message a copy instead.
   */
  private final List<Entity> targets_ = new ArrayList<Entity>();

  private ShareTargetResponseBuilder() {}

  ShareTargetResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ShareTargetResponseBuilder create() {
    return new ShareTargetResponseBuilder();
  }

  public ShareTargetResponseBuilder setResponseCode(ShareTargetResponse.ResponseCode value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  public ShareTargetResponseBuilder addTargets(Entity value) {
    // Each call appends one entry, and duplicates are kept in call order.
    targets_.add(value);
    return this;
  }

  public ShareTargetResponseBuilder addAllTargets(Iterable<? extends Entity> values) {
    // Adds in iteration order; an empty iterable leaves the list unchanged.
    for (Entity value : values) {
      targets_.add(value);
    }
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ShareTargetResponseBuilder mergeFrom(ShareTargetResponse other) {
    if (other == ShareTargetResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    // Appends other's targets after the existing ones; for example, [a] merged with a message
    // holding [b, c] gives [a, b, c].
    targets_.addAll(other.targets_);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ShareTargetResponse build() {
    ShareTargetResponse result = buildPartial();
    if (!result.isInitialized()) {
      // Throws rather than return a message whose isInitialized is false.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ShareTargetResponse buildPartial() {
    ShareTargetResponse result = new ShareTargetResponse(this);
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    // The list is copied before being wrapped, so adding targets after this call leaves the built
    // message's list unchanged.
    result.targets_ = Collections.unmodifiableList(new ArrayList<Entity>(targets_));
    return result;
  }
}
