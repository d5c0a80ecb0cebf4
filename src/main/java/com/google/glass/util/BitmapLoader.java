/*
 * Adapts a BitmapSource to the Loader interface by asking it for each named bitmap at the width
 * and height fixed at construction.
 */
package com.google.glass.util;

import android.graphics.Bitmap;

final class BitmapLoader implements Loader {
  final BitmapSource source;
  final int width;
  final int height;
  BitmapLoader(BitmapSource source, int width, int height) {
    this.source = source;
    this.width = width;
    this.height = height;
  }

  private Bitmap loadBitmap(String path) {
    return source.loadBitmap(path, width, height);
  }

  /**
   * @see com.google.glass.util.Loader#load(java.lang.String)
   */
  @Override
  public Object load(String filename) {
    return loadBitmap(filename);
  }
}
