/*
 * Translates between the wire numbers 0, 1 and 2 of TimelineItem's sourceType_ (field 14) and
 * three Java constants, and ties each constant to its entry in an enum descriptor taken from
 * TimelineItem's descriptor. valueOf(int) returns null for a number it does not know, while the
 * descriptor overload throws on a mismatch.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TimelineItem$SourceType implements ProtocolMessageEnum {
    GLASSWARE(0, 0),
    GLASS_DEVICE(1, 1),
    COMPANIONWARE(2, 2);
    
    public static final int COMPANIONWARE_VALUE = 2;
    public static final int GLASSWARE_VALUE = 0;
    public static final int GLASS_DEVICE_VALUE = 1;
    private static Internal.EnumLiteMap internalValueMap;
    private static final TimelineItem$SourceType[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new SourceTypeValueMap();
        // Cached once, since values() returns a fresh array on every call;
        // valueOf(EnumValueDescriptor) indexes into it.
        VALUES = values();
    }

    private TimelineItem$SourceType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 2; TimelineItem's parser then leaves sourceType_ at
     * the value-0 constant, keeps its presence bit clear and stores the raw number as unknown
     * field 14.
     */
    public static TimelineItem$SourceType valueOf(int value) {
        TimelineItem$SourceType sourceType;
        switch (value) {
            case 0:
                sourceType = GLASSWARE;
                break;
            case 1:
                sourceType = GLASS_DEVICE;
                break;
            case 2:
                sourceType = COMPANIONWARE;
                break;
            default:
                sourceType = null;
                break;
        }
        return sourceType;
    }

    public final int getNumber() {
        return this.value;
    }

    public final EnumValueDescriptor getValueDescriptor() {
        return (EnumValueDescriptor) getDescriptor().d().get(this.index);
    }

    public final EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final EnumDescriptor getDescriptor() {
        return (EnumDescriptor) TimelineItem.getDescriptor().h().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static TimelineItem$SourceType valueOf(EnumValueDescriptor desc) {
        // Accepts the descriptor only when desc.e() is the very object getDescriptor returns;
        // desc.d() then indexes VALUES, so the declaration order of the constants must match that
        // index.
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
