/*
 * In its static block, hands three data strings, an empty dependency array and a
 * DispatcherProtoDescriptorAssigner to cz.a; that assigner is what writes descriptorFile.
 */
package com.google.googlex.glass.common.proto;

public final class DispatcherProtoDescriptors
{
    public static com.google.protobuf.cz descriptorFile;
    
    static {
        final String[] array = { "", "", "" };
        final DispatcherProtoDescriptorAssigner dispatcherProtoDescriptorAssigner = new DispatcherProtoDescriptorAssigner();
        final com.google.protobuf.cz[] array2 = new com.google.protobuf.cz[0];
        com.google.protobuf.cz.a(array, array2, dispatcherProtoDescriptorAssigner);
    }
}
