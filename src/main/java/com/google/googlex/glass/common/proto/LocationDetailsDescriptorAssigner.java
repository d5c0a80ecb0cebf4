/*
 * Callback that the descriptor build calls once it finishes; it publishes the result to
 * LocationDetailsDescriptor and returns null, meaning no extensions need registering.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class LocationDetailsDescriptorAssigner implements InternalDescriptorAssigner
{
    @Override
    public final ExtensionRegistry assignDescriptors(final FileDescriptor fileDescriptor) {
        LocationDetailsDescriptor.fileDescriptor = fileDescriptor;
        return null;
    }
}
