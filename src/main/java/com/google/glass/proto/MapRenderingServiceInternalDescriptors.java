/*
 * Builds a protobuf file descriptor once, when the class loads, from serialized descriptor strings
 * with no dependency files, and stores it in the static descriptor field through the assigner
 * callback.
 */
package com.google.glass.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public class MapRenderingServiceInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        "",
        ""
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[0],
      // AssignDescriptors
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public final ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor descriptor) {
          MapRenderingServiceInternalDescriptors.descriptor = descriptor;
          // Returning null means no extension registry is needed to re-read the descriptor data.
          return null;
        }
      });
  }
}
