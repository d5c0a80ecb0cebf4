/*
 * Maps a wire enum number to its SMS-type constant by forwarding to the enum's valueOf, for use by
 * generic protobuf parsing code.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class SmsTypeValueMap implements EnumLiteMap
{
    private static TimelineItem$SmsType fromNumber(final int n) {
        return TimelineItem$SmsType.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
