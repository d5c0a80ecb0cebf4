/*
 * Caches the descriptors and reflective field accessor tables of the location-details file's first
 * two message types, all filled once during class initialization.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class LocationDetailsProtos
{
    private static FileDescriptor fileDescriptor;
    static Descriptor latLngDescriptor;
    static FieldAccessorTable latLngFieldAccessors;
    static Descriptor timeZoneDescriptor;
    static FieldAccessorTable timeZoneFieldAccessors;
    
    static {
        // Reading this field forces LocationDetailsDescriptor to initialize first, and it must
        // come before the lookups because getFileDescriptor reads it.
        LocationDetailsProtos.fileDescriptor = LocationDetailsDescriptor.fileDescriptor;
        LocationDetailsProtos.latLngDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // Names match the descriptor's fields by position, so their order must follow that
        // message's field order.
        LocationDetailsProtos.latLngFieldAccessors = new FieldAccessorTable(LocationDetailsProtos.latLngDescriptor, new String[] { "Latitude", "Longitude" });
        LocationDetailsProtos.timeZoneDescriptor = getFileDescriptor().getMessageTypes().get(1);
        LocationDetailsProtos.timeZoneFieldAccessors = new FieldAccessorTable(LocationDetailsProtos.timeZoneDescriptor, new String[] { "TimeZone", "ReverseSuccessful" });
    }
    
    private static FileDescriptor getFileDescriptor() {
        return LocationDetailsProtos.fileDescriptor;
    }
}
