package com.google.glass.maps.opengl;

import android.opengl.GLES20;

import java.nio.Buffer;

/**
 * Base class for direct buffers of vertex or index data that are handed to
 * OpenGL, so that {@link GlProgram} can operate on different types of data
 * buffers without casting them.
 */
public abstract class GlBuffer {

  private final int componentSize;
  /**
   * Element count used by draw; it stays at the constructor value until updateCount is called.
   */
  private int count; // number of elements

  GlBuffer(int componentSize, int count) {
    this.componentSize = componentSize;
    this.count = count;
  }

  /** Returns the number of components of each element. */
  public final int getComponentSize() {
    return componentSize;
  }

  /** Returns the OpenGL buffer type for this buffer. */
  public abstract int getType();

  /** Returns the logical backing {@link Buffer} for this buffer. */
  public abstract Buffer getBuffer();

  /**
   * Draws the indices of count elements, not the buffer's position, so call updateCount after
   * writing fewer elements than allocated.
   */
  public final void draw(int mode) {
    GLES20.glDrawElements(mode, count * componentSize, getType(), getBuffer());
  }

  /** Returns the number of elements in this buffer. */
  public final int getCount() {
    return count;
  }

  /** Returns the number of elements held in this buffer. */
  public final int computeCount() {
    // The position counts written scalars, so dividing gives elements, e.g. 12 floats with
    // componentSize 3 gives 4.
    return getBuffer().position() / componentSize;
  }

  /**
   * Updates the internal size of this buffer to reflect the current number of
   * elements present in this buffer, and rewinds it.
   */
  public final void updateCount() {
    Buffer b = getBuffer();
    // Count must be taken before rewinding, since computeCount reads the position.
    count = computeCount();
    b.position(0);
  }

  @Override
  public String toString() {
    return "[Buffer type=" + getClass().getSimpleName()
        + " comp=" + getComponentSize() + " num=" + getCount()
        + "]";
  }
}
