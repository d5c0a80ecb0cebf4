/*
 * Turns a protobuf enum number into the matching attachment-get response code, so generic parsing
 * code can resolve it through the EnumLiteMap interface.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class AttachmentGetResponseCodeValueMap implements EnumLiteMap
{
    private static AttachmentGetResponse$ResponseCode fromNumber(final int n) {
        return AttachmentGetResponse$ResponseCode.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
