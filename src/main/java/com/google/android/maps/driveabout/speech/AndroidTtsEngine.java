package com.google.android.maps.driveabout.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;

/**
 * The device's text-to-speech engine, as {@link TtsAlertManager} uses it. The engine is bound by
 * {@link #init}, which reports to the listener once it is ready; each utterance is synthesized
 * into a file, and its file name is the utterance id that the completion listener gets back.
 */
public final class AndroidTtsEngine implements TtsEngine {
  private final Context context;
  private TextToSpeech tts;

  public AndroidTtsEngine(Context context) {
    this.context = context;
  }

  /**
   * Whether the engine's locale speaks the system's language; the country is left out, so en_GB
   * matches en_US.
   */
  public static boolean matchesLanguage(Locale systemLocale, Locale engineLocale) {
    return systemLocale.getLanguage().equals(engineLocale.getLanguage());
  }

  @Override
  public void init(TextToSpeech.OnInitListener listener) {
    tts = new TextToSpeech(context, listener);
  }

  @Override
  public Locale getLanguage() {
    return tts.getLanguage();
  }

  @Override
  public int setLanguage(Locale locale) {
    return tts.setLanguage(locale);
  }

  @Override
  public int stop() {
    return tts.stop();
  }

  @Override
  public int isLanguageAvailable(Locale language) {
    return tts.isLanguageAvailable(language);
  }

  @Override
  public int setUtteranceListener(TextToSpeech.OnUtteranceCompletedListener listener) {
    return tts.setOnUtteranceCompletedListener(listener);
  }

  /** The package of the engine that speaks, or null when the device has none. */
  @Override
  public String getEnginePackageName() {
    return tts.getDefaultEngine();
  }

  @Override
  public int synthesizeToFile(String text, String utteranceId, String file) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
    return tts.synthesizeToFile(text, params, file);
  }

  @Override
  public void shutdown() {
    tts.shutdown();
  }
}
