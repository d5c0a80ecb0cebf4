/*
 * Resolves a sync-protocol enum number for generic protobuf code, returning whatever the enum's
 * own valueOf gives for that number.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class SyncProtocolValueMap implements EnumLiteMap
{
    private static TimelineItem$SyncProtocol fromNumber(final int n) {
        return TimelineItem$SyncProtocol.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
