/*
 * Declares three message schemas as shared static constants and fills them once, in the static
 * block, when the class is first used. Field 2 of formatExtension nests identifierExtension. That
 * works because static field initializers run in textual order before the static block, so
 * identifierExtension already exists.
 */
package com.google.protos.logs.annotations;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.shared.protos.extension.types.ExtensionType;
import com.google.shared.protos.extension.types.ExtensionTypes;

public final class AnnotationExtensions {
    public static final MessageType formatExtension = new MessageType();
    public static final MessageType identifierExtension = new MessageType();
    public static final MessageType logsExtension = new MessageType();

    // Each entry registers a type code, a field tag and its default or nested type.
    static {
        formatExtension.addField(548, 1, null).addField(1051, 2, identifierExtension).addField(533, 3, Long.valueOf(0L)).addField(536, 4, Boolean.FALSE).addField(539, 5, ExtensionTypes.INSTANCE);
        // Tags are not registered in ascending order: 8 comes before 7, and tag 6 is absent.
        identifierExtension.addField(548, 1, null).addField(1060, 2, null).addField(548, 3, null).addField(548, 4, null).addField(545, 5, null).addField(545, 8, null).addField(539, 7, ExtensionType.INSTANCE);
        logsExtension.addField(1060, 1, null);
    }
}
