/*
 * Stores the file it is given into DispatcherProtoDescriptors.descriptorFile and returns null,
 * handing no extra object back to its caller.
 */
package com.google.googlex.glass.common.proto;

final class DispatcherProtoDescriptorAssigner implements com.google.protobuf.da
{
    @Override
    public final com.google.protobuf.di assignDescriptors(final com.google.protobuf.cz descriptorFile) {
        DispatcherProtoDescriptors.descriptorFile = descriptorFile;
        return null;
    }
}
