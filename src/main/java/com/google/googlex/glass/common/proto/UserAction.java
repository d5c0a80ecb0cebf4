/*
 * Holds one user action with an enum type and a string payload, each tracked by a presence bit in
 * bitField0_. The parsing constructor sets defaults, reads tag 8 as the enum and tag 18 as bytes,
 * and routes anything else, including enum numbers with no constant, into the unknown-field set.
 * The payload is held as either a String or a ByteString and converted lazily toward whichever
 * form a getter asks for. writeTo and getSerializedSize emit only fields whose bit is set,
 * followed by the unknown fields, with the size memoized.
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
 * What the user did with a timeline item, sent to the companion phone in an
 * ApiResponse. Its two fields are the ones that the timeline file's eighth message
 * type names (TimelineItemProtos.payloadFieldAccessors: Type, Payload), numbered 1
 * and 2.
 */
public final class UserAction extends GeneratedMessage implements UserActionOrBuilder {
  private static final long serialVersionUID = 0L;
  public static final int TYPE_FIELD_NUMBER = 1;
  public static final int PAYLOAD_FIELD_NUMBER = 2;
  public static Parser<UserAction> PARSER = new UserActionParser();
  private static volatile gl mutableDefault = null;
  /**
   * Shared empty instance; the static block gives it CUSTOM and an empty payload with no presence
   * bits set.
   */
  private static final UserAction defaultInstance = new UserAction(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Bit 0x1 marks type set and 0x2 payload set; package-private so UserActionBuilder can read and
   * write it directly.
   */
  int bitField0_;
  UserAction$Type type_;
  /**
   * Either a String or a ByteString; getPayload and getPayloadBytes swap it to the form last asked
   * for.
   */
  Object payload_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  UserAction(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private UserAction(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  UserAction(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place first, because fields absent from the stream are never assigned in
    // the loop.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
          case 8: {
            int rawValue = input.readEnum();
            UserAction$Type value = UserAction$Type.valueOf(rawValue);
            // An unrecognised number such as 1 is kept as unknown field 1 so it survives
            // re-serializing, and type_ and its bit stay as they were.
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              type_ = value;
            }
            break;
          }
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2; the bytes are stored undecoded
          // until getPayload asks.
          case 18: {
            bitField0_ |= 0x00000002;
            payload_ = input.readBytes();
            break;
          }
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static UserAction getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public UserAction getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TimelineItemProtos.payloadDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return TimelineItemProtos.payloadFieldAccessors.ensureFieldAccessorsInitialized(
        UserAction.class, UserActionBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault(
              "com.google.googlex.glass.common.proto.MutableTimeline$UserAction");
    }
    return mutableDefault;
  }

  @Override
  public Parser<UserAction> getParserForType() {
    return PARSER;
  }

  private void initFields() {
    type_ = UserAction$Type.CUSTOM;
    payload_ = "";
  }

  public boolean hasType() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }

  public UserAction$Type getType() {
    return type_;
  }

  public boolean hasPayload() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }

  public String getPayload() {
    Object ref = payload_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Decodes on every call until the bytes prove valid UTF-8; only then is the String cached, so
    // invalid bytes stay unchanged for getPayloadBytes.
    ByteString bytes = (ByteString) ref;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      payload_ = text;
    }
    return text;
  }

  public ByteString getPayloadBytes() {
    Object ref = payload_;
    if (ref instanceof ByteString) {
      return (ByteString) ref;
    }
    // Encodes once and caches the bytes, so later writes and size computations reuse them.
    ByteString bytes = ByteString.copyFromUtf8((String) ref);
    payload_ = bytes;
    return bytes;
  }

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
    getSerializedSize();
    // Wire order is type, then payload, then unknown fields, matching getSerializedSize's sum.
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.writeEnum(1, type_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      output.writeBytes(2, getPayloadBytes());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      // Example: SHARE (number 4) costs one tag byte plus one varint byte, 2 in all.
      size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
    }
    if ((bitField0_ & 0x00000002) == 0x00000002) {
      // Example: a 5-character ASCII payload adds 1 tag byte, 1 length byte and 5 data bytes, 7 in
      // all.
      size += CodedOutputStream.computeBytesSize(2, getPayloadBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UserActionBuilder newBuilder() {
    return UserActionBuilder.create();
  }

  public static UserActionBuilder newBuilder(UserAction prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public UserActionBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected UserActionBuilder newBuilderForType(BuilderParent parent) {
    return new UserActionBuilder(parent);
  }

  @Override
  public UserActionBuilder toBuilder() {
    return newBuilder(this);
  }
}
