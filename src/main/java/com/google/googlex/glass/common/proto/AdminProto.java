/*
 * Holds three objects taken by position from the Admin descriptor file, each with a field accessor
 * table built from a fixed list of field names. The static block first copies
 * AdminProtoDescriptors.descriptorFile, which runs that class's static block, and only then reads
 * entries 0, 1 and 2 from the list returned by d(). Message classes such as
 * WipeConfirmationResponse read these static fields, so this class must initialize before they are
 * used.
 */
package com.google.googlex.glass.common.proto;

public final class AdminProto
{
    static com.google.protobuf.cu deviceIdDescriptor;
    static com.google.protobuf.ea deviceIdFieldAccessor;
    private static com.google.protobuf.cz adminDescriptorFile;
    static com.google.protobuf.cu wipeRequestDescriptor;
    static com.google.protobuf.ea wipeRequestFieldAccessor;
    static com.google.protobuf.cu wipeConfirmationDescriptor;
    static com.google.protobuf.ea wipeConfirmationFieldAccessor;
    
    private static com.google.protobuf.cz getFileDescriptor() {
        return AdminProto.adminDescriptorFile;
    }
    
    static {
        AdminProto.adminDescriptorFile = AdminProtoDescriptors.descriptorFile;
        AdminProto.deviceIdDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(0);
        AdminProto.deviceIdFieldAccessor = new com.google.protobuf.ea(AdminProto.deviceIdDescriptor, new String[] { "DeviceId" });
        // Entry 1 is paired with the confirmation names and entry 2 with the request names, so a
        // get index and its name array must always change together.
        AdminProto.wipeConfirmationDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(1);
        AdminProto.wipeConfirmationFieldAccessor = new com.google.protobuf.ea(AdminProto.wipeConfirmationDescriptor, new String[] { "Status", "WipeExternalStorage" });
        AdminProto.wipeRequestDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(2);
        AdminProto.wipeRequestFieldAccessor = new com.google.protobuf.ea(AdminProto.wipeRequestDescriptor, new String[] { "Timestamp", "DeviceId", "WipeExternalStorage" });
    }
}
