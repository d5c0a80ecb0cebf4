/*
 * Builds a Priority holding one int, the glassware affinity. The presence bit 0x1 is set by the
 * setter, or by mergeFrom when the other message has it set, and buildPartial passes both bit and
 * value on.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Priority}; presence bits as in the message. */
public final class PriorityBuilder extends dt<PriorityBuilder> {
  /**
   * Only bit 0x1 is used, for the glassware affinity.
   */
  private int bitField0_;
  private int glasswareAffinity_;

  private PriorityBuilder() {}

  PriorityBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static PriorityBuilder create() {
    return new PriorityBuilder();
  }

  /**
   * Any int is accepted, including zero and negatives, and the bit is set either way.
   */
  public PriorityBuilder setGlasswareAffinity(int value) {
    bitField0_ |= 0x00000001;
    glasswareAffinity_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public PriorityBuilder mergeFrom(Priority other) {
    if (other == Priority.getDefaultInstance()) {
      return this;
    }
    // If other's bit 0x1 is clear, this builder's value and bit stay unchanged.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      glasswareAffinity_ = other.glasswareAffinity_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Priority build() {
    Priority result = buildPartial();
    // Throws rather than return a result whose isInitialized is false.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Priority buildPartial() {
    Priority result = new Priority(this);
    result.bitField0_ = bitField0_;
    result.glasswareAffinity_ = glasswareAffinity_;
    return result;
  }
}
