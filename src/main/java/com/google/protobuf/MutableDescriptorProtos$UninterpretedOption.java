package com.google.protobuf;

import java.io.IOException;

/**
 * Mutable uninterpreted option (options field 999): an option whose value was kept as written.
 * MutableDescriptorProtos names its fields (N) but the tree gives none of their numbers, so the
 * message declares no field: what it reads stays among its unknown fields and is written back as
 * read.
 */
public final class MutableDescriptorProtos$UninterpretedOption
    extends GeneratedMutableMessage implements gl {
  private static final long serialVersionUID = 0L;
  private static volatile fq immutableDefault;
  private static final MutableDescriptorProtos$UninterpretedOption defaultInstance =
      new MutableDescriptorProtos$UninterpretedOption();
  public static gn PARSER;

  static {
    defaultInstance.makeImmutable();
    PARSER = g.internalNewParserForType(defaultInstance);
  }

  private MutableDescriptorProtos$UninterpretedOption() {}

  public static MutableDescriptorProtos$UninterpretedOption getDefaultInstance() {
    return defaultInstance;
  }

  public static final cu getDescriptor() {
    return MutableDescriptorProtos.M;
  }

  public static MutableDescriptorProtos$UninterpretedOption newMessage() {
    return new MutableDescriptorProtos$UninterpretedOption();
  }

  @Override
  public final MutableDescriptorProtos$UninterpretedOption getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final MutableDescriptorProtos$UninterpretedOption newMessageForType() {
    return new MutableDescriptorProtos$UninterpretedOption();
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
    return MutableDescriptorProtos.N.a(MutableDescriptorProtos$UninterpretedOption.class);
  }

  @Override
  protected final fq internalImmutableDefault() {
    if (immutableDefault == null) {
      immutableDefault =
          internalImmutableDefault("com.google.protobuf.DescriptorProtos$UninterpretedOption");
    }
    return immutableDefault;
  }
}
