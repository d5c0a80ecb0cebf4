/*
 * Carries a rendered image and the id of the request it answers as a protobuf message. The stream
 * constructor first sets empty defaults, then reads tagged fields and marks each present one in
 * bitField0_. The id is held as either a String or j bytes and switches between the two forms when
 * it is read; writeTo and getSerializedSize use the byte form. The Builder mirrors the fields and
 * bits, and buildPartial copies them into a new message.
 */
package com.google.glass.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.cu;
import com.google.protobuf.dt;
import com.google.protobuf.ea;
import com.google.protobuf.gl;
import com.google.protobuf.gn;
import com.google.protobuf.ho;
import com.google.protobuf.hq;
import com.google.protobuf.j;

import java.io.IOException;

/**
 * The answer to a MapRenderRequest: image = 1 (bytes, the PNG) and id = 2 (string, the request's
 * id), in the order that MapRenderResponseOrBuilder declares them. Presence bits: 0x1 image, 0x2
 * id.
 */
public final class MapRenderResponse extends GeneratedMessage
    implements MapRenderResponseOrBuilder {
  /**
   * Used by buildPartial, which takes the builder's unknown fields here and copies the bits and
   * values afterwards.
   */
  private MapRenderResponse(dt<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Leaves image_ and id_ null; the static block below runs initFields on the default instance so
   * its getters return empty values.
   */
  private MapRenderResponse(boolean noInit) {
    this.unknownFields = ho.b();
  }

  private static final MapRenderResponse defaultInstance = new MapRenderResponse(true);
  static {
    // Gives the default instance an empty image and an empty id, with no presence bits set.
    defaultInstance.initFields();
  }
  public static MapRenderResponse getDefaultInstance() {
    return defaultInstance;
  }

  public MapRenderResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ho unknownFields;
  @Override
  public final ho getUnknownFields() {
    return this.unknownFields;
  }

  private MapRenderResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so fields absent from the input read as empty rather than
    // null.
    initFields();
    hq unknownFields = ho.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 = 1 << 3 | 2, a length-delimited field holding the image bytes.
          case 10: {
            bitField0_ |= 0x00000001;
            image_ = input.l();
            break;
          }
          // Tag 18 = 2 << 3 | 2. id_ receives the same kind of value as image_, not a String;
          // getId converts it on first use.
          case 18: {
            bitField0_ |= 0x00000002;
            id_ = input.l();
            break;
          }
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final gn<MapRenderResponse> PARSER = new AbstractParser<MapRenderResponse>() {
    @Override
    public MapRenderResponse parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new MapRenderResponse(input, extensionRegistry);
    }
  };

  int bitField0_;
  // optional bytes image = 1;
  public static final int IMAGE_FIELD_NUMBER = 1;
  ByteString image_;
  public boolean hasImage() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public ByteString getImage() {
    return image_;
  }

  // optional string id = 2;
  public static final int ID_FIELD_NUMBER = 2;
  /** A String or a j, as in MapRenderRequest's id. */
  Object id_;
  public boolean hasId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * A String is returned as is. Otherwise the bytes are decoded through bs.e(), and the decoded
   * String replaces id_ only when bs.f() returns true; otherwise every call decodes again.
   */
  public String getId() {
    final Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    }
    j bs = (j) ref;
    String s = bs.e();
    if (bs.f()) {
      id_ = s;
    }
    return s;
  }
  /**
   * The reverse of getId: a String is turned into j bytes and stored back in id_. Example: after
   * setId("abc") the first writeTo leaves id_ in byte form, and the next getId decodes it again.
   */
  public j getIdBytes() {
    final Object ref = id_;
    if (ref instanceof String) {
      j b = j.a((String) ref);
      id_ = b;
      return b;
    }
    return (j) ref;
  }

  /**
   * Same defaults as the Builder's field initializers, so a parsed message and a fresh builder
   * agree on what an unset field reads as.
   */
  private void initFields() {
    image_ = ByteString.EMPTY;
    id_ = "";
  }

  /**
   * Fields go out in field-number order: image, then id through getIdBytes, then the unknown
   * fields. Presence depends only on the bits, so an id set to "" is still written.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, image_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getIdBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The size of the id comes from getIdBytes, so computing the size
   * also leaves id_ in byte form.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.c(1, image_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.c(2, getIdBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Looked up by class name on first use and kept in a volatile field, so other threads see the
   * stored reference.
   */
  private static volatile gl mutableDefault = null;
  @Override
  protected gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.glass.proto.MutableMapRenderingService$MapRenderResponse");
    }
    return mutableDefault;
  }

  public static final cu getDescriptor() {
    return MapRenderingService.mapRenderResponseDescriptor;
  }

  @Override
  protected ea internalGetFieldAccessorTable() {
    // Binds the table built from the names Image and Id to this class and its Builder.
    return MapRenderingService.mapRenderResponseFieldAccessorTable
        .a(MapRenderResponse.class, Builder.class);
  }

  public static Builder newBuilder() {
    return Builder.create();
  }
  /**
   * Starts from an empty builder and merges the prototype; toBuilder uses this, so the copy starts
   * with the same bits.
   */
  public static Builder newBuilder(MapRenderResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public gn<MapRenderResponse> getParserForType() {
    return PARSER;
  }

  /** Collects the fields of a response. */
  public static final class Builder extends dt<Builder> {
    /**
     * Same bit layout as the message: 0x1 for image, 0x2 for id.
     */
    private int bitField0_;
    /**
     * These defaults match initFields, so an unset field reads as empty in a built message too.
     */
    private ByteString image_ = ByteString.EMPTY;
    private Object id_ = "";

    private Builder() {}

    static Builder create() {
      return new Builder();
    }

    public Builder setImage(ByteString value) {
      bitField0_ |= 0x00000001;
      image_ = value;
      return this;
    }

    public Builder setId(String value) {
      bitField0_ |= 0x00000002;
      id_ = value;
      return this;
    }

    /** Set fields of other replace these. */
    public Builder mergeFrom(MapRenderResponse other) {
      // The default instance is skipped by identity. For id, other's raw id_ is copied in
      // whichever form it holds, String or bytes, with no decoding through getId.
      if (other == MapRenderResponse.getDefaultInstance()) {
        return this;
      }
      if (other.hasImage()) {
        setImage(other.getImage());
      }
      if (other.hasId()) {
        bitField0_ |= 0x00000002;
        id_ = other.id_;
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @Override
    public MapRenderResponse build() {
      // Makes no presence check; a response with neither field set builds without error.
      return buildPartial();
    }

    @Override
    public MapRenderResponse buildPartial() {
      // The image and the id object are shared with the builder by reference, not copied.
      MapRenderResponse result = new MapRenderResponse(this);
      result.bitField0_ = bitField0_;
      result.image_ = image_;
      result.id_ = id_;
      return result;
    }
  }
}
