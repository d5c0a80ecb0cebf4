/*
 * Stores unsigned short indices, two bytes each, in a direct, native-order buffer that
 * GlBuffer.draw hands to OpenGL as GL_UNSIGNED_SHORT.
 */
package com.google.glass.maps.opengl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Short integer index data buffer.
 */
public final class ShortIndexBuffer extends GlBuffer {
  private final ShortBuffer shorts;
  private final short[] scratch = new short[3 * 2]; // For quads

  public ShortIndexBuffer(int componentSize, int count) {
    super(componentSize, count);
    ByteBuffer bb = ByteBuffer.allocateDirect(2 * componentSize * count);
    bb.order(ByteOrder.nativeOrder());
    shorts = bb.asShortBuffer();
  }

  @Override
  public final int getType() {
    return GLES20.GL_UNSIGNED_SHORT;
  }

  /** Writes a quad as two triangles. */
  public final void putQuad(int a, int b, int c, int d) {
    // Each cast keeps only the low 16 bits, so indices up to 65535 read back as unsigned, while
    // 65536 becomes 0. The triangles are (a, b, c) and (c, b, d).
    scratch[0] = (short) a;
    scratch[1] = (short) b;
    scratch[2] = (short) c;
    scratch[3] = (short) c;
    scratch[4] = (short) b;
    scratch[5] = (short) d;
    shorts.put(scratch, 0, 6);
  }

  @Override
  public final Buffer getBuffer() {
    return shorts;
  }
}
