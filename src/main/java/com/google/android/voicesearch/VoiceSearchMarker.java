package com.google.android.voicesearch;

/**
 * Marker interface.
 */
public interface VoiceSearchMarker {

}
