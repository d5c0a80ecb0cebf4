/*
 * Declares twenty-one route layouts plus descriptorSet3 and fills them in one static block. Each
 * instance is created by its field initializer before the block runs, so layouts can nest each
 * other in any order, including forward references such as routeTypeField pointing at
 * routeFareField and routeAgencyField, whose fields are added later, and routeTypeField nesting
 * itself. References to ExtraFieldSchema, RouteTypes, ImageFields and TimeFields make Java
 * initialize those classes when this block first reaches them.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field layouts of message types.
 */
public final class RouteFields {
    public static final MessageType routeShortNameField = new MessageType();
    public static final MessageType routeLongNameField = new MessageType();
    public static final MessageType routeTypeField = new MessageType();
    public static final MessageType routeColorField = new MessageType();
    public static final MessageType routeTextColorField = new MessageType();
    public static final MessageType routeUrlField = new MessageType();
    public static final MessageType routeAgencyField = new MessageType();
    public static final MessageType routeSortField = new MessageType();
    public static final MessageType routeFareField = new MessageType();
    public static final MessageType routeStopField = new MessageType();
    public static final MessageType routeTripField = new MessageType();
    public static final MessageType routeDayField = new MessageType();
    public static final MessageType routeCalendarField = new MessageType();
    public static final MessageType routeExceptionField = new MessageType();
    public static final MessageType routeRangeField = new MessageType();
    public static final MessageType routeTransferField = new MessageType();
    public static final MessageType routeLegField = new MessageType();
    public static final MessageType routeSegmentField = new MessageType();
    public static final MessageType routeStepField = new MessageType();
    public static final MessageType routeVariantField = new MessageType();
    public static final MessageType routeNoteField = new MessageType();
    // Nested by EighthFieldTable. No reader shows its fields, so it declares none.
    public static final MessageType descriptorSet3 = new MessageType();
    
