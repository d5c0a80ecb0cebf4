/*
 * Turns a user-action type number into its enum constant by forwarding to valueOf, for generic
 * protobuf parsing code.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class UserActionTypeValueMap implements EnumLiteMap
{
    private static UserAction$Type fromNumber(final int n) {
        return UserAction$Type.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
