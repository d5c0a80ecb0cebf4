package com.google.glass.maps.render;

import android.graphics.Bitmap;

import com.google.glass.maps.opengl.Texture;

/**
 * A label image: the bitmap is uploaded to a {@link Texture} when the texture is first needed,
 * and again after each release.
 */
final class BitmapTexture extends SizedTexture {
  private final Bitmap bitmap;

  BitmapTexture(Bitmap bitmap) {
    super(bitmap.getWidth(), bitmap.getHeight());
    this.bitmap = bitmap;
  }

  @Override
  protected Texture createTexture() {
    Texture texture = new Texture();
    texture.load(bitmap);
    return texture;
  }
}
