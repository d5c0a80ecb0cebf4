/*
 * Lets protobuf parsing turn a source-type enum number into its constant; the lookup simply
 * delegates to that enum's valueOf.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class SourceTypeValueMap implements EnumLiteMap
{
    private static TimelineItem$SourceType fromNumber(final int n) {
        return TimelineItem$SourceType.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
