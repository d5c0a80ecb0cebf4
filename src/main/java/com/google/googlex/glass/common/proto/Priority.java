/*
 * Holds a small protobuf message with a single optional int field, glasswareAffinity, which Entity
 * uses for its priority field. The parsing constructor loops over tags: tag 8 sets the value and
 * its presence bit, any other tag goes to the unknown-field set, and a finally block installs that
 * set even when parsing fails. writeTo and getSerializedSize emit the field only when its bit is
 * set, followed by the unknown fields, and the size is computed once and then cached. When a
 * second priority occurs in the same input, Entity's parser merges it into the first through
 * toBuilder.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Priority extends
    GeneratedMessage implements
    PriorityOrBuilder {
  // Use Priority.newBuilder() to construct.
  Priority(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields are carried over from the builder so that writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Private and called only by the static initializer, which runs initFields on the result
   * afterward.
   */
  private Priority(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
  
  private static final Priority defaultInstance;
  public static Priority getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public final Priority getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final com.google.protobuf.UnknownFieldSet unknownFields;
  @Override
  public final com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  // Reads the fields from the wire; unrecognized fields are kept as unknown fields.
  Priority(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults first, so input without tag 8 leaves the value at 0 with its presence bit clear.
    initFields();
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          // Field numbers start at 1, so no field has tag 0, and tag 0 ends the loop.
          case 0:
            done = true;
            break;
          // 8 = 1<<3 | 0 is field 1 as a varint; if it appears twice, the later value overwrites
          // the earlier one.
          case 8: {
            bitField0_ |= 0x00000001;
            glasswareAffinity_ = input.n();
            break;
          }
          default: {
            // Other tags are passed to parseUnknownField; a false result stops the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message is attached to the exception; plain I/O failures are wrapped in the
      // protobuf exception type below.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so the final unknownFields field is always assigned.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TimelineItemProtos.contactSourceDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TimelineItemProtos.glasswareAffinityFieldAccessors
        .ensureFieldAccessorsInitialized(Priority.class, PriorityBuilder.class);
  }
  
  public static final int GLASSWARE_AFFINITY_FIELD_NUMBER = 1;
  /**
   * hasGlasswareAffinity tells an explicit 0 apart from an unset field, because both read back as
   * 0.
   */
  int glasswareAffinity_;
  public final boolean hasGlasswareAffinity() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final int getGlasswareAffinity() {
    return glasswareAffinity_;
  }
  
  public static com.google.protobuf.Parser PARSER =
      new PriorityParser();

  @Override
  public final com.google.protobuf.Parser getParserForType() {
    return PARSER;
  }
  
  /**
   * Only bit 0x1 is used, for glasswareAffinity.
   */
  int bitField0_;
  private void initFields() {
    glasswareAffinity_ = 0;
  }
  /**
   * -1 means not yet checked; with no required checks, isInitialized always returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
  
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized size before writing; the return value is not needed.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.c(1, glasswareAffinity_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not computed; later calls return the cached total.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // With the field unset and no unknown fields, the size is 0 and the message serializes to no
    // bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .h(1, glasswareAffinity_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }
  
  public static Priority parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(data);
  }
  public static Priority parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Priority parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(data);
  }
  public static Priority parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Priority parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(input);
  }
  public static Priority parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(input, extensionRegistry);
  }
  public static Priority parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseDelimitedFrom(input);
  }
  public static Priority parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Priority parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(input);
  }
  public static Priority parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (Priority) PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static PriorityBuilder newBuilder() { return PriorityBuilder.create(); }
  @Override
  public final PriorityBuilder newBuilderForType() { return newBuilder(); }
  public static PriorityBuilder newBuilder(Priority prototype) {
    // Copies the prototype's values into a new empty builder.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final PriorityBuilder toBuilder() { return newBuilder(this); }
  
  @Override
  protected final PriorityBuilder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    PriorityBuilder builder = new PriorityBuilder(parent);
    return builder;
  }

  private static volatile com.google.protobuf.MutableMessage mutableDefault = null;
  @Override
  protected final com.google.protobuf.MutableMessage internalMutableDefault() {
    // Looked up lazily by class name; a race between threads only repeats the lookup.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.googlex.glass.common.proto.MutableTimeline$Entity$Priority");
    }
    return mutableDefault;
  }
  
  static {
    // Runs when the class loads and produces the instance that getDefaultInstance returns and that
    // Entity uses as its unset priority.
    defaultInstance = new Priority(true);
    defaultInstance.initFields();
  }
}
