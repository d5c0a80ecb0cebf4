/*
 * Implements an immutable protocol buffer message with two optional fields: an ErrorCode as field
 * 1 and raw bytes as field 2. The stream constructor decodes tags one by one, stores each
 * recognised field and records its presence in bitField0_, and keeps anything else as unknown
 * fields. getSerializedSize and writeTo then emit only the fields whose presence bits are set,
 * followed by the unknown fields. The computed size and the initialization check are cached, which
 * relies on the instance never changing after construction. The static parse methods all delegate
 * to PARSER, and builders are obtained through newBuilder or toBuilder.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseWrapper extends GeneratedMessage implements ResponseWrapperOrBuilder {

  public static final int DATA_FIELD_NUMBER = 2;

  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0;
  public static Parser PARSER =
      new ResponseWrapperParser();
  /**
   * Created lazily by internalMutableDefault and shared by every instance.
   */
  private static volatile com.google.protobuf.gl mutableDefault = null;
  private static final ResponseWrapper defaultInstance = new ResponseWrapper(true);
  /**
   * Holds -1 until isInitialized first runs, then 1 for true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds -1 until getSerializedSize first computes the size.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  /**
   * Bit 1 marks that the error code is present and bit 2 marks that data is present, so the
   * getters can return defaults while hasErrorCode and hasData report absence.
   */
  int bitField0_;
  ErrorCode errorCode_;
  ByteString data_;

  static {
    // The boolean constructor sets no field values, so the shared default instance gets its
    // UNKNOWN_REQUEST and empty-data defaults here.
    defaultInstance.initFields();
  }

  ResponseWrapper(com.google.protobuf.dt builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * The fields start with their defaults, so a field missing from the input keeps its default
   * value and leaves its presence bit clear.
   */
  ResponseWrapper(CodedInputStream input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();

    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left by 3, combined with the wire type. Tag 8 is field
        // 1 as a varint and tag 18 is field 2 as length-delimited bytes, while 0 marks the end of
        // input.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            continue;
          case 8:
            {
              // Enum numbers not known here are kept as unknown varint fields.
              int rawValue = input.o();
              ErrorCode value = ErrorCode.valueOf(rawValue);
              if (value == null) {
                unknownFieldsBuilder.a(1, rawValue);
              } else {
                this.bitField0_ |= 1;
                this.errorCode_ = value;
              }
              break;
            }
          case 18:
            {
              bitField0_ |= 2;
              data_ = input.l();
              break;
            }
          default:
            // Any other tag goes to the generic handler, and a false return from it ends the loop
            // just as tag 0 does.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers inspect the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so the final unknownFields is always assigned before the
      // exception leaves the constructor.
      this.unknownFields = unknownFieldsBuilder.a();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used only to build the shared default instance.
   */
  private ResponseWrapper(boolean ignore) {
    this.unknownFields = UnknownFieldSet.b();
  }

  public static ResponseWrapper getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DispatcherProto.errorDescriptor;
  }

  /**
   * These are the values returned when a field was never set, so getErrorCode gives
   * UNKNOWN_REQUEST rather than null.
   */
  private void initFields() {
    this.errorCode_ = ErrorCode.UNKNOWN_REQUEST;
    this.data_ = ByteString.a;
  }

  public static ResponseWrapperBuilder newBuilder() {
    return ResponseWrapperBuilder.create();
  }

  /**
   * Starts from a fresh builder and merges the prototype's fields into it.
   */
  public static ResponseWrapperBuilder newBuilder(ResponseWrapper prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public static ResponseWrapper parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseDelimitedFrom(input);
  }

  public static ResponseWrapper parseDelimitedFrom(
      InputStream input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ResponseWrapper parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(data);
  }

  public static ResponseWrapper parseFrom(
      ByteString data, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(data, extensionRegistry);
  }

  public static ResponseWrapper parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(input);
  }

  public static ResponseWrapper parseFrom(
      CodedInputStream input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(input, extensionRegistry);
  }

  public static ResponseWrapper parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(input);
  }

  public static ResponseWrapper parseFrom(InputStream input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(input, extensionRegistry);
  }

  public static ResponseWrapper parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(data);
  }

  public static ResponseWrapper parseFrom(byte[] data, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ResponseWrapper) PARSER.parseFrom(data, extensionRegistry);
  }

  public final ByteString getData() {
    return this.data_;
  }

  @Override
  public final ResponseWrapper getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final ErrorCode getErrorCode() {
    return this.errorCode_;
  }

  public final Parser getParserForType() {
    return PARSER;
  }

  /**
   * Caching is valid only because the fields never change after construction. For example, a
   * message with only error code 2 set takes 2 bytes: tag byte 8 followed by value 2.
   */
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 1) == 1) {
      size += CodedOutputStream.i(1, this.errorCode_.getNumber());
    }
    if ((this.bitField0_ & 2) == 2) {
      size += CodedOutputStream.c(2, this.data_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public final boolean hasData() {
    return ((this.bitField0_ & 2) == 2);
  }

  public final boolean hasErrorCode() {
    return ((this.bitField0_ & 1) == 1);
  }

  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DispatcherProto.errorFieldAccessor
        .a(ResponseWrapper.class, ResponseWrapperBuilder.class);
  }

  protected final com.google.protobuf.gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableBatch$ResponseWrapper");
    }
    return mutableDefault;
  }

  /**
   * The message has no required fields, so the check always succeeds, and the cached 1
   * short-circuits later calls.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public final ResponseWrapperBuilder newBuilderForType() {
    return newBuilder();
  }

  protected final ResponseWrapperBuilder newBuilderForType(com.google.protobuf.dv parent) {
    return new ResponseWrapperBuilder(parent);
  }

  public final ResponseWrapperBuilder toBuilder() {
    return newBuilder(this);
  }

  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called for its side effect, so the memoized size is set before any bytes are written. Fields
    // are then written in field-number order, followed by the unknown fields.
    getSerializedSize();
    if ((this.bitField0_ & 1) == 1) {
      output.d(1, this.errorCode_.getNumber());
    }
    if ((this.bitField0_ & 2) == 2) {
      output.a(2, this.data_);
    }
    getUnknownFields().writeTo(output);
  }
}
