/*
 * Loads a speech bundle for a locale and units; a null return counts as failure.
 */
package com.google.android.maps.driveabout.speech;

import java.util.Locale;

public interface BundleProvider {

  public CannedSpeechBundle load(Locale locale, int units, VoiceBundleListener listener);
  
}
