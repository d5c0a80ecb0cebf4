package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class TimeFields {
    public static final MessageType timeStartField = new MessageType();
    public static final MessageType timeEndField = new MessageType();
    public static final MessageType timeOffsetField = new MessageType();
    // Nested by EighthFieldTable. No reader shows their fields, so they declare none.
    public static final MessageType descriptorSet1 = new MessageType();
    public static final MessageType descriptorSet3 = new MessageType();
    
    static {
        // Field 1 uses a first argument that appears nowhere else in this class.
        timeStartField.addField(275, 1, null)
            .addField(545, 2, null);
        
        timeEndField.addField(548, 1, null)
            .addField(548, 2, null);
        
        // timeOffsetField points at timeEndField, which was filled just above.
        timeOffsetField.addField(1051, 1, TimeFields.timeEndField)
            .addField(548, 2, null);
    }
}
