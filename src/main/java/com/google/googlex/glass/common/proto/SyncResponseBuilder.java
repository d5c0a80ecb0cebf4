/*
 * Gathers a sync response, made up of a response code, the selected timeline items, three lists of
 * failed item ids, four long time values and two continuation tokens, and produces a SyncResponse.
 * Each singular field raises its own bit in bitField0_ when it is assigned. mergeFrom copies a
 * field from another message only where that message's bit is set, and buildPartial carries the
 * bits and values across. The id lists are fk objects that buildPartial copies into fresh ones
 * wrapped in hu, while the item list is copied into an unmodifiable list.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;
import com.google.protobuf.fk;
import com.google.protobuf.hu;
import com.google.protobuf.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a {@link SyncResponse}; presence bits as in the message. */
public final class SyncResponseBuilder extends dt<SyncResponseBuilder> {
  /**
   * Bits are 0x1 responseCode_, 0x2 syncStartTime_, 0x4 syncEndTime_, 0x8 syncContinuationToken_,
   * 0x10 selectStartTime_, 0x20 selectContinuationToken_ and 0x40 selectMaxWriteTimestamp_; the
   * four lists have no bit.
   */
  private int bitField0_;
  /**
   * SUCCESS only fills the field; until setResponseCode or mergeFrom raises bit 0x1, the code
   * counts as unset.
   */
  private SyncResponse$ResponseCode responseCode_ = SyncResponse$ResponseCode.SUCCESS;
  private final List<TimelineItem> selectedItems_ = new ArrayList<TimelineItem>();
  private final fk insertFailedItemIds_ = new fk();
  private final fk updateFailedItemIds_ = new fk();
  private final fk deleteFailedItemIds_ = new fk();
  private long syncStartTime_;
  private long syncEndTime_;
  /**
   * Starts as ByteString.EMPTY with bit 0x8 clear; the select token below works the same way with
   * bit 0x20.
   */
  private j syncContinuationToken_ = ByteString.EMPTY;
  private long selectStartTime_;
  private j selectContinuationToken_ = ByteString.EMPTY;
  private long selectMaxWriteTimestamp_;

  private SyncResponseBuilder() {}

  SyncResponseBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static SyncResponseBuilder create() {
    return new SyncResponseBuilder();
  }

  public SyncResponseBuilder setResponseCode(SyncResponse$ResponseCode value) {
    bitField0_ |= 0x00000001;
    responseCode_ = value;
    return this;
  }

  /**
   * Items are appended in call order with duplicates kept, and no presence bit is touched.
   */
  public SyncResponseBuilder addSelectedItems(TimelineItem value) {
    selectedItems_.add(value);
    return this;
  }

  public SyncResponseBuilder addAllSelectedItems(Iterable<? extends TimelineItem> values) {
    for (TimelineItem value : values) {
      selectedItems_.add(value);
    }
    return this;
  }

  public SyncResponseBuilder addInsertFailedItemIds(String value) {
    insertFailedItemIds_.add(value);
    return this;
  }

  public SyncResponseBuilder addAllInsertFailedItemIds(Iterable<String> values) {
    for (String value : values) {
      insertFailedItemIds_.add(value);
    }
    return this;
  }

  public SyncResponseBuilder addUpdateFailedItemIds(String value) {
    updateFailedItemIds_.add(value);
    return this;
  }

  public SyncResponseBuilder addAllUpdateFailedItemIds(Iterable<String> values) {
    for (String value : values) {
      updateFailedItemIds_.add(value);
    }
    return this;
  }

  public SyncResponseBuilder addDeleteFailedItemIds(String value) {
    deleteFailedItemIds_.add(value);
    return this;
  }

  public SyncResponseBuilder addAllDeleteFailedItemIds(Iterable<String> values) {
    for (String value : values) {
      deleteFailedItemIds_.add(value);
    }
    return this;
  }

  public SyncResponseBuilder setSyncStartTime(long value) {
    bitField0_ |= 0x00000002;
    syncStartTime_ = value;
    return this;
  }

