/*
 * Accumulates a timeline item response's id and sync status, with a bit mask of which were
 * assigned. It produces the message through buildPartial or the checked build. The sync status
 * starts at NOT_SYNCED, but its bit stays clear until a setter or a merge assigns it.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem$SyncStatus;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$TimelineItemResponse}; each built message gets its own copy
 * of the lists.
 */
public final class TimelineItemResponseBuilder
    extends el<Proto$TimelineItemResponse, TimelineItemResponseBuilder> {
  /**
   * 0x1 marks the id, 0x2 the sync status.
   */
  private int bitField0_;
  /**
   * Object, so an id taken from a merged message is kept as that message stored it.
   */
  private Object id_ = "";
  private TimelineItem$SyncStatus syncStatus_ = TimelineItem$SyncStatus.NOT_SYNCED;

  private TimelineItemResponseBuilder() {}

  static TimelineItemResponseBuilder create() {
    return new TimelineItemResponseBuilder();
  }

  public TimelineItemResponseBuilder setId(String value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public TimelineItemResponseBuilder setSyncStatus(TimelineItem$SyncStatus value) {
    bitField0_ |= 0x00000002;
    syncStatus_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public TimelineItemResponseBuilder mergeFrom(Proto$TimelineItemResponse other) {
    if (other == Proto$TimelineItemResponse.getDefaultInstance()) {
      return this;
    }
    if (other.hasId()) {
      bitField0_ |= 0x00000001;
      id_ = other.id_;
    }
    // Example: other with only the sync status set replaces syncStatus_ and sets bit 0x2. An id
    // set earlier on this builder is kept.
    if (other.hasSyncStatus()) {
      bitField0_ |= 0x00000002;
      syncStatus_ = other.syncStatus_;
    }
    return this;
  }

  @Override
  public Proto$TimelineItemResponse build() {
    Proto$TimelineItemResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$TimelineItemResponse buildPartial() {
    Proto$TimelineItemResponse result = new Proto$TimelineItemResponse(this);
    // Mask and values go into a fresh message on every call. Later setter calls on this builder
    // don't change a result already built.
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.syncStatus_ = syncStatus_;
    return result;
  }
}
