/*
 * Keeps six pairs of static fields for the Dispatcher descriptor file: an object taken by position
 * from the list returned by d(), and a field accessor table built from it with that entry's field
 * names in order. The static block copies DispatcherProtoDescriptors.descriptorFile first, which
 * runs that class's static block, whose assigner writes the field. It then fills the pairs for
 * entries 0 through 5, one pair after another.
 */
package com.google.googlex.glass.common.proto;

public final class DispatcherProto
{
    static com.google.protobuf.cu messageDescriptor;
    static com.google.protobuf.ea messageFieldAccessor;
    private static com.google.protobuf.cz descriptorFile;
    static com.google.protobuf.cu dispatcherDescriptor;
    static com.google.protobuf.ea dispatcherFieldAccessor;
    static com.google.protobuf.cu pathDescriptor;
    static com.google.protobuf.ea pathFieldAccessor;
    static com.google.protobuf.cu headerDescriptor;
    static com.google.protobuf.ea headerFieldAccessor;
    static com.google.protobuf.cu errorDescriptor;
    static com.google.protobuf.ea errorFieldAccessor;
    static com.google.protobuf.cu responseDescriptor;
    static com.google.protobuf.ea responseFieldAccessor;
    
    private static com.google.protobuf.cz getFileDescriptor() {
        return DispatcherProto.descriptorFile;
    }
    
    static {
        // Must come first, because every later line goes through getFileDescriptor(), which simply
        // returns this field.
        DispatcherProto.descriptorFile = DispatcherProtoDescriptors.descriptorFile;
        // Indices 0 to 5 are read in order, and each object is paired on the following line with
        // its own field names, so reordering entries in d() means updating both lines of the
        // affected pair.
        DispatcherProto.messageDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(0);
        DispatcherProto.messageFieldAccessor = new com.google.protobuf.ea(DispatcherProto.messageDescriptor, new String[] { "Type", "Value" });
        DispatcherProto.dispatcherDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(1);
        DispatcherProto.dispatcherFieldAccessor = new com.google.protobuf.ea(DispatcherProto.dispatcherDescriptor, new String[] { "AuthToken", "DispatcherId" });
        DispatcherProto.pathDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(2);
        DispatcherProto.pathFieldAccessor = new com.google.protobuf.ea(DispatcherProto.pathDescriptor, new String[] { "Path", "Data" });
        DispatcherProto.headerDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(3);
        DispatcherProto.headerFieldAccessor = new com.google.protobuf.ea(DispatcherProto.headerDescriptor, new String[] { "Header", "Request" });
        DispatcherProto.errorDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(4);
        DispatcherProto.errorFieldAccessor = new com.google.protobuf.ea(DispatcherProto.errorDescriptor, new String[] { "ErrorCode", "Data" });
        // Entry 5 is the only one here built with a single field name.
        DispatcherProto.responseDescriptor = (com.google.protobuf.cu) getFileDescriptor().d().get(5);
        DispatcherProto.responseFieldAccessor = new com.google.protobuf.ea(DispatcherProto.responseDescriptor, new String[] { "Response" });
    }
}
