/*
 * Collects attachment field values; each setter also sets that field's presence bit. buildPartial
 * copies the bits and the values into a new Attachment, whose unknown fields come from this
 * builder. mergeFrom copies only the fields whose bit is set in the source, so fields unset there
 * leave this builder's values alone. Each string field and its Bytes variant share one slot and
 * one bit, so whichever of the pair is called last wins.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.dt;

/** Builds a {@link Attachment}; presence bits as in the message. */
public final class AttachmentBuilder extends dt<AttachmentBuilder> {
  /**
   * Uses the same bit layout as Attachment.bitField0_, which lets buildPartial and mergeFrom copy
   * bits directly.
   */
  private int bitField0_;
  /**
   * These defaults match Attachment.initFields, so an unset field reads the same in the builder
   * and in the built message.
   */
  private Object id_ = "";
  private Object contentType_ = "";
  private Object contentUrl_ = "";
  private Object thumbnailUrl_ = "";
  private Object clientCachePath_ = "";
  private long creationTime_;
  private boolean isProcessingContent_;

  private AttachmentBuilder() {}

  AttachmentBuilder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  static AttachmentBuilder create() {
    return new AttachmentBuilder();
  }

  public AttachmentBuilder setId(String value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public AttachmentBuilder setIdBytes(ByteString value) {
    bitField0_ |= 0x00000001;
    id_ = value;
    return this;
  }

  public AttachmentBuilder setContentType(String value) {
    bitField0_ |= 0x00000002;
    contentType_ = value;
    return this;
  }

  public AttachmentBuilder setContentTypeBytes(ByteString value) {
    bitField0_ |= 0x00000002;
    contentType_ = value;
    return this;
  }

  public AttachmentBuilder setContentUrl(String value) {
    bitField0_ |= 0x00000004;
    contentUrl_ = value;
    return this;
  }

  public AttachmentBuilder setContentUrlBytes(ByteString value) {
    bitField0_ |= 0x00000004;
    contentUrl_ = value;
    return this;
  }

  public AttachmentBuilder setThumbnailUrl(String value) {
    bitField0_ |= 0x00000008;
    thumbnailUrl_ = value;
    return this;
  }

  public AttachmentBuilder setThumbnailUrlBytes(ByteString value) {
    bitField0_ |= 0x00000008;
    thumbnailUrl_ = value;
    return this;
  }

  public AttachmentBuilder setClientCachePath(String value) {
    bitField0_ |= 0x00000010;
    clientCachePath_ = value;
    return this;
  }

  public AttachmentBuilder setClientCachePathBytes(ByteString value) {
    bitField0_ |= 0x00000010;
    clientCachePath_ = value;
    return this;
  }

  public AttachmentBuilder setCreationTime(long value) {
    bitField0_ |= 0x00000020;
    creationTime_ = value;
    return this;
  }

  public AttachmentBuilder setIsProcessingContent(boolean value) {
    bitField0_ |= 0x00000040;
    isProcessingContent_ = value;
    return this;
  }

  /** Set fields of other replace these, its lists are appended, and its messages are merged. */
  public AttachmentBuilder mergeFrom(Attachment other) {
    // The default instance has no bits set and empty unknown fields, so merging it would change
    // nothing.
    if (other == Attachment.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x00000001) == 0x00000001) {
      bitField0_ |= 0x00000001;
      // Copies the raw object, String or ByteString, without converting it; the message converts
      // lazily later.
      id_ = other.id_;
    }
    if ((other.bitField0_ & 0x00000002) == 0x00000002) {
      bitField0_ |= 0x00000002;
      contentType_ = other.contentType_;
    }
    if ((other.bitField0_ & 0x00000004) == 0x00000004) {
      bitField0_ |= 0x00000004;
      contentUrl_ = other.contentUrl_;
    }
    if ((other.bitField0_ & 0x00000008) == 0x00000008) {
      bitField0_ |= 0x00000008;
      thumbnailUrl_ = other.thumbnailUrl_;
    }
    if ((other.bitField0_ & 0x00000010) == 0x00000010) {
      bitField0_ |= 0x00000010;
      clientCachePath_ = other.clientCachePath_;
    }
    if ((other.bitField0_ & 0x00000020) == 0x00000020) {
      bitField0_ |= 0x00000020;
      creationTime_ = other.creationTime_;
    }
    if ((other.bitField0_ & 0x00000040) == 0x00000040) {
      bitField0_ |= 0x00000040;
      isProcessingContent_ = other.isProcessingContent_;
    }
    // Unknown fields from the source are merged in rather than replacing those already held.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public Attachment build() {
    Attachment result = buildPartial();
    // Attachment's isInitialized always returns true, so for this type build behaves like
    // buildPartial.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Attachment buildPartial() {
    // The constructor takes the unknown fields. Values are then copied by reference; later setters
    // reassign this builder's fields, so they don't reach the returned message.
    Attachment result = new Attachment(this);
    result.bitField0_ = bitField0_;
    result.id_ = id_;
    result.contentType_ = contentType_;
    result.contentUrl_ = contentUrl_;
    result.thumbnailUrl_ = thumbnailUrl_;
    result.clientCachePath_ = clientCachePath_;
    result.creationTime_ = creationTime_;
    result.isProcessingContent_ = isProcessingContent_;
    return result;
  }
}
