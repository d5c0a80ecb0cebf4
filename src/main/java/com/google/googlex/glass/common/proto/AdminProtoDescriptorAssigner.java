/*
 * Records the descriptor file it is handed in AdminProtoDescriptors.descriptorFile and always
 * returns null.
 */
package com.google.googlex.glass.common.proto;

final class AdminProtoDescriptorAssigner implements com.google.protobuf.da
{
    @Override
    public final com.google.protobuf.di assignDescriptors(
            final com.google.protobuf.cz descriptorFile) {
        AdminProtoDescriptors.descriptorFile = descriptorFile;
        return null;
    }
}
