/*
 * Fills four trip layouts: tripServiceField nests tripShapeField, which nests tripDirectionField,
 * and both of those reach RouteTypes.primaryType. tripRouteField stands alone with a single field.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class TripFields {
    public static final MessageType tripRouteField = new MessageType();
    public static final MessageType tripServiceField = new MessageType();
    public static final MessageType tripShapeField = new MessageType();
    public static final MessageType tripDirectionField = new MessageType();
    
    static {
        tripRouteField.addField(1046, 1, null);

        tripServiceField.addField(542, 3, Long.valueOf(0L))
            .addField(1051, 4, TripFields.tripShapeField);
        
        // Field 9 is added between 4 and 5 and nests the same RouteTypes.primaryType as field 4;
        // field 2 defaults to Long 127.
        tripShapeField.addField(534, 1, null)
            .addField(542, 2, Long.valueOf(127L))
            .addField(1051, 3, TripFields.tripDirectionField)
            .addField(539, 4, RouteTypes.primaryType)
            .addField(539, 9, RouteTypes.primaryType)
            .addField(548, 5, null)
            .addField(548, 6, null)
            .addField(548, 7, null)
            .addField(548, 8, null);
        
        tripDirectionField.addField(539, 1,  RouteTypes.primaryType)
            .addField(547, 2, null);
    }
}
