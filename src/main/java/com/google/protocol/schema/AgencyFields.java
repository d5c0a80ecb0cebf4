/*
 * Builds five message layouts once, in a static block, by chaining addField calls that each pass a
 * first code, a field number and a default value, null, or a nested MessageType. All five
 * instances exist before the block runs, so any of them can be nested in another, whatever the
 * order in which their fields are added.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class AgencyFields {
    public static final MessageType agencyNameField = new MessageType();
    public static final MessageType agencyUrlField = new MessageType();
    public static final MessageType agencyPhoneField = new MessageType();
    public static final MessageType agencyFareUrlField = new MessageType();
    public static final MessageType agencyEmailField = new MessageType();
    
    static {
        // Field 5 nests agencyUrlField before that layout gets its fields below; the same object
        // is shared, so it holds them once initialization ends.
        agencyNameField.addField(542, 1, Long.valueOf(1L))
            .addField(292, 2, null)
            .addField(548, 3, null)
            .addField(548, 4, null)
            .addField(1051, 5, AgencyFields.agencyUrlField)
            .addField(533, 6, null)
            .addField(533, 7, null);

        agencyUrlField.addField(292, 1, null)
            .addField(548, 2, null)
            .addField(548, 3, null);
        
        agencyPhoneField.addField(292, 1, null)
            .addField(1060, 2, null);
        
        agencyFareUrlField.addField(292, 1, null)
            .addField(1060, 2, null)
            .addField(1051, 3, AgencyFields.agencyPhoneField);
        
        agencyEmailField.addField(1051, 1, AgencyFields.agencyNameField);
    }
}
