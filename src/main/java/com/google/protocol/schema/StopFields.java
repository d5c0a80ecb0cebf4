/*
 * Fills fifteen stop layouts in one static block, nesting them in one another and in TileFields
 * and StopFieldSchema. Each instance is created by its field initializer first, so forward
 * references, such as stopIdField nesting stopParentField and stopNameField, resolve to the same
 * objects that receive their fields later in the block. Cross-class references make Java
 * initialize those classes when this block first reaches them.
 */
package com.google.protocol.schema;

import com.google.geo.schema.stop.StopFieldSchema;
import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class StopFields {
    public static final MessageType stopIdField = new MessageType();
    public static final MessageType stopNameField = new MessageType();
    public static final MessageType stopLatField = new MessageType();
    public static final MessageType stopLonField = new MessageType();
    public static final MessageType stopCodeField = new MessageType();
    public static final MessageType stopUrlField = new MessageType();
    public static final MessageType stopTimezoneField = new MessageType();
    public static final MessageType stopLocationTypeField = new MessageType();
    public static final MessageType stopParentField = new MessageType();
    public static final MessageType stopTimeField = new MessageType();
    public static final MessageType stopZoneField = new MessageType();
    public static final MessageType stopWheelchairField = new MessageType();
    public static final MessageType stopAlertField = new MessageType();
    public static final MessageType stopPlatformField = new MessageType();
    public static final MessageType stopExitField = new MessageType();
    
    static {
        // Fields 3 and 5 nest TileFields.listType and TileFields.entryType, so TileFields is
        // initialized on first use here.
        stopIdField.addField(539, 1, StopFields.stopParentField)
            .addField(547, 2, null)
            .addField(1051, 3, TileFields.listType)
            .addField(539, 4, StopFields.stopNameField)
            .addField(539, 5, TileFields.entryType);

        stopNameField.addField(1060, 1, null)
            .addField(1060, 2, null)
            .addField(533, 3, null);
        
        // Fields 2 and 3 share first argument 1054 with no default, while fields 4 and 5 both
        // default to Long 1.
        stopLatField.addField(541, 1, null)
            .addField(1054, 2, null)
            .addField(1054, 3, null)
            .addField(542, 4, Long.valueOf(1L))
            .addField(542, 5, Long.valueOf(1L))
            .addField(530, 6, Long.valueOf(1065353216L));
        
        // stopLonField and stopTimezoneField share one shape: field 1 nests a layout under 539,
        // field 9 nests another under 1051, and numbers 2 to 8 have no entry.
        stopLonField.addField(539, 1, StopFields.stopLatField)
            .addField(1051, 9, StopFields.stopParentField);
        
        stopCodeField.addField(541, 1, null)
            .addField(542, 2, Long.valueOf(100L));

        stopUrlField.addField(539, 1, StopFields.stopParentField)
            .addField(547, 2, null);

        stopTimezoneField.addField(539, 1, StopFields.stopCodeField)
            .addField(1051, 9, StopFields.stopUrlField);

        // The largest layout here has sixteen fields added out of numeric order: 11 comes before
        // 6, 27 to 29 follow 13, and fields 1 and 7 come last, while 14 to 26 have no entry. Field
        // 27 reaches StopFieldSchema in another package, so that class is initialized on first use
        // here.
        stopParentField.addField(277, 2, null)
            .addField(277, 3, null)
            .addField(277, 4, null)
            .addField(542, 5, Long.valueOf(1L))
            .addField(533, 8, null)
            .addField(539, 11, StopFields.stopTimeField)
            .addField(548, 6, null)
            .addField(548, 9, null)
            .addField(548, 10, null)
            .addField(1045, 12, null)
            .addField(548, 13, null)
            .addField(539, 27, StopFieldSchema.stopFields)
            .addField(548, 28, null)
            .addField(539, 29, StopFields.stopZoneField)
            .addField(286, 1, null)
            .addField(541, 7, null);

        // stopExitField is nested at both fields 2 and 3; stopPlatformField and stopExitField
        // below have the same shape, and both nest stopAlertField at field 2.
        stopTimeField.addField(539, 1, StopFields.stopPlatformField)
            .addField(1051, 2, StopFields.stopExitField)
            .addField(1051, 3, StopFields.stopExitField);
        
        stopZoneField.addField(548, 1, null)
            .addField(1051, 2, StopFields.stopWheelchairField);

        stopWheelchairField.addField(548, 1, null)
            .addField(548, 2, null);
        
        stopAlertField.addField(548, 1, null)
            .addField(548, 2, null);

        stopPlatformField.addField(542, 1, null)
            .addField(1051, 2, StopFields.stopAlertField);

        stopExitField.addField(542, 1, null)
            .addField(1051, 2, StopFields.stopAlertField);
    }
}
