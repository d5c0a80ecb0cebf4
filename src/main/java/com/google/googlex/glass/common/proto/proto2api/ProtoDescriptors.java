/*
 * Builds the file descriptor once, on first class load, from embedded serialized data with the
 * LogsAnnotationsProto descriptor as its single dependency. DescriptorAssigner's callback stores
 * the result in the public field.
 */
package com.google.googlex.glass.common.proto.proto2api;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protos.logs_proto.LogsAnnotationsProto;

public final class ProtoDescriptors
{
  public static FileDescriptor descriptor;

  static
  {
    String[] descriptorData = new String[1];
    descriptorData[0] = "";
    FileDescriptor[] dependencies = new FileDescriptor[1];
    dependencies[0] = LogsAnnotationsProto.descriptor;
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, new DescriptorAssigner());
  }
}
