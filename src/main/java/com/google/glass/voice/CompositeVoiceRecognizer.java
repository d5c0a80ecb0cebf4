package com.google.glass.voice;

import com.google.common.collect.Lists;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * A voice recognizer that tries a sequence of recognizers until one returns a result.
 */
public final class CompositeVoiceRecognizer extends VoiceRecognizer {

  private final List<VoiceRecognizer> recognizers;

  /**
   * Returns a recognizer composed of the specified recognizers.
   * 
   * @param recognizers an array of recognizers to try
   */
  public CompositeVoiceRecognizer(VoiceRecognizer... recognizers) {
    this.recognizers = Lists.newArrayList(recognizers);
  }

  @Override
  VoiceCommand toCommand(String literal) {
    return new VoiceCommand(literal);
  }

  /**
   * Recognizers are tried in constructor order. The first non-null result wins, and null means
   * none of them matched.
   */
  @Override
  public VoiceCommandRecognitionResult recognize(ByteBuffer speech, long time) {
    for (VoiceRecognizer recognizer : recognizers) {
      VoiceCommandRecognitionResult result = recognizer.recognize(speech, time);
      if (result != null) {
        return result;
      }
      // A recognizer that returned null may have moved the buffer position, so rewind before the
      // next one reads the same speech.
      speech.rewind();
    }
    return null;
  }

  @Override
  void start() {
    for (VoiceRecognizer recognizer : recognizers) {
      recognizer.start();
    }
  }

  @Override
  public void stop() {
    for (VoiceRecognizer recognizer : recognizers) {
      recognizer.stop();
    }
  }
}
