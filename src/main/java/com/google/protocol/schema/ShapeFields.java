package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.MessageType;
import com.google.googlenav.common.io.protocol.ProtoReader;

/**
 * Field layout of a message type.
 */
public final class ShapeFields {
    public static final MessageType shapeIdField = new MessageType();
    
    static {
        // Fields 4 to 15 are absent. Fields 17 and 18 share a first argument but take different
        // ProtoReader values.
        shapeIdField.addField(533, 1, null)
            .addField(533, 2, null)
            .addField(533, 3, null)
            .addField(1054, 16, null)
            .addField(536, 17, ProtoReader.defaultValue)
            .addField(536, 18, ProtoReader.alternateDefaultValue);
    }
}
