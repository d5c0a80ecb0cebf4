package com.google.android.maps.driveabout.speech;

import java.util.Locale;

/**
 * Appends a marker that disables local fallback in network TTS.
 */
public final class NoLocalFallbackTts extends SsmlFormatter {
  @Override
  public final String toSsml(String text, Locale locale) {
    // The marker is added to the raw text before the superclass formats it, so it ends up inside
    // the SSML output.
    return super.toSsml(text + "<!-- GoogleNetworkTTS DisableLocalFallback -->", locale);
  }
}
