/*
 * Pairs a content size in pixels with a texture the subclass creates lazily. getTexture builds the
 * texture on first use and again after release drops it. The fractions give how much of a
 * power-of-two texture the content covers.
 */
package com.google.glass.maps.render;

import com.google.glass.maps.opengl.Texture;

public abstract class SizedTexture
{
  private final int width;
  private final int height;
  private final float widthFraction;
  private final float heightFraction;
  private Texture texture;

  protected SizedTexture(int width, int height)
  {
    this.width = width;
    this.height = height;
    // For a 100-pixel width in a 128-wide texture the fraction is 0.78125, the u coordinate where
    // content ends.
    this.widthFraction = ((float) width / Texture.nextPowerOfTwo(width));
    this.heightFraction = ((float) height / Texture.nextPowerOfTwo(height));
  }

  protected abstract Texture createTexture();

  public final void release()
  {
    MatrixUtil.initialize();
    if (this.texture != null) {
      this.texture.release();
      this.texture = null;
    }
  }

  public final Texture getTexture() {
    if (this.texture == null) {
      this.texture = createTexture();
    }
    return this.texture;
  }

  public final int getWidth() {
    return this.width;
  }

  public final int getHeight() {
    return this.height;
  }

  public final float getWidthFraction() {
    return this.widthFraction;
  }

  public final float getHeightFraction() {
    return this.heightFraction;
  }
}
