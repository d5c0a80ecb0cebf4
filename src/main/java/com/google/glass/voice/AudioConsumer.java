package com.google.glass.voice;

/**
 * A consumer that can receive audio.
 */
public interface AudioConsumer {

  void onSoundLevel(double soundLevel);

  /**
   * Only length bytes of buf starting at offset are audio.
   */
  void onAudioData(byte[] buf, int offset, int length);

}
