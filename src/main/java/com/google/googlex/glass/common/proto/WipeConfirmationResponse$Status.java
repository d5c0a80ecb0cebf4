/*
 * Lists the two status values of WipeConfirmationResponse, PROCEED numbered 0 and ABORT numbered
 * 1, and converts between constants, wire numbers and value descriptors. Parsing relies on
 * valueOf(int), whose null result for other numbers marks an unknown value. getDescriptor reaches
 * entry 0 of h() on WipeConfirmationResponse's descriptor, so AdminProto must already be
 * initialized.
 */
package com.google.googlex.glass.common.proto;

public enum WipeConfirmationResponse$Status implements com.google.protobuf.go
{
    PROCEED(0, 0),
    ABORT(1, 1);
    
    public static final int ABORT_VALUE = 1;
    public static final int PROCEED_VALUE = 0;
    /**
     * Position passed to getDescriptor().d().get in getValueDescriptor, while value is what
     * getNumber returns; for both constants the two are equal.
     */
    private final int index;
    private final int value;
    private static final WipeConfirmationResponse$Status[] VALUES;
    private static com.google.protobuf.ff internalValueMap;
    
    private WipeConfirmationResponse$Status(final int n, final int value) {
        this.index = n;
        this.value = value;
    }
    
    public static final com.google.protobuf.cx getDescriptor() {
        return (com.google.protobuf.cx) WipeConfirmationResponse.getDescriptor().h().get(0);
    }
    
    public static com.google.protobuf.ff internalGetValueMap() {
        return WipeConfirmationResponse$Status.internalValueMap;
    }
    
    /**
     * Returns null for any number other than 0 or 1 instead of throwing.
     */
    public static WipeConfirmationResponse$Status valueOf(final int n) {
        WipeConfirmationResponse$Status status = null;
        switch (n) {
            case 0: {
                status = WipeConfirmationResponse$Status.PROCEED;
                break;
            }
            case 1: {
                status = WipeConfirmationResponse$Status.ABORT;
                break;
            }
        }
        return status;
    }
    
    public static WipeConfirmationResponse$Status valueOf(final com.google.protobuf.cy descriptor) {
        // A descriptor belonging to another enum is rejected; otherwise descriptor.d() is used
        // directly as a position in VALUES.
        if (descriptor.e() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return WipeConfirmationResponse$Status.VALUES[descriptor.d()];
    }
    
    public final com.google.protobuf.cx getDescriptorForType() {
        return getDescriptor();
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    public final com.google.protobuf.cy getValueDescriptor() {
        return (com.google.protobuf.cy) this.getDescriptor().d().get(this.index);
    }
    
    static {
        // values() returns a fresh copy on each call, so the array is cached once for valueOf(cy).
        VALUES = values();
        WipeConfirmationResponse$Status.internalValueMap = new WipeConfirmationStatusValueMap();
    }
}
