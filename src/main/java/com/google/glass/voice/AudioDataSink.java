package com.google.glass.voice;

/**
 * An audio data sink.
 */
public interface AudioDataSink {

  /**
   * Only the length bytes of buf starting at offset are to be written.
   */
  void write(byte[] buf, int offset, int length);

}
