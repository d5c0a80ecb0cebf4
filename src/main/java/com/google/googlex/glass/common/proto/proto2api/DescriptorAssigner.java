/*
 * Receives the file descriptor built from the embedded proto data and stores it in the shared
 * static field that the enum and registry classes read.
 */
package com.google.googlex.glass.common.proto.proto2api;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner
  implements InternalDescriptorAssigner
{
  @Override
  public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor)
  {
    ProtoDescriptors.descriptor = fileDescriptor;
    return null;
  }
}
