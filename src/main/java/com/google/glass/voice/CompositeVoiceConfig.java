/*
 * Builds one recognizer per child configuration and wraps them in a CompositeVoiceRecognizer,
 * which tries them on the same speech one after another until one returns a result.
 */
package com.google.glass.voice;

import android.content.Context;

/**
 * A composite configuration. Creates a composite recognizer composed of the recognizers of the
 * provided child configurations.
 */
final class CompositeVoiceConfig extends VoiceConfig {

  final VoiceConfig[] configs;

  CompositeVoiceConfig(Type type, String grammarResource, boolean enableLinearListening,
      String sensoryEngineResource, String userGrammarPath, String userGrammarTagPath,
      VoiceConfig[] configs) {
    super(type, grammarResource, enableLinearListening, sensoryEngineResource, userGrammarPath,
        userGrammarTagPath);
    this.configs = configs;
  }

  @Override
  public VoiceRecognizer createRecognizer(Context context) {
    // The array keeps the order of the children, and that order is the order in which the
    // composite tries the recognizers.
    VoiceRecognizer[] recognizers = new VoiceRecognizer[configs.length];
    for (int i = 0; i < configs.length; i++) {
      recognizers[i] = configs[i].createRecognizer(context);
    }
    return new CompositeVoiceRecognizer(recognizers);
  }

}
