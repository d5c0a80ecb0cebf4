/*
 * Defines one layout whose fields 1 to 7 all share first argument 548 and have no default.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layout of a message type.
 */
public final class CoreFields {
    public static final MessageType baseField = new MessageType();
    
    static {
        baseField.addField(548, 1, null)
            .addField(548, 2, null)
            .addField(548, 3, null)
            .addField(548, 4, null)
            .addField(548, 5, null)
            .addField(548, 6, null)
            .addField(548, 7, null);
    }
}
