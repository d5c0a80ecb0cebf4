/*
 * Builds shared MessageType field tables for message schemas when the class is first initialized.
 * The five tables are created by their field initializers, then the static block fills them
 * through chained addField calls. Each call passes a first number, a field number, and either null
 * or another table to use as that field's nested layout. Some entries point at tables in this
 * class and others at tables in sibling classes, so reading those fields triggers initialization
 * of the class that owns them.
 */
package com.google.fieldspecs;

public final class FieldTable {

    public static final com.google.googlenav.common.io.proto.MessageType primaryFields = new com.google.googlenav.common.io.proto.MessageType();

    public static final com.google.googlenav.common.io.proto.MessageType secondaryFields = new com.google.googlenav.common.io.proto.MessageType();

    public static final com.google.googlenav.common.io.proto.MessageType tertiaryFields = new com.google.googlenav.common.io.proto.MessageType();

    public static final com.google.googlenav.common.io.proto.MessageType quaternaryFields = new com.google.googlenav.common.io.proto.MessageType();

    public static final com.google.googlenav.common.io.proto.MessageType quinaryFields = new com.google.googlenav.common.io.proto.MessageType();

    static {
        primaryFields.addField(531, 1, null).addField(548, 2, null).addField(533, 3, null).addField(531, 4, null);
        // Field numbers need not be contiguous: this table jumps from 7 to 257 and then to 2048.
        secondaryFields.addField(539, 1, FieldSpecsK.ninthFields).addField(1051, 2, FieldSpecsK.tenthFields).addField(539, 3, FieldSpecsK.eleventhFields).addField(1051, 4, FieldSpecsE.firstFields).addField(1051, 5, FieldSpecsC.eighthFields).addField(539, 6, primaryFields).addField(533, 7, null).addField(539, 257, com.google.messages.search.proto.schema.SearchFieldSet.resultFields).addField(542, 2048, null);
        quaternaryFields.addField(286, 1, null).addField(539, 2, FieldSpecsK.secondFields).addField(1051, 3, FieldSpecsK.thirdFields).addField(533, 4, null).addField(539, 5, FieldSpecsQ.thirdFields).addField(539, 6, FieldSpecsI.eighthFields).addField(539, 7, FieldSpecsP.fourthFields).addField(539, 8, FieldSpecsK.secondFields);
        // quaternaryFields, used here as field 2's nested table, was created by its field
        // initializer, which Java runs before this static block, so the reference is never null.
        quinaryFields.addField(286, 1, null).addField(1051, 2, quaternaryFields).addField(548, 3, null).addField(539, 4, primaryFields).addField(539, 5, FieldSpecsM.firstFields);
    }
}
