/*
 * Maps the wire numbers 0, 1 and 2 stored in TimelineItem's smsType_ (field 20) to three Java
 * constants and back, and links each constant to an entry of the enum descriptor found inside
 * TimelineItem's descriptor. valueOf(int) serves the parser, and getNumber serves writeTo and
 * getSerializedSize.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TimelineItem$SmsType implements ProtocolMessageEnum {
    /**
     * The first argument is the position that getValueDescriptor looks up, and the second is the
     * wire number that getNumber returns; the two are equal for all three constants.
     */
    NATIVE(0, 0),
    GOOGLE_VOICE(1, 1),
    COMPANION_DECIDES(2, 2);
    
    public static final int COMPANION_DECIDES_VALUE = 2;
    public static final int GOOGLE_VOICE_VALUE = 1;
    public static final int NATIVE_VALUE = 0;
    private static Internal.EnumLiteMap internalValueMap;
    private static final TimelineItem$SmsType[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new SmsTypeValueMap();
        VALUES = values();
    }

    private TimelineItem$SmsType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Any other number, such as 5, yields null; TimelineItem's parser then keeps the raw number as
     * unknown field 20 instead of setting smsType_.
     */
    public static TimelineItem$SmsType valueOf(int value) {
        TimelineItem$SmsType smsType;
        switch (value) {
            case 0:
                smsType = NATIVE;
                break;
            case 1:
                smsType = GOOGLE_VOICE;
                break;
            case 2:
                smsType = COMPANION_DECIDES;
                break;
            default:
                smsType = null;
                break;
        }
        return smsType;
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
        // Position 3 of TimelineItem.getDescriptor().h(); the sibling enums read positions 0, 1
        // and 2, so these indices must stay distinct.
        return (EnumDescriptor) TimelineItem.getDescriptor().h().get(3);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static TimelineItem$SmsType valueOf(EnumValueDescriptor desc) {
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
