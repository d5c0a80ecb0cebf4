package com.google.glass.voice;

import android.content.Context;

/**
 * A subclass of {@link VoiceConfig} that indicates that voice capabilities
 * should be disabled.
 */
final class DisabledVoiceConfig extends VoiceConfig {

  DisabledVoiceConfig(Type type, String grammarResource, boolean enableLinearListening,
      String sensoryEngineResource, String userGrammarPath, String userGrammarTagPath) {
    super(type, grammarResource, enableLinearListening, sensoryEngineResource, userGrammarPath,
        userGrammarTagPath);
  }

  /**
   * Always returns null, so this configuration never builds a recognizer.
   */
  @Override
  public VoiceRecognizer createRecognizer(Context context) {
    return null;
  }
}
