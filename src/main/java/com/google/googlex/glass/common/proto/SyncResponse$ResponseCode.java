/*
 * Maps the one response code, SUCCESS, between its wire number 0, its position in VALUES and its
 * entry among the SyncResponse descriptors. valueOf(int) returns null for any number but 0, and
 * the SyncResponse parser then keeps that number as an unknown field.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.cx;
import com.google.protobuf.cy;
import com.google.protobuf.ff;
import com.google.protobuf.go;

public enum SyncResponse$ResponseCode implements go {
    SUCCESS(0, 0);
    
    public static final int SUCCESS_VALUE = 0;
    private static com.google.protobuf.ff internalValueMap = new ResponseCodeValueMap4();
    private static final SyncResponse$ResponseCode[] VALUES;

    static {
        VALUES = values();
    }

    /**
     * index is the position among the descriptor values used by getValueDescriptor, and value is
     * the wire number from getNumber; both are 0 for SUCCESS.
     */
    private final int index;
    private final int value;

    private SyncResponse$ResponseCode(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static final cx getDescriptor() {
        return (cx)SyncResponse.getDescriptor().h().get(0);
    }

    public static ff internalGetValueMap() {
        return internalValueMap;
    }

    public static SyncResponse$ResponseCode valueOf(int value) {
        SyncResponse$ResponseCode responseCode;
        switch (value) {
            case 0:
                responseCode = SUCCESS;
                break;
            default:
                responseCode = null;
                break;
        }
        return responseCode;
    }

    public static SyncResponse$ResponseCode valueOf(cy desc) {
        if (desc.e() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // The d() position picks the constant, so the order of VALUES must match the descriptor
        // order.
        return VALUES[desc.d()];
    }

    public final cx getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public final cy getValueDescriptor() {
        return (cy)getDescriptor().d().get(index);
    }
}
