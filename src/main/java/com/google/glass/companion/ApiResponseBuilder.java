/*
 * Gathers the fields of an API response before it is built. Each setter stores its value and marks
 * it in bitField0_, mergeFrom folds in an already built response, and buildPartial copies the
 * fields and bits into a new Proto$ApiResponse. build adds a check that throws when the result is
 * not initialized.
 */
package com.google.glass.companion;

import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.UserAction;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.el;

/**
 * Collects the fields of a {@link Proto$ApiResponse}; each built message gets its own copy of the
 * lists.
 */
public final class ApiResponseBuilder
    extends el<Proto$ApiResponse, ApiResponseBuilder> {
  /**
   * Presence bits are 0x1 type, 0x2 timelineItem and 0x4 userAction.
   */
  private int bitField0_;
  private Proto$ApiResponse$ResponseType type_ = Proto$ApiResponse$ResponseType.USER_ACTION;
  private TimelineItem timelineItem_ = TimelineItem.getDefaultInstance();
  private UserAction userAction_ = UserAction.getDefaultInstance();

  private ApiResponseBuilder() {}

  static ApiResponseBuilder create() {
    return new ApiResponseBuilder();
  }

  public ApiResponseBuilder setType(Proto$ApiResponse$ResponseType value) {
    bitField0_ |= 0x00000001;
    type_ = value;
    return this;
  }

  public ApiResponseBuilder setTimelineItem(TimelineItem value) {
    bitField0_ |= 0x00000002;
    timelineItem_ = value;
    return this;
  }

  public ApiResponseBuilder setUserAction(UserAction value) {
    bitField0_ |= 0x00000004;
    userAction_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ApiResponseBuilder mergeFrom(Proto$ApiResponse other) {
    // The default instance is recognised by identity and skipped, since it has no set fields to
    // merge.
    if (other == Proto$ApiResponse.getDefaultInstance()) {
      return this;
    }
    if (other.hasType()) {
      bitField0_ |= 0x00000001;
      // The type is an enum, so other's value simply replaces this one.
      type_ = other.type_;
    }
    if (other.hasTimelineItem()) {
      TimelineItem value = other.timelineItem_;
      // An item is merged with other's only when it is already set here and is not the default;
      // otherwise other's item replaces it, and setTimelineItem marks bit 0x2 in either case.
      if ((bitField0_ & 0x00000002) == 0x00000002
          && timelineItem_ != TimelineItem.getDefaultInstance()) {
        value = timelineItem_.toBuilder().mergeFrom(value).buildPartial();
      }
      setTimelineItem(value);
    }
    if (other.hasUserAction()) {
      UserAction value = other.userAction_;
      // The user action follows the same rule under bit 0x4: a set, non-default action here is
      // merged with other's rather than overwritten.
      if ((bitField0_ & 0x00000004) == 0x00000004
          && userAction_ != UserAction.getDefaultInstance()) {
        value = userAction_.toBuilder().mergeFrom(value).buildPartial();
      }
      setUserAction(value);
    }
    return this;
  }

  @Override
  public Proto$ApiResponse build() {
    Proto$ApiResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Proto$ApiResponse buildPartial() {
    Proto$ApiResponse result = new Proto$ApiResponse(this);
    result.bitField0_ = bitField0_;
    result.type_ = type_;
    result.timelineItem_ = timelineItem_;
    result.userAction_ = userAction_;
    return result;
  }
}
