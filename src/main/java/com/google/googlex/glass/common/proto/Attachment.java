/*
 * Holds one attachment: seven optional fields, each paired with a bit in bitField0_ that records
 * whether it was set. Instances come from AttachmentBuilder.buildPartial, which fills the
 * package-private fields after construction, or from the parsing constructor that AttachmentParser
 * calls. The five string fields hold either a String or a ByteString and convert lazily between
 * them, caching the converted form. writeTo and getSerializedSize emit only fields whose bit is
 * set, followed by any unknown fields kept from parsing. Both the size and the initialized check
 * are memoized on first use.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.gl;

import java.io.IOException;

/**
 * A file attached to a timeline item (TimelineItem field 9, repeated). Its fields
 * are the ones that TimelineItemProtos.attachmentFieldAccessors names, numbered 1
 * to 7 in that order.
 */
public final class Attachment extends GeneratedMessage implements AttachmentOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int CONTENT_TYPE_FIELD_NUMBER = 2;
  public static final int CONTENT_URL_FIELD_NUMBER = 3;
  public static final int THUMBNAIL_URL_FIELD_NUMBER = 4;
  public static final int CLIENT_CACHE_PATH_FIELD_NUMBER = 5;
  public static final int CREATION_TIME_FIELD_NUMBER = 6;
  public static final int IS_PROCESSING_CONTENT_FIELD_NUMBER = 7;
  /**
   * The parser that getParserForType returns; it reads through the parsing constructor below.
   */
  public static Parser<Attachment> PARSER = new AttachmentParser();
  /**
   * Looked up by class name on the first internalMutableDefault call and then reused.
   */
  private static volatile gl mutableDefault = null;
  /**
   * Built with the no-init constructor, which leaves the fields unset, so the static block below
   * fills in the defaults.
   */
  private static final Attachment defaultInstance = new Attachment(true);

  static {
    // bitField0_ stays 0 here, so every has-method on the default instance returns false and the
    // getters return "", 0 or false.
    defaultInstance.initFields();
  }

  /**
   * Field n uses bit 1 << (n - 1): 0x01 is id, 0x02 contentType, and so on up to 0x40 for
   * isProcessingContent.
   */
  int bitField0_;
  /**
   * Holds a String or a ByteString; the getters below swap one form for the other and cache it.
   */
  Object id_;
  Object contentType_;
  Object contentUrl_;
  Object thumbnailUrl_;
  Object clientCachePath_;
  long creationTime_;
  boolean isProcessingContent_;
  /**
   * -1 means not yet computed, 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  /**
   * Takes only the unknown fields from the builder; buildPartial assigns the field values
   * afterwards.
   */
  Attachment(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private Attachment(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  Attachment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs before any reading, so a field that is absent from the input keeps its default value.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is fieldNumber << 3 | wireType, and readTag returns 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = 1 << 3 | 2, meaning field 1 with a length-delimited payload; the raw bytes are
          // kept and decoded only on the first getId call.
          case 10: {
            bitField0_ |= 0x00000001;
            id_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            contentType_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            contentUrl_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            thumbnailUrl_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            clientCachePath_ = input.readBytes();
            break;
          }
          // 48 = 6 << 3 | 0, meaning field 6 as a varint; a value above Long.MAX_VALUE lands in
          // the long as a negative number.
          case 48: {
            bitField0_ |= 0x00000020;
            creationTime_ = input.readUInt64();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            isProcessingContent_ = input.readBool();
            break;
          }
          // Covers unknown field numbers, which are kept in unknownFields so they are written back
          // out. A false return, which comes with an end-group tag, ends this message.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields parsed so far to the exception before rethrowing.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers only ever see InvalidProtocolBufferException
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message carries the unknown fields read before the
      // error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Attachment getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Attachment getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TimelineItemProtos.attachmentDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return TimelineItemProtos.attachmentFieldAccessors.ensureFieldAccessorsInitialized(
        Attachment.class, AttachmentBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault(
              "com.google.googlex.glass.common.proto.MutableTimeline$Attachment");
    }
    return mutableDefault;
  }

  @Override
  public Parser<Attachment> getParserForType() {
    return PARSER;
  }

  private void initFields() {
    id_ = "";
    contentType_ = "";
    contentUrl_ = "";
    thumbnailUrl_ = "";
    clientCachePath_ = "";
    creationTime_ = 0L;
    isProcessingContent_ = false;
  }

  public boolean hasId() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  /**
   * Decodes stored bytes and caches the String only if they are valid UTF-8. Invalid bytes stay as
   * they are, so writeTo re-emits them unchanged, and they are decoded again on each call.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      id_ = text;
    }
    return text;
  }

  /**
   * Encodes a stored String once and caches the bytes, so later writes and size calls reuse them.
   */
  public ByteString getIdBytes() {
    Object ref = id_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    id_ = bytes;
    return bytes;
  }

  public boolean hasContentType() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public String getContentType() {
    Object ref = contentType_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      contentType_ = text;
    }
    return text;
  }

  public ByteString getContentTypeBytes() {
    Object ref = contentType_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    contentType_ = bytes;
    return bytes;
  }

  public boolean hasContentUrl() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }

  public String getContentUrl() {
    Object ref = contentUrl_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      contentUrl_ = text;
    }
    return text;
  }

  public ByteString getContentUrlBytes() {
    Object ref = contentUrl_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    contentUrl_ = bytes;
    return bytes;
  }

  public boolean hasThumbnailUrl() {
    return (bitField0_ & 0x00000008) == 0x00000008;
  }

  public String getThumbnailUrl() {
    Object ref = thumbnailUrl_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      thumbnailUrl_ = text;
    }
    return text;
  }

  public ByteString getThumbnailUrlBytes() {
    Object ref = thumbnailUrl_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    thumbnailUrl_ = bytes;
    return bytes;
  }

  public boolean hasClientCachePath() {
    return (bitField0_ & 0x00000010) == 0x00000010;
  }

  public String getClientCachePath() {
    Object ref = clientCachePath_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      clientCachePath_ = text;
    }
    return text;
  }

  public ByteString getClientCachePathBytes() {
    Object ref = clientCachePath_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    clientCachePath_ = bytes;
    return bytes;
  }

  public boolean hasCreationTime() {
    return (bitField0_ & 0x00000020) == 0x00000020;
  }

  public long getCreationTime() {
    return creationTime_;
  }

  public boolean hasIsProcessingContent() {
    return (bitField0_ & 0x00000040) == 0x00000040;
  }

  public boolean getIsProcessingContent() {
    return isProcessingContent_;
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true.
   */
  @Override
  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and memoizes the size first; along the way the Bytes getters cache the encoded form
    // of each set string.
    getSerializedSize();
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.writeBytes(1, getIdBytes());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      output.writeBytes(2, getContentTypeBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      output.writeBytes(3, getContentUrlBytes());
    }
    if ((bitField0_ & 0x00000008) == 0x00000008) {
      output.writeBytes(4, getThumbnailUrlBytes());
    }
    if ((bitField0_ & 0x00000010) == 0x00000010) {
      output.writeBytes(5, getClientCachePathBytes());
    }
    if ((bitField0_ & 0x00000020) == 0x00000020) {
      output.writeUInt64(6, creationTime_);
    }
    if ((bitField0_ & 0x00000040) == 0x00000040) {
      output.writeBool(7, isProcessingContent_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: with only id = "ab" set, the size is 1 tag byte + 1 length byte + 2 data bytes = 4,
   * plus the unknown fields. The cached result assumes the fields don't change after the first
   * call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      size += CodedOutputStream.computeBytesSize(1, getIdBytes());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      size += CodedOutputStream.computeBytesSize(2, getContentTypeBytes());
    }
    if ((bitField0_ & 0x00000004) == 0x00000004) {
      size += CodedOutputStream.computeBytesSize(3, getContentUrlBytes());
    }
    if ((bitField0_ & 0x00000008) == 0x00000008) {
      size += CodedOutputStream.computeBytesSize(4, getThumbnailUrlBytes());
    }
    if ((bitField0_ & 0x00000010) == 0x00000010) {
      size += CodedOutputStream.computeBytesSize(5, getClientCachePathBytes());
    }
    if ((bitField0_ & 0x00000020) == 0x00000020) {
      size += CodedOutputStream.computeUInt64Size(6, creationTime_);
    }
    if ((bitField0_ & 0x00000040) == 0x00000040) {
      size += CodedOutputStream.computeBoolSize(7, isProcessingContent_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static AttachmentBuilder newBuilder() {
    return AttachmentBuilder.create();
  }

  /**
   * Copies only the prototype's set fields and its unknown fields into a fresh builder.
   */
  public static AttachmentBuilder newBuilder(Attachment prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public AttachmentBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected AttachmentBuilder newBuilderForType(BuilderParent parent) {
    // Used when this message is edited inside an enclosing builder that the parent tracks.
    return new AttachmentBuilder(parent);
  }

  @Override
  public AttachmentBuilder toBuilder() {
    // The returned builder starts from this message's set fields; changing it leaves this instance
    // unchanged.
    return newBuilder(this);
  }
}
