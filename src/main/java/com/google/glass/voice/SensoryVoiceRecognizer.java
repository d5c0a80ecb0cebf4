package com.google.glass.voice;

import android.content.Context;
import android.util.Log;

/**
 * A voice recognizer that uses the Sensory voice recognition system to process commands.
 */
public class SensoryVoiceRecognizer extends VoiceRecognizer {

  private static final String TAG = SensoryVoiceRecognizer.class.getSimpleName();

  private SensoryVoiceRecognizer(String grammarPath, String userGrammarPath) {
    this.engine = createEngine(grammarPath, userGrammarPath);
  }

  /**
   * Creates a Sensory voice recognizer.
   * 
   * @param context the parent application context
   * @param config the configuration for this voice recognizer
   */
  public static VoiceRecognizer create(Context context, VoiceConfig config) {
    // Both grammar files are resolved against the context before the engine is built.
    return new SensoryVoiceRecognizer(resolvePath(context, config.grammarFile), resolvePath(
        context, config.userGrammarFile));
  }

  /**
   * Maps a literal to the registered command whose phrase matches exactly, case included. A null
   * or unregistered literal returns null, and an unregistered one is logged.
   */
  @Override
  VoiceCommand toCommand(String literal) {
    if (literal != null) {
      for (VoiceCommand command : VoiceCommand.ALL_COMMANDS) {
        if (literal.equals(command.getPhrase())) {
          return command;
        }
      }

      Log.e(TAG, "Unknown literal recognized by Sensory");
      Log.println(6, TAG, "Unknown literal: " + literal);
    }
    return null;
  }
  
}
