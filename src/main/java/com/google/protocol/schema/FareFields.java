/*
 * Fills two layouts in a static block: fareRuleField nests fareAttributeField at field 2, which
 * nests PriceFields.priceType at field 5, so this block triggers initialization of PriceFields.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class FareFields {
    public static final MessageType fareRuleField = new MessageType();
    public static final MessageType fareAttributeField = new MessageType();
    public static final MessageType fareTransferField = new MessageType();
    
    static {
        // fareAttributeField is passed here before its own fields are added; the object is shared,
        // so the nesting sees them afterward.
        fareRuleField.addField(532, 1, null)
            .addField(1051, 2, FareFields.fareAttributeField)
            .addField(532, 3, null);        
        
        // Field 7 is added between 2 and 3, and field 6 takes Boolean.FALSE instead of
        // null.
        fareAttributeField.addField(533, 1, null)
            .addField(541, 2, null)
            .addField(532, 7, null)
            .addField(548, 3, null)
            .addField(548, 4, null)
            .addField(539, 5, PriceFields.priceType)
            .addField(536, 6, Boolean.FALSE);
    }
}
