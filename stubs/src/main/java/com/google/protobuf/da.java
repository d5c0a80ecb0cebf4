package com.google.protobuf;

/**
 * Stand-in for the message runtime's descriptor assigner under its short name; see
 * {@link Descriptors.FileDescriptor.InternalDescriptorAssigner}. Implementations written against
 * this name take and return the short-named types.
 */
public interface da extends Descriptors.FileDescriptor.InternalDescriptorAssigner {
  di assignDescriptors(cz root);

  @Override
  default ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    return assignDescriptors((cz) root);
  }
}
