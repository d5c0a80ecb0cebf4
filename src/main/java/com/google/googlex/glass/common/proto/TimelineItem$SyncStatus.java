/*
 * Links the wire numbers 0, 1 and 2 used by TimelineItem's cloudSyncStatus_ (field 12) and
 * companionSyncStatus_ (field 33) to three Java constants, in both directions, and to the matching
 * entries of an enum descriptor kept inside TimelineItem's descriptor.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TimelineItem$SyncStatus implements ProtocolMessageEnum {
    NOT_SYNCED(0, 0),
    SYNCED(1, 1),
    SYNC_FAILED(2, 2);
    
    public static final int NOT_SYNCED_VALUE = 0;
    public static final int SYNCED_VALUE = 1;
    public static final int SYNC_FAILED_VALUE = 2;
    private static Internal.EnumLiteMap internalValueMap;
    private static final TimelineItem$SyncStatus[] VALUES;
    private final int index;
    private final int value;

    static {
        // VALUES holds the constants in declaration order, which valueOf(EnumValueDescriptor)
        // relies on when it indexes with desc.d().
        internalValueMap = new SyncStatusValueMap();
        VALUES = values();
    }

    private TimelineItem$SyncStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Returns null rather than throwing for an unlisted number such as -1, which lets the parser
     * divert that number to the unknown fields.
     */
    public static TimelineItem$SyncStatus valueOf(int value) {
        TimelineItem$SyncStatus syncStatus;
        switch (value) {
            case 0:
                syncStatus = NOT_SYNCED;
                break;
            case 1:
                syncStatus = SYNCED;
                break;
            case 2:
                syncStatus = SYNC_FAILED;
                break;
            default:
                syncStatus = null;
                break;
        }
        return syncStatus;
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
        // Entry 1 of TimelineItem.getDescriptor().h(); SourceType takes entry 0, SyncProtocol
        // entry 2 and SmsType entry 3.
        return (EnumDescriptor) TimelineItem.getDescriptor().h().get(1);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static TimelineItem$SyncStatus valueOf(EnumValueDescriptor desc) {
        // A descriptor from another enum type fails this identity test and raises
        // IllegalArgumentException.
        if (desc.e() == getDescriptor()) {
            return VALUES[desc.d()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
