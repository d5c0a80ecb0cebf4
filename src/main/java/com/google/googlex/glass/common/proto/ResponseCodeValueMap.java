/*
 * Resolves a wire number to a C2DMRegistrationResponse$ResponseCode by passing it unchanged to
 * that type's valueOf; findValueByNumber performs no checks of its own.
 */
package com.google.googlex.glass.common.proto;

final class ResponseCodeValueMap implements com.google.protobuf.ff
{
    private static C2DMRegistrationResponse$ResponseCode getResponseCode(final int n) {
        return C2DMRegistrationResponse$ResponseCode.valueOf(n);
    }
    
    @Override
    public final com.google.protobuf.fe findValueByNumber(final int n) {
        return getResponseCode(n);
    }
}
