/*
 * Holds the timeline-item file descriptor, which is built during class initialization so it is
 * ready before any code reads fileDescriptor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;

public final class TimelineItemDescriptor
{
    public static FileDescriptor fileDescriptor;
    
    // Builds the file descriptor; the assigner stores it in fileDescriptor
    static {
        // The protobuf library joins these ten parts in order into one serialized descriptor, so
        // their order matters.
        final String[] array = new String[10];
        array[0] = "";
        array[1] = "";
        array[2] = "";
        array[3] = "";
        array[4] = "";
        array[5] = "";
        array[6] = "";
        array[7] = "";
        array[8] = "";
        array[9] = "";
        final InternalDescriptorAssigner assigner = new TimelineItemDescriptorAssigner();
        // No dependency descriptors are passed, so the built file may import no other files.
        FileDescriptor.internalBuildGeneratedFileFrom(array, new FileDescriptor[0], assigner);
    }
}
