/*
 * Plugs stream options into the generic parser machinery; the message's constructor does all the
 * decoding.
 */
package com.google.protobuf;

/** Reads a {@link DescriptorProtos$StreamOptions} through its parsing constructor. */
final class ch extends AbstractParser<DescriptorProtos$StreamOptions> {
  @Override
  public DescriptorProtos$StreamOptions parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The cast narrows the registry to the constructor's parameter type, so a registry of any
    // other type fails with ClassCastException.
    return new DescriptorProtos$StreamOptions(input, (dm) extensionRegistry);
  }
}
