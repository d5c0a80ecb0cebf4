package com.google.glass.voice;

import android.content.Context;

/**
 * What the voice service listens for: the grammar files of its recognizer, or nothing.
 */
public abstract class VoiceConfig {

  /** The kind of listening. */
  public enum Type {
    OFF,
    COMMANDS
  }

  /** Listens for nothing. */
  public static final VoiceConfig OFF = new DisabledVoiceConfig(Type.OFF, null, false, null,
      null, null);

  /** Listens for the commands registered on the device. */
  public static final VoiceConfig DEFAULT = new DeviceListVoiceConfig(null, null,
      "device_commands.grammar", null);

  final Type type;
  /** The recognizer's fixed grammar, a file name under the app's files directory, or null. */
  final String grammarFile;
  final boolean linearListening;
  final String engineFile;
  /** The grammar built from requested commands, a file name under the app's files directory. */
  final String userGrammarFile;
  final String userGrammarTagFile;

  VoiceConfig(Type type, String grammarResource, boolean enableLinearListening,
      String sensoryEngineResource, String userGrammarPath, String userGrammarTagPath) {
    this.type = type;
    this.grammarFile = grammarResource;
    this.linearListening = enableLinearListening;
    this.engineFile = sensoryEngineResource;
    this.userGrammarFile = userGrammarPath;
    this.userGrammarTagFile = userGrammarTagPath;
  }

  VoiceConfig(String grammarResource, String sensoryEngineResource, String userGrammarPath,
      String userGrammarTagPath) {
    this(Type.COMMANDS, grammarResource, false, sensoryEngineResource, userGrammarPath,
        userGrammarTagPath);
  }

  /** The recognizer for this configuration, or null when it listens for nothing. */
  public abstract VoiceRecognizer createRecognizer(Context context);

  @Override
  public String toString() {
    return "VoiceConfig [type=" + type + ", grammar=" + grammarFile + ", userGrammar="
        + userGrammarFile + "]";
  }
}
