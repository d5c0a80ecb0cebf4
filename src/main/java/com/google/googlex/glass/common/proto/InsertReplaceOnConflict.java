/*
 * InsertReplaceOnConflict declares no fields of its own. Parsing keeps every tag in an
 * UnknownFieldSet, and writing and sizing use only that set, so whatever was read is emitted
 * again. InsertReplaceOnConflictBuilder creates instances through the builder constructor, and
 * toBuilder and newBuilder(prototype) merge the unknown fields back into it. The descriptor and
 * the accessor table come from SyncProto, and the memoized size and initialization state depend
 * only on the unknown fields.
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
 * One InsertReplaceOnConflict operation of a SyncRequest. The tree does not name its fields, so it
 * declares none: everything it carries is kept as unknown fields and written
 * back unchanged.
 */
public final class InsertReplaceOnConflict extends GeneratedMessage implements InsertReplaceOnConflictOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Handed out by getParserForType; it calls the parsing constructor below.
   */
  public static Parser<InsertReplaceOnConflict> PARSER = new InsertReplaceOnConflictParser();
  private static volatile gl mutableDefault = null;
  /**
   * Built without reading any input, so its unknown-field set is the empty default instance. The
   * builder checks for this instance by identity.
   */
  private static final InsertReplaceOnConflict defaultInstance = new InsertReplaceOnConflict(true);

  /**
   * Both memo fields start at -1, meaning not yet computed; each is filled on first use.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  InsertReplaceOnConflict(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private InsertReplaceOnConflict(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Tag 0 means end of input and stops the loop. Every other tag, such as 18 for field 2
   * length-delimited, is read into the unknown-field builder. A false return from
   * parseUnknownField, as happens on an end-group tag, also stops the loop.
   */
  InsertReplaceOnConflict(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built instance goes with the exception, so the caller can inspect it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are turned into InvalidProtocolBufferException so that callers deal
      // with one exception type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Because this runs in finally, the unknown fields are set before any exception reaches the
      // caller.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static InsertReplaceOnConflict getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public InsertReplaceOnConflict getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return SyncProto.insertReplaceOnConflictDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflection accessors from SyncProto to this class and its builder.
    return SyncProto.insertReplaceOnConflictFieldAccessorTable.ensureFieldAccessorsInitialized(
        InsertReplaceOnConflict.class, InsertReplaceOnConflictBuilder.class);
  }

  @Override
  protected gl internalMutableDefault() {
    // Looked up by class name only while the static is still null.
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault(
              "com.google.googlex.glass.common.proto.MutableSync$InsertReplaceOnConflict");
    }
    return mutableDefault;
  }

  @Override
  public Parser<InsertReplaceOnConflict> getParserForType() {
    return PARSER;
  }

  @Override
  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is required, so this always reports true and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Makes sure the size is memoized before writing starts.
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // An empty message sizes to 0; otherwise the size is whatever the unknown fields take.
    size = getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static InsertReplaceOnConflictBuilder newBuilder() {
    return InsertReplaceOnConflictBuilder.create();
  }

  public static InsertReplaceOnConflictBuilder newBuilder(InsertReplaceOnConflict prototype) {
    // If the prototype is the default instance, mergeFrom returns straight away and the builder
    // stays empty.
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public InsertReplaceOnConflictBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected InsertReplaceOnConflictBuilder newBuilderForType(BuilderParent parent) {
    // The parent goes to the builder's parent-taking constructor.
    return new InsertReplaceOnConflictBuilder(parent);
  }

  @Override
  public InsertReplaceOnConflictBuilder toBuilder() {
    return newBuilder(this);
  }
}
