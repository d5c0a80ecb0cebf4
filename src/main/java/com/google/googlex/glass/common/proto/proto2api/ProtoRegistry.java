/*
 * Exposes the shared file descriptor after updating it against a registry that holds the
 * LogsAnnotations deprecated extension, so that extension can be resolved in the descriptor's
 * options.
 */
package com.google.googlex.glass.common.proto.proto2api;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protos.logs_proto.LogsAnnotations;

public final class ProtoRegistry
{
  private static FileDescriptor descriptor = ProtoDescriptors.descriptor;

  static
  {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(LogsAnnotations.deprecatedExtension);
    FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    LogsAnnotations.getDescriptor();
  }

  public static FileDescriptor getDescriptor()
  {
    return descriptor;
  }
}
