/*
 * Resolves a wire number to an AuthTokenType constant by passing it unchanged to
 * AuthTokenType.valueOf; findValueByNumber adds no checks of its own.
 */
package com.google.googlex.glass.common.proto;

final class AuthTokenTypeValueMap implements com.google.protobuf.ff
{
    private static AuthTokenType getAuthTokenType(final int n) {
        return AuthTokenType.valueOf(n);
    }
    
    @Override
    public final com.google.protobuf.fe findValueByNumber(final int n) {
        return getAuthTokenType(n);
    }
}
