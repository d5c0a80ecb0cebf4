/*
 * Collects an image download request: a URL, the requested dimensions as a nested message, and a
 * crop type. The setters store a value and set a bit in bitField0_. mergeFrom copies the fields
 * present in another request and merges the nested dimensions field by field. buildPartial moves
 * the values and mask into a new ImageDownloadRequest, and build checks it.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link ImageDownloadRequest}; presence bits as in the message. */
public final class ImageDownloadRequestBuilder extends dt<ImageDownloadRequestBuilder> {
  /**
   * 0x1 marks the url as set, 0x2 the requested dimensions and 0x4 the crop type.
   */
  private int bitField0_;
  private Object url_ = "";
  private ImageDownloadRequest$RequestedDimensions requestedDimensions_ =
      ImageDownloadRequest$RequestedDimensions.getDefaultInstance();
  /**
   * NO_CROP is the value held until setCropType runs, and its bit stays clear until then.
   */
  private ImageDownloadRequest$CropType cropType_ = ImageDownloadRequest$CropType.NO_CROP;

  private ImageDownloadRequestBuilder() {}

  ImageDownloadRequestBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static ImageDownloadRequestBuilder create() {
    return new ImageDownloadRequestBuilder();
  }

  public ImageDownloadRequestBuilder setUrl(String value) {
    bitField0_ |= 0x00000001;
    url_ = value;
    return this;
  }

  /**
   * Shares its slot and bit with setUrl, so the later of the two calls wins.
   */
  public ImageDownloadRequestBuilder setUrlBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    url_ = value;
    return this;
  }

  /**
   * Replaces the whole nested message, whereas mergeFrom combines the two.
   */
  public ImageDownloadRequestBuilder setRequestedDimensions(
      ImageDownloadRequest$RequestedDimensions value) {
    bitField0_ |= 0x00000002;
    requestedDimensions_ = value;
    return this;
  }

  public ImageDownloadRequestBuilder setCropType(ImageDownloadRequest$CropType value) {
    bitField0_ |= 0x00000004;
    cropType_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public ImageDownloadRequestBuilder mergeFrom(ImageDownloadRequest other) {
    if (other == ImageDownloadRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      url_ = other.url_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      // If this builder already has non-default dimensions, other's are merged into them: width
      // 100 here plus height 50 there gives both. Otherwise other's message is used as it is.
      ImageDownloadRequest$RequestedDimensions value = other.requestedDimensions_;
      if ((bitField0_ & 0x00000002) == 0x00000002
          && requestedDimensions_ != ImageDownloadRequest$RequestedDimensions.getDefaultInstance(
              )) {
        value = requestedDimensions_.toBuilder().mergeFrom(value).buildPartial();
      }
      bitField0_ |= 0x00000002;
      requestedDimensions_ = value;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      cropType_ = other.cropType_;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public ImageDownloadRequest build() {
    ImageDownloadRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ImageDownloadRequest buildPartial() {
    ImageDownloadRequest result = new ImageDownloadRequest(this);
    // The nested dimensions message is passed on by reference.
    result.bitField0_ = bitField0_;
    result.url_ = url_;
    result.requestedDimensions_ = requestedDimensions_;
    result.cropType_ = cropType_;
    return result;
  }
}
