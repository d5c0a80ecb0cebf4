/*
 * Converts between the wire numbers 0, 1 and 2 and three Java constants for the two TimelineItem
 * fields cloudSyncProtocol_ (13) and companionSyncProtocol_ (34), and links each constant to its
 * entry in an enum descriptor read from TimelineItem's descriptor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TimelineItem$SyncProtocol implements ProtocolMessageEnum {
    /**
     * index is the position that getValueDescriptor reads, and value is the number getNumber hands
     * to writeTo; both match declaration order here.
     */
    ALWAYS(0, 0),
    OPPORTUNISTIC(1, 1),
    NEVER(2, 2);
    
    public static final int ALWAYS_VALUE = 0;
    public static final int NEVER_VALUE = 2;
    public static final int OPPORTUNISTIC_VALUE = 1;
    private static Internal.EnumLiteMap internalValueMap;
    private static final TimelineItem$SyncProtocol[] VALUES;
    private final int index;
    private final int value;

    static {
        internalValueMap = new SyncProtocolValueMap();
        VALUES = values();
    }

    private TimelineItem$SyncProtocol(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * An unlisted number such as 3 gives null; the parser then records the raw value under field
     * 13 or 34 in the unknown fields and keeps the initFields default.
     */
    public static TimelineItem$SyncProtocol valueOf(int value) {
        TimelineItem$SyncProtocol syncProtocol;
        switch (value) {
            case 0:
                syncProtocol = ALWAYS;
                break;
            case 1:
                syncProtocol = OPPORTUNISTIC;
                break;
            case 2:
                syncProtocol = NEVER;
                break;
            default:
                syncProtocol = null;
                break;
        }
        return syncProtocol;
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
        // Reads position 2 of TimelineItem.getDescriptor().h(); the other three enums use
        // positions 0, 1 and 3.
        return (EnumDescriptor) TimelineItem.getDescriptor().h().get(2);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static TimelineItem$SyncProtocol valueOf(EnumValueDescriptor desc) {
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
