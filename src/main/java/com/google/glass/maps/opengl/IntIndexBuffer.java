package com.google.glass.maps.opengl;

import android.opengl.GLES20;

/**
 * Integer index data buffer.
 * <br>
 * <b>Note:</b> Don't plan on using these in rendering without ensuring that
 * you're running on a system that supports the
 * {@code OES_element_index_uint} extension.
 */
public final class IntIndexBuffer extends IntIndexBase {

  public IntIndexBuffer(int componentSize, int count) {
    super(componentSize, count);
  }

  @Override
  public final int getType() {
    // Drawing with this type depends on the extension noted above; allocating and filling do not.
    return GLES20.GL_UNSIGNED_INT;
  }
}
