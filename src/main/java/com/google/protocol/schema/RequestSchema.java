/*
 * Builds five request descriptors once, at class initialization: each is created empty and then
 * given fields by chained addField calls taking a type code, a field number and a default or
 * nested MessageType. mainFields nests innerOptions, flagFields and tokenFields. listFields also
 * nests innerOptions, so both share that one instance.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class RequestSchema {
    public static final MessageType mainFields;
    public static final MessageType listFields;
    public static final MessageType innerOptions;
    public static final MessageType flagFields;
    public static final MessageType tokenFields;

    static {
        // All five are created first so that mainFields and listFields can take the option
        // descriptors before those descriptors' own fields are added.
        mainFields = new MessageType();
        listFields = new MessageType();
        innerOptions = new MessageType();
        flagFields = new MessageType();
        tokenFields = new MessageType();
        // Fields are not added in numeric order (44 follows 9), and numbers 11 to 16 are unused.
        // Most type 536 fields default to FALSE, but 32 and 33 default to TRUE and 34 and 42 have
        // no default. Field 22 defaults to 1 and field 25 to 0, while field 24 of the same type
        // has none.
        mainFields.addField(548, 1, null).addField(548, 6, null).addField(548, 9, null).addField(548, 44, null).addField(536, 2, Boolean.FALSE).addField(533, 3, null).addField(536, 4, Boolean.FALSE).addField(548, 5, null).addField(536, 7, Boolean.FALSE).addField(548, 8, null).addField(536, 10, Boolean.FALSE).addField(548, 17, null).addField(548, 18, null).addField(548, 19, null).addField(548, 20, null).addField(536, 21, Boolean.FALSE).addField(542, 22, Long.valueOf(1L)).addField(1045, 23, null).addField(542, 24, null).addField(542, 25, Long.valueOf(0L)).addField(1045, 26, null).addField(548, 27, null).addField(548, 28, null).addField(536, 29, Boolean.FALSE).addField(536, 30, Boolean.FALSE).addField(539, 31, innerOptions).addField(536, 32, Boolean.TRUE).addField(536, 33, Boolean.TRUE).addField(536, 34, null).addField(536, 35, Boolean.FALSE).addField(536, 36, Boolean.FALSE).addField(548, 37, null).addField(548, 38, null).addField(548, 39, null).addField(548, 40, null).addField(539, 41, flagFields).addField(536, 42, null).addField(539, 43, tokenFields).addField(536, 45, Boolean.FALSE);
        listFields.addField(548, 1, null).addField(548, 3, null).addField(539, 2, innerOptions).addField(548, 4, null);
        // Neither field has a default; a change here affects both mainFields field 31 and
        // listFields field 2.
        innerOptions.addField(548, 1, null).addField(532, 2, null);
        flagFields.addField(548, 1, null).addField(548, 2, null).addField(548, 3, null);
        tokenFields.addField(548, 1, null).addField(548, 2, null);
    }
}
