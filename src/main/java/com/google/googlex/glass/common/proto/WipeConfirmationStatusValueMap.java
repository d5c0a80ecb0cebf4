/*
 * Resolves a wipe-confirmation status number to its enum constant; findValueByNumber just forwards
 * to the enum's valueOf and returns that result.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class WipeConfirmationStatusValueMap implements com.google.protobuf.ff
{
    private static WipeConfirmationResponse$Status fromNumber(final int n) {
        return WipeConfirmationResponse$Status.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
