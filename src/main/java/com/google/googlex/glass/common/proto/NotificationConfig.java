/*
 * Immutable protobuf message holding an optional level and an optional 64-bit delivery time, with
 * one presence bit for each in bitField0_. Instances come from a builder, from the stream-reading
 * constructor, or from the shared default instance built in the static block. writeTo emits only
 * the fields whose presence bit is set, then any unknown fields carried along. It calls
 * getSerializedSize first, which computes and memoizes the byte count.
 */
package com.google.googlex.glass.common.proto;

public final class NotificationConfig extends
    com.google.protobuf.GeneratedMessage implements
    NotificationConfigOrBuilder {
  // Use NotificationConfig.newBuilder() to construct.
  NotificationConfig(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Takes the builder's unknown fields so that writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block, which calls initFields itself because this constructor does
   * not.
   */
  private NotificationConfig(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.b(); }

  private static volatile com.google.protobuf.MutableMessage mutableDefault = null;
  @java.lang.Override
  protected final com.google.protobuf.MutableMessage internalMutableDefault() {
    // volatile makes the reference visible to other threads once assigned; there is no lock, so
    // concurrent first calls may each compute a value.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$NotificationConfig");
    }
    return mutableDefault;
  }

  private static final NotificationConfig defaultInstance;
  public static NotificationConfig getDefaultInstance() {
    return defaultInstance;
  }

  @java.lang.Override
  public final NotificationConfig getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final com.google.protobuf.UnknownFieldSet unknownFields;
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  NotificationConfig(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs first so that fields absent from the input read as DEFAULT and 0, not null.
    initFields();
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 ends the loop, and so does any tag that parseUnknownField declines.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags with no matching case are kept in unknownFields; placing default before the other
          // cases does not affect which case a switch picks.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
          case 8: {
            int rawValue = input.o();
            com.google.googlex.glass.common.proto.NotificationConfig$Level value = com.google.googlex.glass.common.proto.NotificationConfig$Level.valueOf(rawValue);
            if (value == null) {
              // Unrecognized enum numbers are kept as unknown fields.
              unknownFields.a(1, rawValue);
            } else {
              // The presence bit is set only for a recognized number: raw 10 gives DEFAULT and
              // sets 0x1, while raw 5 leaves hasLevel false and level_ at DEFAULT.
              bitField0_ |= 0x00000001;
              level_ = value;
            }
            break;
          }
          // Tag 16 is field 2 with varint wire type, since (2 << 3) | 0 = 16; the bit is set even
          // when the value read is 0, so hasDeliveryTime tells an explicit 0 from absence.
          case 16: {
            bitField0_ |= 0x00000002;
            deliveryTime_ = input.e();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception that is thrown.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a partial message still gets the unknown fields
      // gathered before the error.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.googlex.glass.common.proto.TimelineItemProtos.levelDescriptor;
  }

  @java.lang.Override
  protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.googlex.glass.common.proto.TimelineItemProtos.levelFieldAccessors
        .a(
            com.google.googlex.glass.common.proto.NotificationConfig.class, com.google.googlex.glass.common.proto.NotificationConfigBuilder.class);
  }

  public static com.google.protobuf.Parser<NotificationConfig> PARSER =
      new NotificationConfigParser();

  @java.lang.Override
  public final com.google.protobuf.Parser<NotificationConfig> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks the level as present and bit 0x2 the delivery time; the getters ignore these
   * bits, so unset fields read as DEFAULT and 0.
   */
  int bitField0_;
  public static final int LEVEL_FIELD_NUMBER = 1;
  com.google.googlex.glass.common.proto.NotificationConfig$Level level_;
  public final boolean hasLevel() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final com.google.googlex.glass.common.proto.NotificationConfig$Level getLevel() {
    return level_;
  }

  public static final int DELIVERY_TIME_FIELD_NUMBER = 2;
  long deliveryTime_;
  public final boolean hasDeliveryTime() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final long getDeliveryTime() {
    return deliveryTime_;
  }

  private void initFields() {
    level_ = com.google.googlex.glass.common.proto.NotificationConfig$Level.DEFAULT;
    deliveryTime_ = 0L;
  }
  /**
   * -1 means not yet computed and 1 means initialized; there are no required fields, so the answer
   * is true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called only for its side effect of filling memoizedSerializedSize; the returned size is not
    // used here.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Writes the enum's wire number (10 for DEFAULT), not its index.
      output.d(1, level_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, deliveryTime_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the cached total stays valid because the fields do not change
    // after construction.
    if (size != -1) return size;

    size = 0;
    // These branches must match the ones in writeTo, or the memoized size will disagree with the
    // bytes written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .i(1, level_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .d(2, deliveryTime_);
    }
    // Unknown fields kept from parsing count toward the size, just as writeTo emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER, and the registry
   * variants pass the registry along for extensions.
   */
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited variants read a length prefix first and then read only that many bytes as the
   * message.
   */
  public static com.google.googlex.glass.common.proto.NotificationConfig parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static com.google.googlex.glass.common.proto.NotificationConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static com.google.googlex.glass.common.proto.NotificationConfigBuilder newBuilder() { return com.google.googlex.glass.common.proto.NotificationConfigBuilder.create(); }
  @java.lang.Override
  public final NotificationConfigBuilder newBuilderForType() { return newBuilder(); }
  public static com.google.googlex.glass.common.proto.NotificationConfigBuilder newBuilder(com.google.googlex.glass.common.proto.NotificationConfig prototype) {
    // Copies the prototype's fields into a fresh builder with mergeFrom; toBuilder reaches this
    // with this.
    return newBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  public final NotificationConfigBuilder toBuilder() { return newBuilder(this); }

  @java.lang.Override
  protected final NotificationConfigBuilder
      newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // Builds a builder linked to a parent, so that changes can be reported to an enclosing
    // builder.
    NotificationConfigBuilder builder = new NotificationConfigBuilder(parent);
    return builder;
  }

  static {
    // The default instance is built without reading input and then given DEFAULT and 0, with no
    // presence bits set, so both has-methods return false.
    defaultInstance = new NotificationConfig(true);
    defaultInstance.initFields();
  }
}
