/*
 * Collects method option values and freezes them into a message. mergeFrom copies in only the
 * fields another message has set. buildPartial copies every field and the presence bits into a new
 * message, and build adds the initialization check on top. Fields start at the declared initial
 * values below, which stay in place until a merge replaces them. The option list is the one
 * collection: merges append to it and each build takes a snapshot of it.
 */
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a {@link DescriptorProtos$MethodOptions}; presence bits and defaults as in the
 * message.
 */
public final class DescriptorProtos$MethodOptions$Builder
    extends GeneratedMessage.ExtendableBuilder<DescriptorProtos$MethodOptions,
        DescriptorProtos$MethodOptions$Builder> {
  /**
   * One presence bit per scalar field, in declaration order, from protocol_ at 1 to deprecated_ at
   * 8192. mergeFrom only ever sets bits, and buildPartial copies them unchanged.
   */
  private int bitField0_;
  private DescriptorProtos$MethodOptions$Protocol protocol_ =
      DescriptorProtos$MethodOptions$Protocol.TCP;
  /**
   * These initial values reach the built message whenever no merge sets the field, and the field's
   * presence bit then stays clear.
   */
  private double deadline_ = -1.0d;
  private boolean duplicateSuppression_;
  private boolean failFast_;
  private int clientLogging_ = 256;
  private int serverLogging_ = 256;
  private DescriptorProtos$MethodOptions$SecurityLevel securityLevel_ =
      DescriptorProtos$MethodOptions$SecurityLevel.NONE;
  private DescriptorProtos$MethodOptions$Format responseFormat_ =
      DescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
  private DescriptorProtos$MethodOptions$Format requestFormat_ =
      DescriptorProtos$MethodOptions$Format.UNCOMPRESSED;
  /**
   * Typed Object and passed through unchanged, so whatever form the other message holds is copied
   * as it is.
   */
  private Object streamType_ = "";
  private Object securityLabel_ = "";
  private boolean clientStreaming_;
  private boolean serverStreaming_;
  private boolean deprecated_;
  /**
   * Final and only appended to; buildPartial passes on a copy, so each message keeps its own list.
   */
  private final List uninterpretedOption_ = new ArrayList();

  private DescriptorProtos$MethodOptions$Builder() {}

  DescriptorProtos$MethodOptions$Builder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static DescriptorProtos$MethodOptions$Builder g() {
    return new DescriptorProtos$MethodOptions$Builder();
  }

  /** Set fields of other replace these and its options are appended. */
  public DescriptorProtos$MethodOptions$Builder mergeFrom(DescriptorProtos$MethodOptions other) {
    // Skipped only by an identity check, so an equal but distinct message still goes through the
    // full merge below.
    if (other == DescriptorProtos$MethodOptions.getDefaultInstance()) {
      return this;
    }
    int set = other.bitField0_;
    // Bits are ORed in before the copies, so a field set here stays set even when other leaves it
    // clear. For example, set = 5 (bits 1 and 4) copies only protocol_ and duplicateSuppression_.
    bitField0_ |= set;
    if ((set & 1) != 0) {
      protocol_ = other.protocol_;
    }
    if ((set & 2) != 0) {
      deadline_ = other.deadline_;
    }
    if ((set & 4) != 0) {
      duplicateSuppression_ = other.duplicateSuppression_;
    }
    if ((set & 8) != 0) {
      failFast_ = other.failFast_;
    }
    if ((set & 16) != 0) {
      clientLogging_ = other.clientLogging_;
    }
    if ((set & 32) != 0) {
      serverLogging_ = other.serverLogging_;
    }
    if ((set & 64) != 0) {
      securityLevel_ = other.securityLevel_;
    }
    if ((set & 128) != 0) {
      responseFormat_ = other.responseFormat_;
    }
    if ((set & 256) != 0) {
      requestFormat_ = other.requestFormat_;
    }
    if ((set & 512) != 0) {
      streamType_ = other.streamType_;
    }
    if ((set & 1024) != 0) {
      securityLabel_ = other.securityLabel_;
    }
    if ((set & 2048) != 0) {
      clientStreaming_ = other.clientStreaming_;
    }
    if ((set & 4096) != 0) {
      serverStreaming_ = other.serverStreaming_;
    }
    if ((set & 8192) != 0) {
      deprecated_ = other.deprecated_;
    }
    // Options are appended rather than replaced, so merging the same message twice lists its
    // options twice.
    uninterpretedOption_.addAll(other.uninterpretedOption_);
    return mergeUnknownFields(other.getUnknownFields());
  }

  @Override
  public DescriptorProtos$MethodOptions build() {
    DescriptorProtos$MethodOptions result = buildPartial();
    // build fails with UninitializedMessageException when the message reports itself
    // uninitialized; buildPartial on its own never checks.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public DescriptorProtos$MethodOptions buildPartial() {
    DescriptorProtos$MethodOptions result = new DescriptorProtos$MethodOptions(this);
    result.bitField0_ = bitField0_;
    result.protocol_ = protocol_;
    result.deadline_ = deadline_;
    result.duplicateSuppression_ = duplicateSuppression_;
    result.failFast_ = failFast_;
    result.clientLogging_ = clientLogging_;
    result.serverLogging_ = serverLogging_;
    result.securityLevel_ = securityLevel_;
    result.responseFormat_ = responseFormat_;
    result.requestFormat_ = requestFormat_;
    result.streamType_ = streamType_;
    result.securityLabel_ = securityLabel_;
    result.clientStreaming_ = clientStreaming_;
    result.serverStreaming_ = serverStreaming_;
    result.deprecated_ = deprecated_;
    // The list is copied and then wrapped read-only, so later merges on this builder don't show in
    // a message already built.
    result.uninterpretedOption_ =
        Collections.unmodifiableList(new ArrayList(uninterpretedOption_));
    return result;
  }
}
