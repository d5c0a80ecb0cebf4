package com.google.googlenav.common.io;

import java.io.InputStream;
import java.util.zip.InflaterInputStream;

/**
 * Compressed blocks of data (tile info) are zlib streams, as {@link java.util.zip.Deflater}
 * writes them.
 */
public final class Compression {
  private Compression() {
  }

  /** The uncompressed data of the stream. */
  public static InputStream decompress(InputStream in) {
    return new InflaterInputStream(in);
  }
}
