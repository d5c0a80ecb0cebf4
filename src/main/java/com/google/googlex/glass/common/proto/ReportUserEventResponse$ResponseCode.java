/*
 * Maps the three response codes of the report-user-event response to their wire numbers and to
 * entries in the enum descriptor. Each constant carries two numbers. The index picks its entry
 * from the descriptor's value list, and the value is the wire number that getNumber returns.
 * valueOf(int) turns a wire number back into a constant, and the descriptor overload goes through
 * the cached VALUES array.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ReportUserEventResponse$ResponseCode implements ProtocolMessageEnum {
    SUCCESS(0, 0),
    ERROR_MISSING_SESSION_ID(1, 1),
    ERROR_MISSING_SOFTWARE_VERSION(2, 2);
    
    public static final int ERROR_MISSING_SESSION_ID_VALUE = 1;
    public static final int ERROR_MISSING_SOFTWARE_VERSION_VALUE = 2;
    public static final int SUCCESS_VALUE = 0;

    private static Internal.EnumLiteMap internalValueMap;

    /**
     * Cached once because values() returns a fresh copy of the array on every call.
     */
    private static final ReportUserEventResponse$ResponseCode[] VALUES;

    /**
     * Index and value are equal for all three constants here, for example
     * ERROR_MISSING_SOFTWARE_VERSION is (2, 2). Even so, getValueDescriptor uses the index while
     * getNumber uses the value.
     */
    private final int index;

    private final int value;

    static {
        internalValueMap = new ResponseCodeValueMap2();
        VALUES = values();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) ReportUserEventResponse.getDescriptor().h().get(0);
    }

    private ReportUserEventResponse$ResponseCode(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 2, such as 7. The message parser relies on that
     * null to keep the raw number as an unknown field.
     */
    public static ReportUserEventResponse$ResponseCode valueOf(int value) {
        switch (value) {
            case 0:
                return SUCCESS;
            case 1:
                return ERROR_MISSING_SESSION_ID;
            case 2:
                return ERROR_MISSING_SOFTWARE_VERSION;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Throws IllegalArgumentException for a descriptor that belongs to another enum type, before
     * VALUES is indexed.
     */
    public static ReportUserEventResponse$ResponseCode valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor) getDescriptor().d().get(this.index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
}
