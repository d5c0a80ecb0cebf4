/*
 * Gathers stream option values and turns them into a message. The merge method a copies only the
 * fields another message has set. buildPartial moves every field and the presence bits into a new
 * message, and build adds the initialization check. Uninterpreted options build up across merges
 * and are snapshotted on each build.
 */
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a {@link DescriptorProtos$StreamOptions}; presence bits and defaults as in the
 * message.
 */
public final class DescriptorProtos$StreamOptions$Builder
    extends dw<DescriptorProtos$StreamOptions, DescriptorProtos$StreamOptions$Builder> {
  /**
   * Presence bits in declaration order, from 0x1 for clientInitialTokens_ through 0x80 for
   * deprecated_.
   */
  private int bitField0_;
  private long clientInitialTokens_ = -1L;
  private long serverInitialTokens_ = -1L;
  private DescriptorProtos$StreamOptions$TokenUnit tokenUnit_ =
      DescriptorProtos$StreamOptions$TokenUnit.MESSAGE;
  private DescriptorProtos$MethodOptions$SecurityLevel securityLevel_ =
      DescriptorProtos$MethodOptions$SecurityLevel.NONE;
  private Object securityLabel_ = "";
  private int clientLogging_ = 256;
  private int serverLogging_ = 256;
  private boolean deprecated_;
  private final List uninterpretedOption_ = new ArrayList();

  private DescriptorProtos$StreamOptions$Builder() {}

  DescriptorProtos$StreamOptions$Builder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static DescriptorProtos$StreamOptions$Builder g() {
    return new DescriptorProtos$StreamOptions$Builder();
  }

  /** Set fields of other replace these and its options are appended. */
  public DescriptorProtos$StreamOptions$Builder a(DescriptorProtos$StreamOptions other) {
    // Identity check only; an equal copy of the default is merged field by field.
    if (other == DescriptorProtos$StreamOptions.getDefaultInstance()) {
      return this;
    }
    int set = other.bitField0_;
    // ORed in first, so bits already set stay set. For example, other.bitField0_ = 0x6 copies
    // serverInitialTokens_ and tokenUnit_ and leaves the rest as they were.
    bitField0_ |= set;
    if ((set & 0x1) != 0) {
      clientInitialTokens_ = other.clientInitialTokens_;
    }
    if ((set & 0x2) != 0) {
      serverInitialTokens_ = other.serverInitialTokens_;
    }
    if ((set & 0x4) != 0) {
      tokenUnit_ = other.tokenUnit_;
    }
    if ((set & 0x8) != 0) {
      securityLevel_ = other.securityLevel_;
    }
    if ((set & 0x10) != 0) {
      securityLabel_ = other.securityLabel_;
    }
    if ((set & 0x20) != 0) {
      clientLogging_ = other.clientLogging_;
    }
    if ((set & 0x40) != 0) {
      serverLogging_ = other.serverLogging_;
    }
    if ((set & 0x80) != 0) {
      deprecated_ = other.deprecated_;
    }
    // Appended, so options from every merged message build up in merge order.
    uninterpretedOption_.addAll(other.uninterpretedOption_);
    return mergeUnknownFields(other.getUnknownFields());
  }

  @Override
  public DescriptorProtos$StreamOptions build() {
    DescriptorProtos$StreamOptions result = buildPartial();
    // Only build checks; buildPartial returns the message either way.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public DescriptorProtos$StreamOptions buildPartial() {
    DescriptorProtos$StreamOptions result = new DescriptorProtos$StreamOptions(this);
    result.bitField0_ = bitField0_;
    result.clientInitialTokens_ = clientInitialTokens_;
    result.serverInitialTokens_ = serverInitialTokens_;
    result.tokenUnit_ = tokenUnit_;
    result.securityLevel_ = securityLevel_;
    result.securityLabel_ = securityLabel_;
    result.clientLogging_ = clientLogging_;
    result.serverLogging_ = serverLogging_;
    result.deprecated_ = deprecated_;
    // Copied before wrapping, so the built message is unaffected by later merges.
    result.uninterpretedOption_ =
        Collections.unmodifiableList(new ArrayList(uninterpretedOption_));
    return result;
  }
}
