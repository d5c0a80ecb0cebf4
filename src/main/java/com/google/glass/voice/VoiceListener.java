package com.google.glass.voice;

/**
 * Basic interface for receiving callbacks from the voice service.
 */
public interface VoiceListener {

  void onListeningStarted();

  void onSoundLevel(double soundLevel);

  void onCommand(VoiceCommand command);

  /**
   * Only length bytes of buf starting at offset are audio.
   */
  void onAudioData(byte[] buf, int offset, int length);

  void onListeningStopped();

}
