package com.google.android.maps.driveabout.speech;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * {@link TtsAlertManager} uses TtsEngine to present a model of a TTS
 * engine.
 */
public interface TtsEngine {

  /**
   * Returns the language used by the TTS engine.
   */
  public Locale getLanguage();

  /**
   * Initializes the TTS engine.
   */
  public void init(TextToSpeech.OnInitListener listener);

  /**
   * Sets the language to use for synthesis.
   */
  public int setLanguage(Locale locale);

  /**
   * Stops any pending synthesis.
   */
  public int stop();

  /**
   * Determines whether the requested language is available.
   */
  public int isLanguageAvailable(Locale language);

  /**
   * Sets the listener to be called when an utterance has been completed.
   */
  public int setUtteranceListener(
      TextToSpeech.OnUtteranceCompletedListener listener);

  /**
   * Returns a unique identifier for the tts engine.
   */
  public String getEnginePackageName();

  /**
   * Synthesize the given text to a speech file.
   */
  public int synthesizeToFile(String text, String utteranceId, String file);

  /**
   * Shuts down this TTS engine.
   */
  public void shutdown();
}
