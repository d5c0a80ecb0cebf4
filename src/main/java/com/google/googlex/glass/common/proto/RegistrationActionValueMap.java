/*
 * Resolves a wire number to a C2DMRegistrationRequest.Action by passing it unchanged to
 * Action.valueOf; findValueByNumber performs no checks or fallback of its own.
 */
package com.google.googlex.glass.common.proto;

final class RegistrationActionValueMap implements com.google.protobuf.ff
{
    private static C2DMRegistrationRequest.Action getRegistrationAction(final int n) {
        return C2DMRegistrationRequest.Action.valueOf(n);
    }
    
    @Override
    public final com.google.protobuf.fe findValueByNumber(final int n) {
        return getRegistrationAction(n);
    }
}
