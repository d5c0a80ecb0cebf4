/*
 * Holds nothing but unknown fields: merging adds another message's unknown fields, and building
 * wraps the current set in a new message.
 */
package com.google.protobuf;

/** Builds a {@link DescriptorProtos$UninterpretedOption}, whose fields are all unknown ones. */
public final class DescriptorProtos$UninterpretedOption$Builder
    extends dt<DescriptorProtos$UninterpretedOption$Builder> {
  DescriptorProtos$UninterpretedOption$Builder() {}

  DescriptorProtos$UninterpretedOption$Builder(GeneratedMessage.BuilderParent parent) {
    super(parent);
  }

  public DescriptorProtos$UninterpretedOption$Builder mergeFrom(
      DescriptorProtos$UninterpretedOption other) {
    return mergeUnknownFields(other.getUnknownFields());
  }

  @Override
  public DescriptorProtos$UninterpretedOption build() {
    // No initialization check is made, so build and buildPartial give the same result.
    return buildPartial();
  }

  @Override
  public DescriptorProtos$UninterpretedOption buildPartial() {
    return new DescriptorProtos$UninterpretedOption(getUnknownFields());
  }
}
