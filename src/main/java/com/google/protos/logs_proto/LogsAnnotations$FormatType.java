/*
 * Maps the two format kinds to their wire numbers and back, and links each constant to its entry
 * in the LogsAnnotations file descriptor. valueOf(int) gives null for numbers it does not know,
 * and valueOf with a value descriptor first checks that the descriptor belongs to this enum.
 */
package com.google.protos.logs_proto;

import com.google.protobuf.cx;
import com.google.protobuf.cy;
import com.google.protobuf.ff;
import com.google.protobuf.go;

public enum LogsAnnotations$FormatType implements go
{
    LOGSFORMAT_NONE(0, 0), 
    LOGSFORMAT_COOKIE(1, 1);
    
    public static final int LOGSFORMAT_COOKIE_VALUE = 1;
    public static final int LOGSFORMAT_NONE_VALUE = 0;
    private static ff internalValueMap;
    /**
     * values() returns a new array on each call, so the array is kept once for lookups by
     * descriptor.
     */
    private static final LogsAnnotations$FormatType[] VALUES;
    /**
     * index is the declaration position, used to pick the value descriptor; value is the wire
     * number from getNumber. Both are 1 for LOGSFORMAT_COOKIE.
     */
    private final int index;
    private final int value;
    
    static {
        LogsAnnotations$FormatType.internalValueMap = new FormatTypeMap();
        VALUES = values();
    }
    
    private LogsAnnotations$FormatType(final int index, final int value) {
        this.index = index;
        this.value = value;
    }
    
    public static final cx getDescriptor() {
        // Entry 1 of the list from the file descriptor's e(), cast to the enum descriptor type.
        return (cx) LogsAnnotations.getDescriptor().e().get(1);
    }
    
    public static ff internalGetValueMap() {
        return LogsAnnotations$FormatType.internalValueMap;
    }
    
    public static LogsAnnotations$FormatType valueOf(final int n) {
        switch (n) {
            default:
                return null;
            case 0:
                return LOGSFORMAT_NONE;
            case 1:
                return LOGSFORMAT_COOKIE;
        }
    }
    
    public static LogsAnnotations$FormatType valueOf(final cy enumValueDescriptor) {
        if (enumValueDescriptor.e() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return LogsAnnotations$FormatType.VALUES[enumValueDescriptor.d()];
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
