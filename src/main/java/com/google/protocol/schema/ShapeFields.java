package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layout of a message type.
 */
public final class ShapeFields {
    public static final MessageType shapeIdField = new MessageType();
    
    static {
        // Fields 4 to 15 are absent. Fields 17 and 18 share a first argument but take different
        // defaults.
        shapeIdField.addField(533, 1, null)
            .addField(533, 2, null)
            .addField(533, 3, null)
            .addField(1054, 16, null)
            .addField(536, 17, Boolean.FALSE)
            .addField(536, 18, Boolean.TRUE);
    }
}
