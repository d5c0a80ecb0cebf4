/*
 * Lists the kinds of location message, each tied to the fixed number that goes on the wire.
 * valueOf maps a wire number back to its constant, and getNumber gives the number for a constant.
 */
package com.google.glass.companion;

import com.google.protobuf.Internal;

public enum Proto$LocationMessage$MessageType implements Internal.EnumLite
{
    LOCATION_CHANGED(0, 0),
    PROVIDER_DISABLED(1, 1),
    PROVIDER_ENABLED(2, 2),
    STATUS_CHANGED(3, 3);
    
    public static final int LOCATION_CHANGED_VALUE = 0;
    public static final int PROVIDER_DISABLED_VALUE = 1;
    public static final int PROVIDER_ENABLED_VALUE = 2;
    public static final int STATUS_CHANGED_VALUE = 3;
    private static Internal.EnumLiteMap internalValueMap;
    private final int value;
    
    static {
        Proto$LocationMessage$MessageType.internalValueMap = new MessageTypeValueMap();
    }
    
    /**
     * Only value is kept, and getNumber returns it; for these constants it equals the ordinal.
     */
    private Proto$LocationMessage$MessageType(final int index, final int value) {
        this.value = value;
    }
    
    public static Internal.EnumLiteMap internalGetValueMap() {
        return Proto$LocationMessage$MessageType.internalValueMap;
    }
    
    /**
     * Returns null for any number other than 0 to 3; for example, valueOf(4) yields null, so
     * callers must handle an unknown type.
     */
    public static Proto$LocationMessage$MessageType valueOf(final int n) {
        Proto$LocationMessage$MessageType type = null;
        switch (n) {
            case 0: {
                type = LOCATION_CHANGED;
                break;
            }
            case 1: {
                type = PROVIDER_DISABLED;
                break;
            }
            case 2: {
                type = PROVIDER_ENABLED;
                break;
            }
            case 3: {
                type = STATUS_CHANGED;
                break;
            }
        }
        return type;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
}
