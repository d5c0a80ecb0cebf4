/*
 * Holds a width and a height in pixels, each with a presence bit. The setters store a value and
 * set its bit, and mergeFrom copies only the dimensions set in another message. buildPartial
 * copies both values and the mask into a new message, and build then checks it with isInitialized.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ImageDownloadRequest$RequestedDimensions}; presence bits as in the message. */
public final class ImageDownloadRequest$RequestedDimensionsBuilder extends dt<ImageDownloadRequest$RequestedDimensionsBuilder> {
  /**
   * 0x1 marks the width as set and 0x2 the height.
   */
  private int bitField0_;
  private int widthPixels_;
  private int heightPixels_;

  private ImageDownloadRequest$RequestedDimensionsBuilder() {}

  ImageDownloadRequest$RequestedDimensionsBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ImageDownloadRequest$RequestedDimensionsBuilder create() {
    return new ImageDownloadRequest$RequestedDimensionsBuilder();
  }

  /**
   * Zero or negative values are stored as given and still mark the width present.
   */
  public ImageDownloadRequest$RequestedDimensionsBuilder setWidthPixels(int value) {
    bitField0_ |= 0x00000001;
    widthPixels_ = value;
    return this;
  }

  public ImageDownloadRequest$RequestedDimensionsBuilder setHeightPixels(int value) {
    bitField0_ |= 0x00000002;
    heightPixels_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ImageDownloadRequest$RequestedDimensionsBuilder mergeFrom(
      ImageDownloadRequest$RequestedDimensions other) {
    if (other == ImageDownloadRequest$RequestedDimensions.getDefaultInstance()) {
      return this;
    }
    // For example, if this builder holds width 100 and height 50 and other has only height 80, the
    // result is width 100 and height 80.
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      widthPixels_ = other.widthPixels_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      heightPixels_ = other.heightPixels_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ImageDownloadRequest$RequestedDimensions build() {
    ImageDownloadRequest$RequestedDimensions result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ImageDownloadRequest$RequestedDimensions buildPartial() {
    ImageDownloadRequest$RequestedDimensions result =
        new ImageDownloadRequest$RequestedDimensions(this);
    // The mask goes along, so a dimension that was never set stays 0 with its bit clear.
    result.bitField0_ = bitField0_;
    result.widthPixels_ = widthPixels_;
    result.heightPixels_ = heightPixels_;
    return result;
  }
}
