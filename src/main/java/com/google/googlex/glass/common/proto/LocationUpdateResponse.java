/*
 * Immutable protobuf message with one optional enum field, the response code, which is field
 * number 1. The parsing constructor reads tags from a CodedInputStream until tag 0 or until an
 * unknown field ends the loop, records a recognised code with a presence bit, and keeps
 * unrecognised codes and other fields in the unknown-field set. writeTo and getSerializedSize emit
 * field 1 only when its presence bit is set, then append the unknown fields, and the size is
 * memoized. isInitialized requires the code to be present, and every static parse method delegates
 * to PARSER.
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

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("unchecked")
public final class LocationUpdateResponse extends
    GeneratedMessage implements LocationUpdateResponseOrBuilder {
  // Use LocationUpdateResponse.newBuilder() to construct.
  LocationUpdateResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block to build the default instance; initFields is called on it
   * afterwards to set the default code.
   */
  private LocationUpdateResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

  private static final LocationUpdateResponse defaultInstance;
  public static LocationUpdateResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final LocationUpdateResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  LocationUpdateResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the default code before reading, so a message without field 1 still returns SUCCESS
    // from getResponseCode while hasResponseCode stays false.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tag 0 ends the message, and any unrecognised tag goes to parseUnknownField, where a
        // false result also stops the loop.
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
          // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0 = 8.
          case 8: {
            int rawValue = input.o();
            LocationUpdateResponse$ResponseCode value = LocationUpdateResponse$ResponseCode.valueOf(rawValue);
            // A number the enum does not define, such as 3, is kept under field 1 in the unknown
            // fields, so it is written out again on serialization; the presence bit stays clear,
            // and getResponseCode keeps returning SUCCESS.
            if (value == null) {
              unknownFields.a(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              responseCode_ = value;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message to the exception so callers can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unknown fields gathered so far are frozen into this
      // message in both cases.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return LocationRequestProto.descriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return LocationRequestProto.fieldAccessorTable
        .a(LocationUpdateResponse.class, LocationUpdateResponseBuilder.class);
  }

  @Override
  protected final com.google.protobuf.gl
      internalMutableDefault() {
    // Created lazily on the first call and cached in the volatile static field for later calls.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableLocationRequest$LocationUpdateResponse");
    }
    return mutableDefault;
  }

  private static volatile com.google.protobuf.gl mutableDefault = null;
  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to this parser, and getParserForType
   * returns it.
   */
  public static Parser<LocationUpdateResponse> PARSER = new LocationUpdateResponseParser();

  /**
   * Bit 0x1 records that field 1 was read or set. It is tracked apart from the value because the
   * default value, SUCCESS, equals the only defined code.
   */
  int bitField0_;
  public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
  LocationUpdateResponse$ResponseCode responseCode_;
  public final boolean hasResponseCode() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final LocationUpdateResponse$ResponseCode getResponseCode() {
    return responseCode_;
  }
  private void initFields() {
    responseCode_ = LocationUpdateResponse$ResponseCode.SUCCESS;
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true; caching is sound because the fields
   * do not change after construction.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasResponseCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called so the serialized size is computed and memoized before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.d(1, responseCode_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; because the message is immutable, a cached size stays
    // correct.
    if (size != -1) return size;

    size = 0;
    // The field adds bytes only when its presence bit is set, matching writeTo, so the size and
    // the written output agree.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .i(1, responseCode_.getNumber());
    }
    // Unknown fields, including unrecognised response codes kept during parsing, count toward the
    // size just as writeTo emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static LocationUpdateResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LocationUpdateResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LocationUpdateResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LocationUpdateResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LocationUpdateResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LocationUpdateResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static LocationUpdateResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LocationUpdateResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LocationUpdateResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LocationUpdateResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  @Override
  public final LocationUpdateResponseBuilder newBuilderForType() {
    return newBuilder();
  }
  public static LocationUpdateResponseBuilder newBuilder() {
    return LocationUpdateResponseBuilder.create();
  }
  public static LocationUpdateResponseBuilder newBuilder(LocationUpdateResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final LocationUpdateResponseBuilder toBuilder() { return newBuilder(this); }

  @Override
  protected final LocationUpdateResponseBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    LocationUpdateResponseBuilder builder = new LocationUpdateResponseBuilder(parent);
    return builder;
  }
  @Override
  public final Parser<LocationUpdateResponse> getParserForType() {
    return PARSER;
  }

  static {
    // The default instance has its presence bit clear, so hasResponseCode and isInitialized return
    // false while getResponseCode returns SUCCESS.
    defaultInstance = new LocationUpdateResponse(true);
    defaultInstance.initFields();
  }
}
