package com.google.glass.maps.standin;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the renderer's bitmap formats ({@link GLUtils}) under Robolectric, where the
 * native side is missing: the GL format and type that match a bitmap's config. Uploading a bitmap
 * keeps Robolectric's default and does nothing, as the GL stand-in ({@link ShadowGLES20}) does not
 * sample textures.
 */
@Implements(GLUtils.class)
public class ShadowGLUtils {

  @Implementation
  protected static int getInternalFormat(Bitmap bitmap) {
    switch (bitmap.getConfig()) {
      case ALPHA_8:
        return GLES20.GL_ALPHA;
      case RGB_565:
        return GLES20.GL_RGB;
      default:
        return GLES20.GL_RGBA;
    }
  }

  @Implementation
  protected static int getType(Bitmap bitmap) {
    switch (bitmap.getConfig()) {
      case RGB_565:
        return GLES20.GL_UNSIGNED_SHORT_5_6_5;
      case ARGB_4444:
        return GLES20.GL_UNSIGNED_SHORT_4_4_4_4;
      default:
        return GLES20.GL_UNSIGNED_BYTE;
    }
  }
}
