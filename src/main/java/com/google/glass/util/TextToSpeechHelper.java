package com.google.glass.util;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

/**
 * Simple wrapper around Android's TextToSpeech implementation, which takes care of the whole
 * initialization process.
 */
public class TextToSpeechHelper {

  static final String logTag = TextToSpeechHelper.class.getSimpleName();

  boolean ready;
  String pendingText;
  Context context;
  TextToSpeech tts;
  UtteranceProgressListener listener;
  UtteranceProgressListener pendingListener;
  /**
   * Handler() binds to the constructing thread's Looper, so this helper must be built on a thread
   * that has one.
   */
  final Handler handler = new SpeechHandler(this);

  /**
   * Creates the helper and starts initializing TextToSpeech.
   *
   * @param context the context
   */
  public TextToSpeechHelper(Context context) {
    this.context = context;
    // Initialization is asynchronous. ready stays false until SpeechInitListener reports success.
    tts = new TextToSpeech(context, new SpeechInitListener(this));
  }
}