    static {
        routeShortNameField.addField(542, 1, Long.valueOf(0L))
            .addField(548, 2, null)
            .addField(539, 3, ExtraFieldSchema.primaryFields);

        routeLongNameField.addField(548, 1, null)
            .addField(548, 2, null)
            .addField(539, 3, RouteTypes.secondaryType)
            .addField(1054, 6, null);

        // Field 5 nests routeTypeField itself, so a walk that follows nested types without
        // tracking visited ones would not end here. Numbers jump from 1 to 4, so 2 and 3 have no
        // entry.
        routeTypeField.addField(539, 1, RouteFields.routeLongNameField)
            .addField(1051, 4, RouteFields.routeFareField)
            .addField(1051, 5, RouteFields.routeTypeField)
            .addField(541, 6, Long.valueOf(0L))
            .addField(542, 7, Long.valueOf(0L))
            .addField(1051, 8, RouteFields.routeAgencyField)
            .addField(1045, 9, null)
            .addField(539, 10, ExtraFieldSchema.secondaryFields);

        // Fields go in as 1, 2, 3, 8, 5, 6, 7, 9, so the calls are not sorted by number and field
        // 4 has no entry; the Long defaults are 100, 1, 0 and 50.
        routeColorField.addField(539, 1, RouteTypes.secondaryType)
            .addField(539, 2, RouteTypes.secondaryType)
            .addField(533, 3, Long.valueOf(100L))
            .addField(1045, 8, null)
            .addField(533, 5, Long.valueOf(1L))
            .addField(533, 6, Long.valueOf(0L))
            .addField(539, 7, ExtraFieldSchema.primaryFields)
            .addField(542, 9, Long.valueOf(50L));

        // routeLongNameField is nested twice, at fields 4 and 5, and field 9 reaches
        // ImageFields.imageType, so that class is initialized on first use here.
        routeTextColorField.addField(1051, 1, RouteFields.routeTypeField)
            .addField(536, 2, null)
            .addField(533, 3, null)
            .addField(1051, 4, RouteFields.routeLongNameField)
            .addField(1051, 5, RouteFields.routeLongNameField)
            .addField(1051, 6, RouteFields.routeSortField)
            .addField(539, 7, ExtraFieldSchema.secondaryFields)
            .addField(1051, 8, RouteFields.routeUrlField)
            .addField(539, 9, ImageFields.imageType);

        routeUrlField.addField(542, 1, null)
            .addField(548, 2, null);
        
        routeAgencyField.addField(548, 1, null)
            .addField(548, 2, null)
            .addField(548, 3, null)
            .addField(548, 4, null);
        
        // Numbers 1 to 6 come first, then 10 ahead of 8 and 9, and field 7 has no entry.
        routeSortField.addField(548, 1, null)
            .addField(548, 2, null)
            .addField(539, 3, RouteFields.routeNoteField)
            .addField(548,4, null)
            .addField(548, 5, null)
            .addField(548, 6, null)
            .addField(542, 10, null)
            .addField(531, 8, null)
            .addField(531, 9, null);

        // Fields 1, 2 and 5 nest layouts that are filled elsewhere in this block; field 3 has no
        // entry.
        routeFareField.addField(539, 1, RouteFields.routeSortField)
            .addField(1051, 2, RouteFields.routeVariantField)
            .addField(1045, 4, null)
            .addField(1051, 5, RouteFields.routeStopField)
            .addField(533, 6, null)
            .addField(1045, 7, null);

        routeStopField.addField(548, 1, null)
            .addField(1045, 2, null)
            .addField(1045, 3, null)
            .addField(533, 4, null);

        routeTripField.addField(1060, 1, null)
            .addField(1060, 2, null)
            .addField(1060, 3, null)
            .addField(533, 4, null);

        // Two layouts are reused twice each: routeSortField at fields 1 and 5, and
        // routeCalendarField at fields 2 and 4.
        routeDayField.addField(1051, 1, RouteFields.routeSortField)
            .addField(1051, 2, RouteFields.routeCalendarField)
            .addField(1051, 3, RouteFields.routeExceptionField)
            .addField(1051, 4, RouteFields.routeCalendarField)
            .addField(1051, 5, RouteFields.routeSortField);

        routeCalendarField.addField(539, 1, RouteFields.routeLongNameField)
            .addField(1045, 2, null);

        // routeLegField is nested at fields 4 and 5; it nests routeSegmentField, which nests
        // routeStepField, so this chain ends in TimeFields.timeStartField.
        routeExceptionField.addField(548, 1, null)
            .addField(1045, 2, null)
            .addField(1051, 3, RouteFields.routeTransferField)
            .addField(1051, 4, RouteFields.routeLegField)
            .addField(1051, 5, RouteFields.routeLegField)
            .addField(1051, 6, RouteFields.routeRangeField);

        routeRangeField.addField(533, 1, null)
            .addField(1045, 2, null);

        routeTransferField.addField(1045, 1, null)
            .addField(1060, 2, null)
            .addField(533, 3, null);
        
        routeLegField.addField(533, 1, null)
            .addField(1051, 2, RouteFields.routeSegmentField)
            .addField(548, 3, null);

        routeSegmentField.addField(533, 1, null)
            .addField(539, 2, RouteFields.routeStepField);

        routeStepField.addField(539, 1, TimeFields.timeStartField)
            .addField(542, 2, null)
            .addField(545, 3, null)
            .addField(1045, 4, null)
            .addField(548, 5, null)
            .addField(1045, 6, null)
            .addField(1045, 7, null);

        // routeStepField is nested at fields 2 and 6 under different first arguments, 1051 and
        // 539; numbers 3 and 5 have no entry.
        routeVariantField.addField(548, 1, null)
            .addField(1051, 2, RouteFields.routeStepField)
            .addField(548, 4, null)
            .addField(539, 6, RouteFields.routeStepField);

        routeNoteField.addField(541, 1, null)
            .addField(541, 2, null)
            .addField(536, 3, null);
    }
}
