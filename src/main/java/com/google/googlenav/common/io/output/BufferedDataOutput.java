package com.google.googlenav.common.io.output;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * A data output that collects what is written in memory.
 */
public final class BufferedDataOutput extends DataOutputStream {
  public BufferedDataOutput() {
    super(new ByteArrayOutputStream());
  }

  /** The bytes written so far. */
  public byte[] toByteArray() {
    return ((ByteArrayOutputStream) out).toByteArray();
  }
}
