/*
 * Plugs method options into the generic parser machinery; the message's constructor does all the
 * decoding.
 */
package com.google.protobuf;

/** Reads a {@link DescriptorProtos$MethodOptions} through its parsing constructor. */
final class bm extends AbstractParser<DescriptorProtos$MethodOptions> {
  @Override
  public DescriptorProtos$MethodOptions parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Each call builds a new message; nothing is cached or shared between calls.
    return new DescriptorProtos$MethodOptions(input, extensionRegistry);
  }
}
