/*
 * Gathers the six fields of a Proto$CompanionInfo, an id, two request flags, a network-ok answer,
 * a version number and a log text, and copies them into a new message in buildPartial. Each setter
 * and each field taken in mergeFrom raises that field's bit in bitField0_, and buildPartial
 * carries the mask across, so a field set to its default still counts as set. build adds an
 * initialization check on top of buildPartial.
 */
package com.google.glass.companion;

import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$CompanionInfo}; each built message gets its own copy of the
 * lists.
 */
public final class CompanionInfoBuilder
    extends el<Proto$CompanionInfo, CompanionInfoBuilder> {
  /**
   * One presence bit per field, in setter order: id 0x1, requestNetwork 0x2, responseIsNetworkOk
   * 0x4, responseAndroidVersion 0x8, requestLog 0x10, responseLog 0x20. For example, setId(0) then
   * setRequestLog(true) leaves 0x11.
   */
  private int bitField0_;
  private long id_ = 0L;
  private boolean requestNetwork_ = false;
  private boolean responseIsNetworkOk_ = false;
  private int responseAndroidVersion_ = 0;
  private boolean requestLog_ = false;
  /**
   * Typed Object rather than String: setResponseLog stores a String, while mergeFrom copies
   * whatever object the other message holds, unchanged.
   */
  private Object responseLog_ = "";

  private CompanionInfoBuilder() {}

  static CompanionInfoBuilder create() {
    return new CompanionInfoBuilder();
  }

  public CompanionInfoBuilder setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public CompanionInfoBuilder setRequestNetwork(boolean value) {
    bitField0_ |= 0x00000002;
    requestNetwork_ = value;
    return this;
  }

  public CompanionInfoBuilder setResponseIsNetworkOk(boolean value) {
    bitField0_ |= 0x00000004;
    responseIsNetworkOk_ = value;
    return this;
  }

  public CompanionInfoBuilder setResponseAndroidVersion(int value) {
    bitField0_ |= 0x00000008;
    responseAndroidVersion_ = value;
    return this;
  }

  public CompanionInfoBuilder setRequestLog(boolean value) {
    bitField0_ |= 0x00000010;
    requestLog_ = value;
    return this;
  }

  public CompanionInfoBuilder setResponseLog(String value) {
    bitField0_ |= 0x00000020;
    responseLog_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public CompanionInfoBuilder mergeFrom(Proto$CompanionInfo other) {
    // Identity test against the shared default instance, so only that object skips the walk; any
    // other message, even an empty one, goes through each has-check.
    if (other == Proto$CompanionInfo.getDefaultInstance()) {
      return this;
    }
    if (other.hasId()) {
      bitField0_ |= 0x00000001;
      id_ = other.id_;
    }
    if (other.hasRequestNetwork()) {
      bitField0_ |= 0x00000002;
      requestNetwork_ = other.requestNetwork_;
    }
    if (other.hasResponseIsNetworkOk()) {
      bitField0_ |= 0x00000004;
      responseIsNetworkOk_ = other.responseIsNetworkOk_;
    }
    if (other.hasResponseAndroidVersion()) {
      bitField0_ |= 0x00000008;
      responseAndroidVersion_ = other.responseAndroidVersion_;
    }
    if (other.hasRequestLog()) {
      bitField0_ |= 0x00000010;
      requestLog_ = other.requestLog_;
    }
    if (other.hasResponseLog()) {
      bitField0_ |= 0x00000020;
      responseLog_ = other.responseLog_;
    }
    return this;
  }

  @Override
  public Proto$CompanionInfo build() {
    Proto$CompanionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$CompanionInfo buildPartial() {
    Proto$CompanionInfo result = new Proto$CompanionInfo(this);
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.requestNetwork_ = requestNetwork_;
    result.responseIsNetworkOk_ = responseIsNetworkOk_;
    result.responseAndroidVersion_ = responseAndroidVersion_;
    result.requestLog_ = requestLog_;
    result.responseLog_ = responseLog_;
    return result;
  }
}
