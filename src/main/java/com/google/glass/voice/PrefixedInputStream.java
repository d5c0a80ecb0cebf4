package com.google.glass.voice;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An input stream that first serves the bytes of a pending buffer and then reads from the wrapped
 * source stream, so that code expecting a single stream of data can be reused.
 */
public class PrefixedInputStream extends InputStream {
  private static final String TAG = PrefixedInputStream.class.getSimpleName();
  private final InputStream source;
  private ByteBuffer pending;

  public PrefixedInputStream(InputStream source) {
    this.source = source;
  }

  private int readFromSource(byte[] buf, int offset, int readLength, int consumed)
      throws IOException {
    return source.read(buf, offset + consumed, readLength - consumed);
  }

  private void copyFromPending(byte[] buf, int offset, int readLength) {
    pending.get(buf, offset, readLength);
  }

  @Override
  public void close() throws IOException {
    source.close();
    super.close();
  }

  @Override
  public int read() throws IOException {
    throw new IOException("Not implemented");
  }

  /**
   * Pending bytes are served first. For example, with 3 pending and readLength 10, it copies 3
   * bytes and then asks the source for up to 7 more at offset + 3.
   */
  @Override
  public int read(byte[] buf, int offset, int readLength) throws IOException {
    int consumed = 0;
    if (pending != null) {
      // Pending alone covers the whole read, so the source is not read.
      if (pending.remaining() >= readLength) {
        copyFromPending(buf, offset, readLength);
        return readLength;
      } else {
        consumed = pending.remaining();
        copyFromPending(buf, offset, consumed);
        pending = null;
      }
    }
    int read = readFromSource(buf, offset, readLength, consumed);
    return (read < 0 && consumed > 0) ? consumed : consumed + read;
  }
}
