package com.google.protobuf;

import java.io.IOException;

/**
 * Mutable options of an enum value (enum value field 3), open to extensions.
 * MutableDescriptorProtos names its fields (F) but the tree gives none of their numbers, so the
 * message declares no field: what it reads stays among its unknown fields and is written back as
 * read.
 */
public final class MutableDescriptorProtos$EnumValueOptions
    extends GeneratedMutableMessage.ExtendableMutableMessage implements gl {
  private static final long serialVersionUID = 0L;
  private static volatile fq immutableDefault;
  private static final MutableDescriptorProtos$EnumValueOptions defaultInstance =
      new MutableDescriptorProtos$EnumValueOptions();
  public static gn PARSER;

  static {
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }

  private MutableDescriptorProtos$EnumValueOptions() {}

  public static MutableDescriptorProtos$EnumValueOptions getDefaultInstance() {
    return defaultInstance;
  }

  public static final cu getDescriptor() {
    return MutableDescriptorProtos.E;
  }

  public static MutableDescriptorProtos$EnumValueOptions newMessage() {
    return new MutableDescriptorProtos$EnumValueOptions();
  }

  @Override
  public final MutableDescriptorProtos$EnumValueOptions clear() {
    super.clear();
    return this;
  }

  @Override
  public final MutableDescriptorProtos$EnumValueOptions getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final MutableDescriptorProtos$EnumValueOptions newMessageForType() {
    return new MutableDescriptorProtos$EnumValueOptions();
  }

  @Override
  public final gn getParserForType() {
    return PARSER;
  }

  @Override
  public final boolean isInitialized() {
    return extensionsAreInitialized();
  }

  public final MutableDescriptorProtos$EnumValueOptions mergeFrom(
      MutableDescriptorProtos$EnumValueOptions other) {
    assertMutable();
    if (other != defaultInstance) {
      mergeExtensionFields(other);
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  @Override
  public final int getSerializedSize() {
    cachedSize = getUnknownFields().getSerializedSize() + extensionsSerializedSize();
    return cachedSize;
  }

  @Override
  public final void writeToWithCachedSizes(CodedOutputStream output) throws IOException {
    newExtensionWriter().a(536870912, output);
    getUnknownFields().writeTo(output);
  }

  /** Every field is an unknown one; reading stops at the end of the input or of a group. */
  @Override
  public final boolean mergePartialFrom(CodedInputStream input, dm extensionRegistry) {
    assertMutable();
    hq unknownFields = ho.a(getUnknownFields());
    try {
      for (int tag = input.a(); tag != 0; tag = input.a()) {
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          break;
        }
      }
    } catch (IOException e) {
      return false;
    }
    setUnknownFields(unknownFields.a());
    return true;
  }

  @Override
  protected final et internalGetFieldAccessorTable() {
    return MutableDescriptorProtos.F.a(MutableDescriptorProtos$EnumValueOptions.class);
  }

  @Override
  protected final fq internalImmutableDefault() {
    if (immutableDefault == null) {
      immutableDefault =
          internalImmutableDefault("com.google.protobuf.DescriptorProtos$EnumValueOptions");
    }
    return immutableDefault;
  }
}
