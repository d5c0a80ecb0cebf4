/*
 * Holds a protobuf file descriptor that exists only after class initialization, so the first
 * access to fileDescriptor starts the build.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;

public final class LocationDetailsDescriptor
{
    public static FileDescriptor fileDescriptor;
    
    // Builds the file descriptor; the assigner stores it in fileDescriptor
    static {
        final String[] array = new String[1];
        array[0] = "";
        final InternalDescriptorAssigner assigner = new LocationDetailsDescriptorAssigner();
        // The empty dependency array means the built file can import no other descriptors.
        FileDescriptor.internalBuildGeneratedFileFrom(array, new FileDescriptor[0], assigner);
    }
}
