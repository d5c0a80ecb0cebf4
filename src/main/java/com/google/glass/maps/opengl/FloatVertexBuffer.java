/*
 * Stores float vertex components in a direct, native-order buffer sized for count elements of
 * componentSize floats each, which GlBuffer.draw and GlProgram.bindAttribute hand to OpenGL as
 * GL_FLOAT data. Each write advances the buffer position. The two- and three-value puts and fill
 * copy through a four-slot scratch array, so several values go in with one bulk put.
 */
package com.google.glass.maps.opengl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Floating point vertex data buffer.
 */
public final class FloatVertexBuffer extends GlBuffer {
  private final FloatBuffer floats;
  private final float[] scratch;

  public FloatVertexBuffer(int componentSize, int count) {
    super(componentSize, count);
    // Four bytes per float, so componentSize 2 and count 100 reserve 800 bytes, room for 200
    // floats.
    ByteBuffer bb = ByteBuffer.allocateDirect(4 * componentSize * count);
    bb.order(ByteOrder.nativeOrder());
    floats = bb.asFloatBuffer();
    scratch = new float[4];
  }

  @Override
  public final int getType() {
    return GLES20.GL_FLOAT;
  }

  public final void put(float v) {
    floats.put(v);
  }

  public final void put(float v0, float v1) {
    scratch[0] = v0;
    scratch[1] = v1;
    floats.put(scratch, 0, 2);
  }

  public final void put(float v0, float v1, float v2) {
    scratch[0] = v0;
    scratch[1] = v1;
    scratch[2] = v2;
    floats.put(scratch, 0, 3);
  }

  public final void fill(float v, int n) {
    scratch[0] = scratch[1] = scratch[2] = scratch[3] = v;
    // Writes n copies in chunks of four; for n = 10 that is two full chunks, then a put of 2.
    while (n >= 4) {
      floats.put(scratch, 0, 4);
      n -= 4;
    }
    if (n > 0) {
      floats.put(scratch, 0, n);
    }
  }

  public final void putAll(float[] values) {
    floats.put(values);
  }

  public final void putRange(float[] values, int offset, int length) {
    floats.put(values, offset, length);
  }

  @Override
  public final Buffer getBuffer() {
    return floats;
  }
}
