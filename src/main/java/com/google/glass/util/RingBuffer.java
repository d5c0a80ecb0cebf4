package com.google.glass.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Wraps a {@link ByteBuffer} for use as a cyclic write buffer.
 */
public final class RingBuffer {
  private final ByteBuffer buffer;

  private int writePos = 0;

  private int size = 0;

  public RingBuffer(ByteBuffer buffer) {
    this.buffer = buffer;
    ((Buffer) buffer).clear();
  }

  private void copyTo(ByteBuffer dst, int pos) {
    // A negative start means the oldest bytes sit at the end of the backing array. With capacity
    // 8, writePos 3 and start -5, this copies 3..8 and then 0..3.
    if (pos < 0) {
      int count = buffer.capacity() + pos;
      ((Buffer) this.buffer).position(count);
      ((Buffer) this.buffer).limit(buffer.capacity());
      dst.put(buffer);
      pos = 0;
    }
    ((Buffer) buffer).position(pos);
    ((Buffer) buffer).limit(writePos);
    dst.put(buffer);
    ((Buffer) buffer).limit(buffer.capacity());
  }

  /**
   * Writes the remaining content of the provided {@link ByteBuffer} to the
   * ring buffer.
   */
  public final void write(ByteBuffer src) {
    int savePos = src.limit();
    ((Buffer) src).position(Math.max(src.position(), src.limit() - buffer.capacity()));
    int bytesToWrite = src.remaining();
    ((Buffer) buffer).position(writePos);
    ((Buffer) src).limit(Math.min(buffer.remaining(), src.remaining()) + src.position());
    buffer.put(src);
    ((Buffer) src).limit(savePos);
    if (src.hasRemaining()) {
      ((Buffer) buffer).position(0);
      buffer.put(src);
    }
    writePos = (writePos + bytesToWrite) % buffer.capacity();
    // Saturates at capacity once old bytes start being overwritten.
    size = Math.min(buffer.capacity(), bytesToWrite + size);
  }

  /**
   * Copies the content of the ring buffer to the provided {@link ByteBuffer}, starting
   * {@code pos} bytes before the write position, or at the oldest byte if fewer bytes are
   * buffered.
   */
  public final void read(ByteBuffer dst, int pos) {
    int logicalStart = writePos - size;
    // When pos < size, start is writePos - pos, which is negative if the range wraps.
    int start = pos < size ? logicalStart + (size - pos) : logicalStart;
    copyTo(dst, start);
  }
}
