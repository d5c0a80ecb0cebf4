/*
 * Passes a DescriptorAssigner to cz.a at class load; that callback is what writes the public
 * descriptor field.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.cr;
import com.google.protobuf.cz;

public final class LogsAnnotationsProto {
    public static cz descriptor;

    static {
        String[] descriptorData = new String[]{"", "", "", "", "", "", ""};
        cz.a(descriptorData, new cz[]{cr.a}, new DescriptorAssigner());
    }
}
