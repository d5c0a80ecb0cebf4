/*
 * Passes three data strings, an empty dependency array and a ProtoDescriptorAssigner to cz.a; that
 * assigner's assignDescriptors is what writes descriptorFile here.
 */
package com.google.googlex.glass.common.proto;

public final class CommonProtoDescriptors
{
    public static com.google.protobuf.cz descriptorFile;
    
    static {
        final String[] array = { "", "", "" };
        final ProtoDescriptorAssigner protoDescriptorAssigner = new ProtoDescriptorAssigner();
        final com.google.protobuf.cz[] array2 = new com.google.protobuf.cz[0];
        com.google.protobuf.cz.a(array, array2, protoDescriptorAssigner);
    }
}
