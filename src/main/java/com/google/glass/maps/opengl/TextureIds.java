package com.google.glass.maps.opengl;

import android.opengl.GLES20;

/**
 * Generates and deletes OpenGL texture ids.
 */
public class TextureIds {
  private static final String tag = TextureIds.class.getSimpleName();
  /**
   * One scratch array per thread lets generate and delete avoid allocating without sharing an
   * array across threads.
   */
  private static final ThreadLocal pool = new ScratchThreadLocal();

  public static void prepare() {}

  /** Returns a texture id to bind textures. */
  public static int generate() {
    int[] textureIds = ((Scratch) pool.get()).ints;
    GLES20.glGenTextures(1, textureIds, 0);
    return textureIds[0];
  }

  public static void delete(int textureId) {
    int[] textureIds = ((Scratch) pool.get()).ints;
    textureIds[0] = textureId;
    GLES20.glDeleteTextures(1, textureIds, 0);
  }
}
