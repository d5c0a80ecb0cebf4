/*
 * Resolves an enum number to its attachment-insert response code; findValueByNumber only forwards
 * to the enum's valueOf and returns its result unchanged.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class AttachmentInsertResponseCodeValueMap implements com.google.protobuf.ff
{
    private static AttachmentInsertResponse.ResponseCode fromNumber(final int n) {
        return AttachmentInsertResponse.ResponseCode.valueOf(n);
    }
    
    @Override
    public final EnumLite findValueByNumber(final int n) {
        return fromNumber(n);
    }
}
