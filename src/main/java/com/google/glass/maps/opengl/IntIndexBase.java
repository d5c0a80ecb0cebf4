/*
 * Stores int indices in a direct, native-order buffer of componentSize times count ints, and
 * leaves getType to subclasses. put writes one triangle and putQuad writes two, both through a
 * six-slot scratch array.
 */
package com.google.glass.maps.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Base class for index buffers backed by int arrays.
 */
abstract class IntIndexBase extends GlBuffer {
  private final IntBuffer ints;
  private final int[] scratch = new int[3 * 2]; // For quads

  public IntIndexBase(int componentSize, int count) {
    super(componentSize, count);
    ByteBuffer bb = ByteBuffer.allocateDirect(4 * componentSize * count);
    bb.order(ByteOrder.nativeOrder());
    ints = bb.asIntBuffer();
  }

  public void put(int a, int b, int c) {
    scratch[0] = a;
    scratch[1] = b;
    scratch[2] = c;
    ints.put(scratch, 0, 3); 
  }

  /** Writes a quad as two triangles. */
  public void putQuad(int a, int b, int c, int d) {
    // For corners a, b, c, d the triangles are (a, b, c) and (c, b, d), which share the b-c edge.
    scratch[0] = a;
    scratch[1] = b;
    scratch[2] = c;
    scratch[3] = c;
    scratch[4] = b;
    scratch[5] = d;
    ints.put(scratch, 0, 6);
  }

  @Override
  public Buffer getBuffer() {
    return ints;
  }
}
