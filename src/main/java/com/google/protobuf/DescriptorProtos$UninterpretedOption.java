/*
 * Keeps a message as a bare unknown-field set. The parser reads the input into a fresh set and
 * wraps it. Size and writing both delegate to that set, and toBuilder round-trips through the same
 * set. The state is the final unknownFields reference, fixed at construction, plus a lazily
 * created mutable default shared by every instance.
 */
package com.google.protobuf;

import java.io.IOException;

/**
 * Uninterpreted option (options field 999): an option whose value was kept as written.
 * DescriptorProtos names its fields (N) but the tree gives none of their numbers, so the message
 * declares no field: what it reads stays among its unknown fields and is written back as read.
 */
public final class DescriptorProtos$UninterpretedOption extends GeneratedMessage
    implements DescriptorProtos$UninterpretedOptionOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Built over the empty default set, so it has no fields and serializes to zero bytes.
   */
  private static final DescriptorProtos$UninterpretedOption defaultInstance =
      new DescriptorProtos$UninterpretedOption(UnknownFieldSet.getDefaultInstance());
  private static volatile gl mutableDefault;

  /** Reads every field of the message, up to the end of the input or of a group. */
  public static final Parser<DescriptorProtos$UninterpretedOption> PARSER =
      new AbstractParser<DescriptorProtos$UninterpretedOption>() {
        @Override
        public DescriptorProtos$UninterpretedOption parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          hq unknownFields = UnknownFieldSet.newBuilder();
          try {
            unknownFields.mergeFrom(input);
          } catch (InvalidProtocolBufferException e) {
            throw e;
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
          }
          return new DescriptorProtos$UninterpretedOption(unknownFields.build());
        }
      };

  /**
   * Fixed at construction; every read, size and write of the message goes through it.
   */
  private final UnknownFieldSet unknownFields;

  DescriptorProtos$UninterpretedOption(UnknownFieldSet unknownFields) {
    this.unknownFields = unknownFields;
  }

  public static DescriptorProtos$UninterpretedOption getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return DescriptorProtos.M;
  }

  @Override
  public final DescriptorProtos$UninterpretedOption getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final Parser<DescriptorProtos$UninterpretedOption> getParserForType() {
    return PARSER;
  }

  @Override
  public final int getSerializedSize() {
    return unknownFields.getSerializedSize();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    unknownFields.writeTo(output);
  }

  @Override
  public final DescriptorProtos$UninterpretedOption$Builder newBuilderForType() {
    return new DescriptorProtos$UninterpretedOption$Builder();
  }

  @Override
  protected final DescriptorProtos$UninterpretedOption$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return new DescriptorProtos$UninterpretedOption$Builder(parent);
  }

  @Override
  public final DescriptorProtos$UninterpretedOption$Builder toBuilder() {
    // Round-trips through a new builder, whose merge copies this message's unknown fields in.
    return newBuilderForType().mergeFrom(this);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DescriptorProtos.N.a(DescriptorProtos$UninterpretedOption.class,
        DescriptorProtos$UninterpretedOption$Builder.class);
  }

  @Override
  protected final gl internalMutableDefault() {
    // Looked up by class name on first request and cached in the volatile field for later calls.
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.protobuf.MutableDescriptorProtos$UninterpretedOption");
    }
    return mutableDefault;
  }
}
