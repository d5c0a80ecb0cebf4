/*
 * Callback run when the timeline-item descriptor build finishes; it stores the descriptor on
 * TimelineItemDescriptor and returns null, so no extensions are registered.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class TimelineItemDescriptorAssigner implements InternalDescriptorAssigner
{
    @Override
    public final ExtensionRegistry assignDescriptors(final FileDescriptor fileDescriptor) {
        TimelineItemDescriptor.fileDescriptor = fileDescriptor;
        return null;
    }
}
