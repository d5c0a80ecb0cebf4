/*
 * Fills eight service layouts in one static block; descriptorSet3 gets no fields. Nested
 * references point to RouteTypes.primaryType, HeaderFields.fieldDescriptor01 and layouts of this
 * class. All instances exist before the block runs, so serviceDayField can nest serviceAgencyField
 * before that layout receives its own field.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class ServiceFields {
    public static final MessageType serviceDayField = new MessageType();
    public static final MessageType serviceExceptionField = new MessageType();
    public static final MessageType serviceAgencyField = new MessageType();
    public static final MessageType serviceCalendarField = new MessageType();
    public static final MessageType serviceWindowField = new MessageType();
    public static final MessageType serviceLinkField = new MessageType();
    public static final MessageType serviceNoteField = new MessageType();
    public static final MessageType serviceAlertField = new MessageType();
    // Nested by SeventhFieldTable. No reader shows its fields, so it declares none.
    public static final MessageType descriptorSet3 = new MessageType();
    
    static {
        // Field 6 is added first, ahead of 1 to 5 and 7, with default Long 0; field 5 defaults to
        // Boolean.FALSE, and field 2 triggers initialization of RouteTypes.
        serviceDayField.addField(542, 6, Long.valueOf(0L))
            .addField(534, 1, null)
            .addField(539, 2, RouteTypes.primaryType)
            .addField(1051, 3, ServiceFields.serviceAgencyField)
            .addField(548, 4, null)
            .addField(536, 5, Boolean.FALSE)
            .addField(548, 7, null);
        
        // Field 2 uses HeaderFields.fieldDescriptor01, so that class is initialized on first use here.
        serviceExceptionField.addField(542, 1, null)
            .addField(539, 2, HeaderFields.fieldDescriptor01);

        serviceAgencyField.addField(547, 1, null);

        serviceCalendarField.addField(534, 1, null)
            .addField(542, 2, null)
            .addField(1046, 3, null);

        serviceWindowField.addField(548, 1, null)
            .addField(542, 2, null)
            .addField(534, 3, null);
        
        // serviceWindowField appears here without the class prefix used elsewhere; both forms name
        // the same static field, already filled just above.
        serviceLinkField.addField(542, 1, null)
            .addField(1051, 2, serviceWindowField);

        serviceNoteField.addField(534, 1, null)
            .addField(1046, 2, null);

        serviceAlertField.addField(542, 1, null);
    }
}
