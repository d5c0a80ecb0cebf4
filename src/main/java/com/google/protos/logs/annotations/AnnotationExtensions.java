package com.google.protos.logs.annotations;

import com.google.googlenav.common.io.protocol.FieldRegistry;
import com.google.googlenav.common.io.protocol.ProtoReader;
import com.google.googlenav.common.util.Values;
import com.google.shared.protos.extension.types.ExtensionType;
import com.google.shared.protos.extension.types.ExtensionTypes;

public final class AnnotationExtensions {
    public static final FieldRegistry formatExtension = new FieldRegistry();
    public static final FieldRegistry identifierExtension = new FieldRegistry();
    public static final FieldRegistry logsExtension = new FieldRegistry();

    // Each entry registers a type code, a field tag and its default or nested type.
    static {
        formatExtension.register(548, 1, null).register(1051, 2, identifierExtension).register(533, 3, Values.of(0L)).register(536, 4, ProtoReader.reader).register(539, 5, ExtensionTypes.INSTANCE);
        identifierExtension.register(548, 1, null).register(1060, 2, null).register(548, 3, null).register(548, 4, null).register(545, 5, null).register(545, 8, null).register(539, 7, ExtensionType.INSTANCE);
        logsExtension.register(1060, 1, null);
    }
}
