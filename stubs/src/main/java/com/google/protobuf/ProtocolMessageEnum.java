package com.google.protobuf;

/**
 * Stand-in for the message runtime's full enum interface, rebuilt from its callers in this tree:
 * an enum value that also knows its descriptors. Its short name is {@link go}.
 */
public interface ProtocolMessageEnum extends fe {
  Descriptors.EnumValueDescriptor getValueDescriptor();

  Descriptors.EnumDescriptor getDescriptorForType();
}
