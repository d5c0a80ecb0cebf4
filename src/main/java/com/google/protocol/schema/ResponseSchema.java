/*
 * Builds five response descriptors once, at class initialization: each is created empty and then
 * linked by chained addField calls. pairOptions and singleOptions both nest the same nestedOptions
 * instance as field 1, and nestedOptions nests leafOptions and primaryOptions, so a change to
 * nestedOptions shows under both parents.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

public final class ResponseSchema {
    public static final MessageType primaryOptions;
    public static final MessageType nestedOptions;
    public static final MessageType leafOptions;
    public static final MessageType pairOptions;
    public static final MessageType singleOptions;

    static {
        primaryOptions = new MessageType();
        nestedOptions = new MessageType();
        leafOptions = new MessageType();
        pairOptions = new MessageType();
        singleOptions = new MessageType();
        primaryOptions.addField(548, 1, null).addField(548, 2, null).addField(1060, 3, null).addField(533, 4, null).addField(536, 5, null);
        nestedOptions.addField(542, 1, null).addField(541, 2, null).addField(539, 3, leafOptions).addField(539, 4, primaryOptions);
        leafOptions.addField(547, 1, null);
        // Matches singleOptions, plus field 2, which has no default.
        pairOptions.addField(1051, 1, nestedOptions).addField(533, 2, null);
        singleOptions.addField(1051, 1, nestedOptions);
    }
}
