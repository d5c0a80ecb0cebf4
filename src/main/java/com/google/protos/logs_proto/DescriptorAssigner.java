/*
 * Callback that stores the root it receives in LogsAnnotationsProto.descriptor, then returns null
 * to its caller.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.cz;
import com.google.protobuf.da;
import com.google.protobuf.di;

final class DescriptorAssigner implements da {
    DescriptorAssigner() {
    }

    @Override
    public final di assignDescriptors(cz root) {
        LogsAnnotationsProto.descriptor = root;
        return null;
    }
}
