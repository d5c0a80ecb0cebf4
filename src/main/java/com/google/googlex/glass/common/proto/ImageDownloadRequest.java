/*
 * Represents a request to download an image as an immutable protobuf message with three optional
 * fields: a URL, a nested RequestedDimensions message and a CropType. Bytes come in through the
 * static parse methods backed by PARSER or through the stream constructor, and leave through
 * writeTo, which first has getSerializedSize compute and cache the length. bitField0_ marks which
 * of the three fields were present, and every has method, the size computation and writeTo test
 * it. Unset fields read back as the defaults from initFields: an empty URL, the
 * RequestedDimensions default instance and NO_CROP.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class ImageDownloadRequest extends com.google.protobuf.GeneratedMessage
    implements ImageDownloadRequestOrBuilder {
  // Use ImageDownloadRequest.newBuilder() to construct.
  ImageDownloadRequest(GeneratedMessage.Builder<?> builder) {
    // Adopts the builder's unknown fields; field values and presence bits are not assigned here.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only the static block calls this, to create the default instance.
   */
  private ImageDownloadRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }
  
  private static final ImageDownloadRequest defaultInstance;
  public static ImageDownloadRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public final ImageDownloadRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses until a tag of 0 or until parseUnknownField returns false; initFields runs first so
   * absent fields keep their defaults.
   */
  ImageDownloadRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tags are field_number << 3 | wire_type: 10 is field 1 and 18 is field 2, both
        // length-delimited, and 24 is field 3 as a varint; any other tag goes to parseUnknownField
        // with the unknown-field builder.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            url_ = input.l();
            break;
          }
          case 18: {
            ImageDownloadRequest$RequestedDimensionsBuilder subBuilder = null;
            // When field 2 already appeared earlier in the stream, the earlier value seeds a
            // builder and the newly read message goes through mergeFrom and buildPartial, instead
            // of simply replacing the first one.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = requestedDimensions_.toBuilder();
            }
            requestedDimensions_ = (ImageDownloadRequest$RequestedDimensions) input.readMessage(
                ImageDownloadRequest$RequestedDimensions.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(requestedDimensions_);
              requestedDimensions_ = subBuilder.buildPartial();
            }
            // The bit is set after the read, so the check above only ever sees earlier
            // occurrences.
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            int rawValue = input.o();
            ImageDownloadRequest$CropType value = ImageDownloadRequest$CropType.valueOf(rawValue);
            // Numbers other than 0 or 1 are kept as unknown varint field 3, and cropType_ and its
            // bit stay as they were; for example, a stream whose only crop entry is 5 leaves
            // hasCropType false and getCropType NO_CROP, while writeTo still emits 5 through the
            // unknown fields.
            if (value == null) {
              unknownFields.mergeVarintField(3, rawValue);
            } else {
              bitField0_ |= 0x00000004;
              cropType_ = value;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message travels with the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are rewrapped with the same message, so callers only see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknownFields is assigned even on the message attached
      // to a thrown exception.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return ImageDownload.imageDownloadRequestDescriptor;
  }
  
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ImageDownload.imageDownloadRequestAccessorTable
        .ensureFieldAccessorsInitialized(ImageDownloadRequest.class, ImageDownloadRequestBuilder.class);
  }
  
  public static Parser PARSER =
      new ImageDownloadRequestParser();
  
  /**
   * Presence bits: 0x1 for url_, 0x2 for requestedDimensions_ and 0x4 for cropType_.
   */
  int bitField0_;
  public static final int URL_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, the only two forms that getUrl and getUrlBytes accept;
   * each accessor may swap which form is cached.
   */
  Object url_;
  public final boolean hasUrl() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * A ByteString is converted with bs.e() and written back into url_ only when bs.f() returns
   * true; otherwise every call converts again.
   */
  public final String getUrl() {
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.e();
      if (bs.f()) {
        url_ = s;
      }
      return s;
    }
  }
  /**
   * A String is encoded with copyFromUtf8 and the ByteString replaces it in url_, so a later
   * getUrl converts back; writeTo and getSerializedSize both read the URL through here.
   */
  public final com.google.protobuf.ByteString
      getUrlBytes() {
    Object ref = url_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      url_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public static final int REQUESTED_DIMENSIONS_FIELD_NUMBER = 2;
  ImageDownloadRequest$RequestedDimensions requestedDimensions_;
  public final boolean hasRequestedDimensions() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Returns the RequestedDimensions default instance, never null from parsing, when field 2 was
   * absent.
   */
  public final ImageDownloadRequest$RequestedDimensions getRequestedDimensions() {
    return requestedDimensions_;
  }
  /**
   * Returns the same object, since the message type itself implements the OrBuilder interface.
   */
  public final ImageDownloadRequest$RequestedDimensionsOrBuilder getRequestedDimensionsOrBuilder() {
    return requestedDimensions_;
  }
  
  public static final int CROP_TYPE_FIELD_NUMBER = 3;
  ImageDownloadRequest$CropType cropType_;
  public final boolean hasCropType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final ImageDownloadRequest$CropType getCropType() {
    return cropType_;
  }
  
  /**
   * Sets the defaults only; bitField0_ is left alone, so the has methods still report absence.
   */
  private void initFields() {
    url_ = "";
    requestedDimensions_ = ImageDownloadRequest$RequestedDimensions.getDefaultInstance();
    cropType_ = ImageDownloadRequest$CropType.NO_CROP;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No required fields are checked, so every call returns true and the first one stores 1 in the
   * memo.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * The size is computed first so the memo is filled before writing; the URL goes out as bytes,
   * the nested message through output.b, and the crop type as its wire number from getNumber, not
   * its ordinal.
   */
  public final void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, requestedDimensions_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.d(3, cropType_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Only fields whose bit is set add to the total, plus the unknown fields; for example, a request
   * with just a URL has bitField0_ = 1 and counts only the bytes term, and the result is cached.
   */
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeBytesSize(1, getUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.e(2, requestedDimensions_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .i(3, cropType_.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;

  /**
   * Looked up once by class name in internalMutableDefault and reused after that.
   */
  private static volatile MutableMessage mutableDefault = null;
  @Override
  protected final MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.googlex.glass.common.proto.MutableImageDownload$ImageDownloadRequest");
    }
    return mutableDefault;
  }

  static {
    // Runs at class load after the PARSER initializer, since static initializers run in textual
    // order; initFields pulls in the RequestedDimensions default instance, which loads that class
    // first.
    defaultInstance = new ImageDownloadRequest(true);
    defaultInstance.initFields();
  }

  @java.lang.Override
  protected final Object writeReplace() {
    // Defers to the superclass for the object that Java serialization writes in place of this one.
    return super.writeReplace();
  }
  /**
   * Each parse overload only casts PARSER's result, so all of them share one decode path.
   */
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(data);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(data);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(input);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseDelimitedFrom(input);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(input);
  }
  public static com.google.googlex.glass.common.proto.ImageDownloadRequest parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ImageDownloadRequest) PARSER.parseFrom(input, extensionRegistry);
  }
  
  public final Parser getParserForType() {
    return PARSER;
  }
  
  public static ImageDownloadRequestBuilder newBuilder() { return ImageDownloadRequestBuilder.create(); }
  public final ImageDownloadRequestBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies prototype into a new builder; toBuilder passes this.
   */
  public static ImageDownloadRequestBuilder newBuilder(com.google.googlex.glass.common.proto.ImageDownloadRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final ImageDownloadRequestBuilder toBuilder() { return newBuilder(this); }
  @Override
  protected final ImageDownloadRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ImageDownloadRequestBuilder(parent);
  }
  
}
