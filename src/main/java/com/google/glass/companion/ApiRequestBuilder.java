/*
 * Gathers the fields of an API request message before it is built. The setters and mergeFrom store
 * each field and mark it in bitField0_, and buildPartial copies the fields and bits into a new
 * Proto$ApiRequest. build does the same but throws when the result is not initialized. The
 * attachment list has no presence bit: it only grows, and each built message gets an unmodifiable
 * snapshot of it.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the fields of a {@link Proto$ApiRequest}; each built message gets its own copy of the
 * lists.
 */
public final class ApiRequestBuilder
    extends el<Proto$ApiRequest, ApiRequestBuilder> {
  /**
   * Presence bits are 0x1 projectId, 0x2 token, 0x4 type and 0x8 timelineItem; buildPartial hands
   * them to the message unchanged.
   */
  private int bitField0_;
  private Object projectId_ = "";
  private Object token_ = "";
  private Proto$ApiRequest$RequestType type_ =
      Proto$ApiRequest$RequestType.INSERT_OR_UPDATE_TIMELINE_ITEM;
  private TimelineItem timelineItem_ = TimelineItem.getDefaultInstance();
  private final List<ByteString> attachmentContent_ = new ArrayList<ByteString>();

  private ApiRequestBuilder() {}

  static ApiRequestBuilder create() {
    return new ApiRequestBuilder();
  }

  public ApiRequestBuilder setProjectId(String value) {
    bitField0_ |= 0x00000001;
    projectId_ = value;
    return this;
  }

  public ApiRequestBuilder setToken(String value) {
    bitField0_ |= 0x00000002;
    token_ = value;
    return this;
  }

  public ApiRequestBuilder setType(Proto$ApiRequest$RequestType value) {
    bitField0_ |= 0x00000004;
    type_ = value;
    return this;
  }

  public ApiRequestBuilder setTimelineItem(TimelineItem value) {
    bitField0_ |= 0x00000008;
    timelineItem_ = value;
    return this;
  }

  public ApiRequestBuilder addAttachmentContent(ByteString value) {
    attachmentContent_.add(value);
    return this;
  }

  public ApiRequestBuilder addAllAttachmentContent(Iterable<? extends ByteString> values) {
    for (ByteString value : values) {
      attachmentContent_.add(value);
    }
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ApiRequestBuilder mergeFrom(Proto$ApiRequest other) {
    // The shared default instance is recognised by identity and skipped, since merging it would
    // change nothing.
    if (other == Proto$ApiRequest.getDefaultInstance()) {
      return this;
    }
    if (other.hasProjectId()) {
      bitField0_ |= 0x00000001;
      projectId_ = other.projectId_;
    }
    if (other.hasToken()) {
      bitField0_ |= 0x00000002;
      token_ = other.token_;
    }
    if (other.hasType()) {
      bitField0_ |= 0x00000004;
      type_ = other.type_;
    }
    if (other.hasTimelineItem()) {
      TimelineItem value = other.timelineItem_;
      // A timeline item that is already set here, and is not the default, is merged field by field
      // with other's; otherwise other's item replaces it outright.
      if ((bitField0_ & 0x00000008) == 0x00000008
          && timelineItem_ != TimelineItem.getDefaultInstance()) {
        value = timelineItem_.toBuilder().mergeFrom(value).buildPartial();
      }
      setTimelineItem(value);
    }
    // Lists are appended, never replaced: merging a request that has two attachments into a
    // builder holding one leaves three.
    attachmentContent_.addAll(other.attachmentContent_);
    return this;
  }

  @Override
  public Proto$ApiRequest build() {
    Proto$ApiRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$ApiRequest buildPartial() {
    Proto$ApiRequest result = new Proto$ApiRequest(this);
    result.bitField0_ = bitField0_;
    result.projectId_ = projectId_;
    result.token_ = token_;
    result.type_ = type_;
    result.timelineItem_ = timelineItem_;
    // This is a snapshot, so attachments added to this builder later do not show up in messages
    // already built.
    result.attachmentContent_ =
        Collections.unmodifiableList(new ArrayList<ByteString>(attachmentContent_));
    return result;
  }
}
