/*
 * Writes the file it receives into CommonProtoDescriptors.descriptorFile and returns null to its
 * caller.
 */
package com.google.googlex.glass.common.proto;

final class ProtoDescriptorAssigner implements com.google.protobuf.da
{
    @Override
    public final com.google.protobuf.di assignDescriptors(final com.google.protobuf.cz descriptorFile) {
        CommonProtoDescriptors.descriptorFile = descriptorFile;
        return null;
    }
}