  public SyncResponseBuilder setSyncEndTime(long value) {
    bitField0_ |= 0x00000004;
    syncEndTime_ = value;
    return this;
  }

  /**
   * The value is cast to j before it is stored, so a ByteString that is not a j throws
   * ClassCastException.
   */
  public SyncResponseBuilder setSyncContinuationToken(ByteString value) {
    bitField0_ |= 0x00000008;
    syncContinuationToken_ = (j) value;
    return this;
  }

  public SyncResponseBuilder setSelectStartTime(long value) {
    bitField0_ |= 0x00000010;
    selectStartTime_ = value;
    return this;
  }

  public SyncResponseBuilder setSelectContinuationToken(ByteString value) {
    bitField0_ |= 0x00000020;
    selectContinuationToken_ = (j) value;
    return this;
  }

  public SyncResponseBuilder setSelectMaxWriteTimestamp(long value) {
    bitField0_ |= 0x00000040;
    selectMaxWriteTimestamp_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public SyncResponseBuilder mergeFrom(SyncResponse other) {
    // This is an identity check, so only the shared default instance returns early.
    if (other == SyncResponse.getDefaultInstance()) {
      return this;
    }
    // Singular fields are replaced, never combined. For example, a sync start time of 5 here and 9
    // in other gives 9, while with other's bit 0x2 clear the value stays 5.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      responseCode_ = other.responseCode_;
    }
    // All four lists add other's entries after the current ones, keeping order and duplicates.
    selectedItems_.addAll(other.selectedItems_);
    insertFailedItemIds_.addAll(other.insertFailedItemIds_);
    updateFailedItemIds_.addAll(other.updateFailedItemIds_);
    deleteFailedItemIds_.addAll(other.deleteFailedItemIds_);
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      syncStartTime_ = other.syncStartTime_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      syncEndTime_ = other.syncEndTime_;
    }
    // Tokens are taken whole from other, not joined with the current token.
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      syncContinuationToken_ = other.syncContinuationToken_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      selectStartTime_ = other.selectStartTime_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      selectContinuationToken_ = other.selectContinuationToken_;
    }
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      selectMaxWriteTimestamp_ = other.selectMaxWriteTimestamp_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public SyncResponse build() {
    SyncResponse result = buildPartial();
    // isInitialized decides the outcome; on false, the partial message goes into the exception
    // instead of being returned.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SyncResponse buildPartial() {
    SyncResponse result = new SyncResponse(this);
    // Bits pass unchanged, so the message reports as set exactly the fields set or merged here.
    result.bitField0_ = bitField0_;
    result.responseCode_ = responseCode_;
    // The item list is copied before it is wrapped, so later adds on this builder do not reach the
    // built message.
    result.selectedItems_ =
        Collections.unmodifiableList(new ArrayList<TimelineItem>(selectedItems_));
    // Each id list is copied into a new fk before it is wrapped in hu, so the message holds a
    // separate fk from the builder's.
    fk insertFailedItemIdsCopy = new fk();
    insertFailedItemIdsCopy.addAll(insertFailedItemIds_);
    result.insertFailedItemIds_ = new hu(insertFailedItemIdsCopy);
    fk updateFailedItemIdsCopy = new fk();
    updateFailedItemIdsCopy.addAll(updateFailedItemIds_);
    result.updateFailedItemIds_ = new hu(updateFailedItemIdsCopy);
    fk deleteFailedItemIdsCopy = new fk();
    deleteFailedItemIdsCopy.addAll(deleteFailedItemIds_);
    result.deleteFailedItemIds_ = new hu(deleteFailedItemIdsCopy);
    // Times and tokens are assigned directly; only the lists get copies.
    result.syncStartTime_ = syncStartTime_;
    result.syncEndTime_ = syncEndTime_;
    result.syncContinuationToken_ = syncContinuationToken_;
    result.selectStartTime_ = selectStartTime_;
    result.selectContinuationToken_ = selectContinuationToken_;
    result.selectMaxWriteTimestamp_ = selectMaxWriteTimestamp_;
    return result;
  }
}
