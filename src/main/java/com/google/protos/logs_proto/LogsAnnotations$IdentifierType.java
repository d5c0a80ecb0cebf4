package com.google.protos.logs_proto;

import com.google.protobuf.cx;
import com.google.protobuf.cy;
import com.google.protobuf.ff;
import com.google.protobuf.go;

/**
 * Kind of identifier that a logged field holds (FieldDetails field 1, and the identifier-type
 * extensions). The tree names none of the kinds, so only the zero value has a constant; any other
 * number stays an unknown field of the message that carries it and is written back unchanged.
 */
public enum LogsAnnotations$IdentifierType implements go
{
    IDENTIFIER_NONE(0, 0);

    public static final int IDENTIFIER_NONE_VALUE = 0;
    private static ff internalValueMap;
    private static final LogsAnnotations$IdentifierType[] VALUES;
    private final int index;
    private final int value;

    static {
        LogsAnnotations$IdentifierType.internalValueMap = new IdentifierTypeMap();
        VALUES = values();
    }

    private LogsAnnotations$IdentifierType(final int index, final int value) {
        this.index = index;
        this.value = value;
    }

    public static final cx getDescriptor() {
        // The first enum (position 0) declared in the file; FormatType is the second.
        return (cx) LogsAnnotations.getDescriptor().e().get(0);
    }

    public static ff internalGetValueMap() {
        return LogsAnnotations$IdentifierType.internalValueMap;
    }

    /** Numbers other than 0 give null. */
    public static LogsAnnotations$IdentifierType valueOf(final int n) {
        return n == 0 ? IDENTIFIER_NONE : null;
    }

    public static LogsAnnotations$IdentifierType valueOf(final cy enumValueDescriptor) {
        if (enumValueDescriptor.e() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return LogsAnnotations$IdentifierType.VALUES[enumValueDescriptor.d()];
    }

    public final cx getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        return this.value;
    }

    public final cy getValueDescriptor() {
        return (cy) getDescriptor().d().get(this.index);
    }
}
