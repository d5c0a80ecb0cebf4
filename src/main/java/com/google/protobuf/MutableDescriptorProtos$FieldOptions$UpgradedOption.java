package com.google.protobuf;

import java.io.IOException;

/**
 * Mutable upgraded option of a field (field options field 11). MutableDescriptorProtos names its
 * fields (B) but the tree gives none of their numbers, so the message declares no field: what it
 * reads stays among its unknown fields and is written back as read.
 */
public final class MutableDescriptorProtos$FieldOptions$UpgradedOption
    extends GeneratedMutableMessage implements gl {
  private static final long serialVersionUID = 0L;
  private static volatile fq immutableDefault;
  private static final MutableDescriptorProtos$FieldOptions$UpgradedOption defaultInstance =
      new MutableDescriptorProtos$FieldOptions$UpgradedOption();
  public static gn PARSER;

  static {
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }

  private MutableDescriptorProtos$FieldOptions$UpgradedOption() {}

  public static MutableDescriptorProtos$FieldOptions$UpgradedOption getDefaultInstance() {
    return defaultInstance;
  }

  public static final cu getDescriptor() {
    return MutableDescriptorProtos.A;
  }

  public static MutableDescriptorProtos$FieldOptions$UpgradedOption newMessage() {
    return new MutableDescriptorProtos$FieldOptions$UpgradedOption();
  }

  @Override
  public final MutableDescriptorProtos$FieldOptions$UpgradedOption getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final MutableDescriptorProtos$FieldOptions$UpgradedOption newMessageForType() {
    return new MutableDescriptorProtos$FieldOptions$UpgradedOption();
  }

  @Override
  public final gn getParserForType() {
    return PARSER;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getSerializedSize() {
    cachedSize = getUnknownFields().getSerializedSize();
    return cachedSize;
  }

  @Override
  public final void writeToWithCachedSizes(CodedOutputStream output) throws IOException {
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
    return MutableDescriptorProtos.B.a(MutableDescriptorProtos$FieldOptions$UpgradedOption.class);
  }

  @Override
  protected final fq internalImmutableDefault() {
    if (immutableDefault == null) {
      immutableDefault =
          internalImmutableDefault(
              "com.google.protobuf.DescriptorProtos$FieldOptions$UpgradedOption");
    }
    return immutableDefault;
  }
}
