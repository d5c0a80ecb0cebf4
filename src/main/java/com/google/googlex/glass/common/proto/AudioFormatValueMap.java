/*
 * Maps a wire number to an AudioFormat constant by handing findValueByNumber's argument straight
 * to AudioFormat.valueOf and returning its result.
 */
package com.google.googlex.glass.common.proto;

final class AudioFormatValueMap implements com.google.protobuf.ff
{
    private static AudioFormat getAudioFormat(final int n) {
        return AudioFormat.valueOf(n);
    }
    
    @Override
    public final com.google.protobuf.fe findValueByNumber(final int n) {
        return getAudioFormat(n);
    }
}
