/*
 * Collects the parts of a sync request, namely one select, lists of insert, update and delete
 * entries, a device id and a user-actions flag, and turns them into a SyncRequest. Each singular
 * field records that it is set in bitField0_. mergeFrom reads those bits on the other message, and
 * buildPartial hands them over unchanged; lists carry no bit. build is buildPartial plus an
 * initialization check, and every build copies the lists, so later adds never reach a message that
 * has already been built.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a {@link SyncRequest}; presence bits as in the message. */
public final class SyncRequestBuilder extends dt<SyncRequestBuilder> {
  /**
   * Bit 0x1 marks select_, 0x2 marks deviceId_ and 0x4 marks supportsUserActions_. For example,
   * setSelect followed by setDeviceId leaves 0x3.
   */
  private int bitField0_;
  private Select select_ = Select.getDefaultInstance();
  private final List<InsertReplaceOnConflict> insertReplaceOnConflict_ =
      new ArrayList<InsertReplaceOnConflict>();
  private final List<Update> update_ = new ArrayList<Update>();
  private final List<Delete> delete_ = new ArrayList<Delete>();
  /**
   * Holds a String or a ByteString, whichever setter ran last; both setters raise the same bit,
   * and buildPartial passes the value across as it is.
   */
  private Object deviceId_ = "";
  private boolean supportsUserActions_;

  private SyncRequestBuilder() {}

  SyncRequestBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static SyncRequestBuilder create() {
    return new SyncRequestBuilder();
  }

  public SyncRequestBuilder setSelect(Select value) {
    bitField0_ |= 0x00000001;
    select_ = value;
    return this;
  }

  /**
   * List adders set no bit and only append, so entries stay in call order and duplicates are kept.
   */
  public SyncRequestBuilder addInsertReplaceOnConflict(InsertReplaceOnConflict value) {
    insertReplaceOnConflict_.add(value);
    return this;
  }

  public SyncRequestBuilder addAllInsertReplaceOnConflict(
      Iterable<? extends InsertReplaceOnConflict> values) {
    for (InsertReplaceOnConflict value : values) {
      insertReplaceOnConflict_.add(value);
    }
    return this;
  }

  public SyncRequestBuilder addUpdate(Update value) {
    update_.add(value);
    return this;
  }

  public SyncRequestBuilder addAllUpdate(Iterable<? extends Update> values) {
    for (Update value : values) {
      update_.add(value);
    }
    return this;
  }

  public SyncRequestBuilder addDelete(Delete value) {
    delete_.add(value);
    return this;
  }

  public SyncRequestBuilder addAllDelete(Iterable<? extends Delete> values) {
    for (Delete value : values) {
      delete_.add(value);
    }
    return this;
  }

  public SyncRequestBuilder setDeviceId(String value) {
    bitField0_ |= 0x00000002;
    deviceId_ = value;
    return this;
  }

  public SyncRequestBuilder setDeviceIdBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    deviceId_ = value;
    return this;
  }

  public SyncRequestBuilder setSupportsUserActions(boolean value) {
    bitField0_ |= 0x00000004;
    supportsUserActions_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public SyncRequestBuilder mergeFrom(SyncRequest other) {
    // This is an identity check, so only the shared default instance is skipped; an equal but
    // separate empty message still goes through the checks below.
    if (other == SyncRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      Select value = other.select_;
      // Select is merged only when this builder already holds a set, non-default select. For
      // example, with no select set here, other's select is taken unchanged.
      if ((bitField0_ & 0x00000001) == 0x00000001 && select_ != Select.getDefaultInstance()) {
        value = select_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00000001;
      select_ = value;
    }
    // Other's entries are added after the existing ones, so [a] plus [b, c] gives [a, b, c].
    insertReplaceOnConflict_.addAll(other.insertReplaceOnConflict_);
    update_.addAll(other.update_);
    delete_.addAll(other.delete_);
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      deviceId_ = other.deviceId_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      supportsUserActions_ = other.supportsUserActions_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public SyncRequest build() {
    SyncRequest result = buildPartial();
    // isInitialized decides the outcome; on false, the partial message goes into the exception
    // instead of being returned.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SyncRequest buildPartial() {
    SyncRequest result = new SyncRequest(this);
    // Bits pass unchanged, so the message reports as set exactly the fields this builder set or
    // merged.
    result.bitField0_ = bitField0_;
    result.select_ = select_;
    // Each list is copied into a new ArrayList before it is wrapped, so later adds on this builder
    // do not show up in the result.
    result.insertReplaceOnConflict_ =
        Collections.unmodifiableList(new ArrayList<InsertReplaceOnConflict>(
            insertReplaceOnConflict_));
    result.update_ = Collections.unmodifiableList(new ArrayList<Update>(update_));
    result.delete_ = Collections.unmodifiableList(new ArrayList<Delete>(delete_));
    result.deviceId_ = deviceId_;
    result.supportsUserActions_ = supportsUserActions_;
    return result;
  }
}
