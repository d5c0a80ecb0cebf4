/*
 * Converts a sync-status enum number into its constant through the EnumLiteMap interface,
 * delegating the lookup to the enum's valueOf.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class SyncStatusValueMap implements EnumLiteMap
{
    private static TimelineItem$SyncStatus fromNumber(final int n) {
        return TimelineItem$SyncStatus.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
