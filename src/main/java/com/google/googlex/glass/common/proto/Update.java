/*
 * Parses, sizes and writes Update messages, whose whole content is one final UnknownFieldSet.
 * UpdateParser calls the stream constructor, which loops over tags and hands each one to
 * parseUnknownField, while UpdateBuilder goes through the builder constructor instead.
 * getSerializedSize memoizes the set's size, and writeTo calls it before writing the set.
 * Descriptor and field-accessor lookups delegate to SyncProto.
 */
package com.google.googlex.glass.common.proto;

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
 * One Update operation of a SyncRequest. The tree does not name its fields, so it
 * declares none: everything it carries is kept as unknown fields and written
 * back unchanged.
 */
public final class Update extends GeneratedMessage implements UpdateOrBuilder {
  private static final long serialVersionUID = 0L;
  public static Parser<Update> PARSER = new UpdateParser();
  private static volatile gl mutableDefault = null;
  /**
   * Shared empty instance returned by both default getters; UpdateBuilder.mergeFrom detects it by
   * identity and merges nothing.
   */
  private static final Update defaultInstance = new Update(true);

  /**
   * -1 means not yet computed; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until first computed; the only content is the final unknownFields, so the cached value
   * stays valid.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  Update(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Private, so only reachable here, for defaultInstance: no parsing and an empty unknown-field
   * set.
   */
  private Update(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  Update(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input or of the current length limit, which ends the
        // loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            // parseUnknownField returns false on an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so callers can see what was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknownFields is assigned before the constructor
      // returns or throws.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static Update getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Update getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return SyncProto.updateDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return SyncProto.updateFieldAccessorTable.ensureFieldAccessorsInitialized(Update.class,
        UpdateBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.googlex.glass.common.proto.MutableSync$Update");
    }
    return mutableDefault;
  }

  @Override
  public Parser<Update> getParserForType() {
    return PARSER;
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
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: an unknown set that serializes to 12 bytes gives 12 here, and later calls return
    // the cached 12.
    size = getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateBuilder newBuilder() {
    return UpdateBuilder.create();
  }

  public static UpdateBuilder newBuilder(Update prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public UpdateBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected UpdateBuilder newBuilderForType(BuilderParent parent) {
    return new UpdateBuilder(parent);
  }

  @Override
  public UpdateBuilder toBuilder() {
    return newBuilder(this);
  }
}
