/*
 * Holds a protocol-buffer message with an optional response code and a repeated list of Entity
 * targets, and converts it to and from wire bytes. The parsing constructor reads tags until the
 * input ends, keeps enum numbers it does not know among the unknown fields, and freezes the target
 * list even when parsing fails. The static parse methods all delegate to PARSER, and builders
 * create instances through the builder constructor. getSerializedSize computes the encoded size
 * once and caches it, and writeTo relies on it before writing the same fields in the same order.
 * ResponseCode maps wire numbers to constants and has only SUCCESS.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShareTargetResponse extends GeneratedMessage
  implements ShareTargetResponseOrBuilder {
  public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
  public static final int TARGETS_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  public static com.google.protobuf.gn PARSER = new ShareTargetResponseParser();
  private static volatile com.google.protobuf.gl mutableDefault = null;
  /**
   * Shared empty instance, built with the constructor that sets no fields; the static block then
   * runs initFields, so it reports SUCCESS and an empty target list.
   */
  private static final ShareTargetResponse defaultInstance = new ShareTargetResponse(true);
  /**
   * Holds -1 while not yet computed and 1 once known to be initialized; any other cached value
   * makes isInitialized return false.
   */
  private byte memoizedIsInitialized;
  /**
   * Holds -1 until getSerializedSize first runs, then holds the computed byte count.
   */
  private int memoizedSerializedSize;
  private final com.google.protobuf.ho unknownFields;
  List targets_;
  /**
   * Bit 0x1 records that responseCode_ was present; hasResponseCode, getSerializedSize and writeTo
   * all test it, so a default SUCCESS is neither reported nor written.
   */
  int bitField0_;
  ResponseCode responseCode_;

  static {
    defaultInstance.initFields();
  }

  ShareTargetResponse(com.google.protobuf.dt builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Reads fields until tag 0, or until parseUnknownField returns false. A later field 1 overwrites
   * an earlier one, while each field-2 occurrence appends one Entity.
   */
  ShareTargetResponse(com.google.protobuf.n input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    boolean done = false;
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    // Defaults are set first, so input with no field 1 still reports SUCCESS and an empty list.
    initFields();
    com.google.protobuf.hq unknownFieldsBuilder = com.google.protobuf.ho.a();
    // bit 2 is set once targets_ holds a fresh mutable list
    int mutableBits = 0;
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
          case 8: {
            // response_code: numbers without a known constant go to the unknown fields
            int rawValue = input.o();
            ResponseCode code = ResponseCode.valueOf(rawValue);
            if (code == null) {
              unknownFieldsBuilder.a(1, rawValue);
            } else {
              // Only a recognized number marks the field present. With input 5, valueOf gives
              // null, so hasResponseCode stays false and 5 is kept as unknown field 1.
              this.bitField0_ |= 1;
              this.responseCode_ = code;
            }
            break;
          }
          // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2 = 18.
          case 18: {
            // initFields left targets_ as the immutable empty list, so a fresh ArrayList is made
            // only for the first target; later targets reuse it.
            if ((mutableBits & 2) != 2) {
              this.targets_ = new ArrayList<>();
              mutableBits |= 2;
            }
            this.targets_.add(input.a(Entity.PARSER, extensionRegistry));
            break;
          }
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly built message to the exception, so callers can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors so callers see a single exception type, with the partial message
      // attached the same way.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message exposes only an unmodifiable
      // target list and finished unknown fields.
      if ((mutableBits & 2) == 2) {
        this.targets_ = Collections.unmodifiableList(this.targets_);
      }
      this.unknownFields = unknownFieldsBuilder.a();
      makeExtensionsImmutable();
    }
  }

  /**
   * Called only for the default instance; it sets no fields itself and leaves that to initFields
   * in the static block.
   */
  private ShareTargetResponse(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = com.google.protobuf.ho.b();
  }

  public static ShareTargetResponse getDefaultInstance() {
    return defaultInstance;
  }

  public static final com.google.protobuf.cu getDescriptor() {
    return ShareTargetQueryProto.shareTargetResponseDescriptor;
  }

  private void initFields() {
    this.responseCode_ = ResponseCode.SUCCESS;
    this.targets_ = Collections.emptyList();
  }

  public static ShareTargetResponseBuilder newBuilder() {
    return ShareTargetResponseBuilder.create();
  }

  public static ShareTargetResponseBuilder newBuilder(ShareTargetResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public static ShareTargetResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseDelimitedFrom(stream);
  }

  public static ShareTargetResponse parseDelimitedFrom(InputStream stream, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseDelimitedFrom(stream, extensionRegistry);
  }

  public static ShareTargetResponse parseFrom(com.google.protobuf.j data) throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(data);
  }

  public static ShareTargetResponse parseFrom(com.google.protobuf.j data, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ShareTargetResponse parseFrom(com.google.protobuf.n input) throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(input);
  }

  public static ShareTargetResponse parseFrom(com.google.protobuf.n input, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ShareTargetResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(stream);
  }

  public static ShareTargetResponse parseFrom(InputStream stream, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(stream, extensionRegistry);
  }

  public static ShareTargetResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(data);
  }

  public static ShareTargetResponse parseFrom(byte[] data, com.google.protobuf.dm extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ShareTargetResponse)PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public final ShareTargetResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.gn getParserForType() {
    return PARSER;
  }

  public final ShareTargetResponse.ResponseCode getResponseCode() {
    return this.responseCode_;
  }

  @Override
  public final int getSerializedSize() {
    // Returns the cached size after the first call; -1 marks it as not yet computed.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    // Field 1 counts only when its bit is set, which matches writeTo, so the computed size agrees
    // with the bytes written.
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.i(1, this.responseCode_.getNumber());
    for (int k = 0; k < this.targets_.size(); k++) {
      j += CodedOutputStream.e(2, (com.google.protobuf.fs)this.targets_.get(k));
    }
    int m = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = m;
    return m;
  }

  public final Entity getTargets(int index) {
    // Throws IndexOutOfBoundsException for any index outside 0 to getTargetsCount() - 1.
    return (Entity)this.targets_.get(index);
  }

  public final int getTargetsCount() {
    return this.targets_.size();
  }

  /**
   * Returns the internal list itself rather than a copy; after parsing, that list is unmodifiable.
   */
  public final List<Entity> getTargetsList() {
    return this.targets_;
  }

  public final EntityOrBuilder getTargetsOrBuilder(int index) {
    return (EntityOrBuilder)this.targets_.get(index);
  }

  public final List<? extends EntityOrBuilder> getTargetsOrBuilderList() {
    return this.targets_;
  }

  @Override
  public final com.google.protobuf.ho getUnknownFields() {
    return this.unknownFields;
  }

  public final boolean hasResponseCode() {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected final com.google.protobuf.ea internalGetFieldAccessorTable() {
    return ShareTargetQueryProto.shareTargetResponseFieldAccessorTable.a(ShareTargetResponse.class, ShareTargetResponseBuilder.class);
  }

  @Override
  protected final com.google.protobuf.gl internalMutableDefault() {
    // Resolved by class name on the first call and reused afterwards; until then the field holds
    // null.
    if (mutableDefault == null)
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableSharetargetquery$ShareTargetResponse");
    return mutableDefault;
  }

  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first call caches 1 and returns true.
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      if (b == 1)
        return true;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  protected final ShareTargetResponseBuilder newBuilderForType(com.google.protobuf.dv parent) {
    return new ShareTargetResponseBuilder(parent);
  }

  @Override
  public final ShareTargetResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final ShareTargetResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before any bytes are written; the write order below matches the
    // size computation field for field.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.d(1, this.responseCode_.getNumber());
    for (int i = 0; i < this.targets_.size(); i++) {
      output.b(2, (com.google.protobuf.fs)this.targets_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public enum ResponseCode implements com.google.protobuf.go {
    /**
     * The first argument is the position used to select the value descriptor; the second is the
     * number written on the wire.
     */
    SUCCESS(0, 0);

    public static final int SUCCESS_VALUE = 0;
    private static com.google.protobuf.ff internalValueMap = new ShareTargetResponseCodeValueMap();
    private static final ResponseCode[] VALUES = values();
    private final int index;
    private final int value;

    ResponseCode(int index, int value)
    {
      this.index = index;
      this.value = value;
    }

    public final com.google.protobuf.cy getValueDescriptor() {
      return (com.google.protobuf.cy)getDescriptor().d().get(this.index);
    }

    public final com.google.protobuf.cx getDescriptorForType()
    {
      return getDescriptor();
    }

    public static final com.google.protobuf.cx getDescriptor() {
      return (com.google.protobuf.cx)ShareTargetResponse.getDescriptor().h().get(0);
    }

    @Override
    public final int getNumber() {
      return this.value;
    }

    /**
     * Only 0 maps to a constant and any other number returns null; the parsing constructor uses
     * that null to send the number to the unknown fields.
     */
    public static ResponseCode valueOf(int number) {
      switch (number)
      {
      case 0:
        return SUCCESS;
      }

      return null;
    }

    public static ResponseCode valueOf(com.google.protobuf.cy valueDescriptor)
    {
      // Rejects a descriptor that belongs to another enum type before it is used to index VALUES.
      if (valueDescriptor.e() != getDescriptor())
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      return VALUES[valueDescriptor.d()];
    }

    public static com.google.protobuf.ff internalGetValueMap() {
      return internalValueMap;
    }
  }
}
