/*
 * LRU bitmap cache whose misses load from its BitmapSource at one fixed width and height, so every
 * cached bitmap is requested at that size.
 */
package com.google.glass.util;

import android.graphics.Bitmap;

final class SizedBitmapCache extends BitmapLruCache {
  final int width;
  final int height;
  SizedBitmapCache(BitmapSource source2, int maxSize, int width, int height) {
    super(source2, maxSize);
    this.width = width;
    this.height = height;
  }

  /**
   * @see com.google.glass.util.BitmapLruCache#load(java.lang.String)
   */
  @Override
  public Bitmap load(String path) {
    return source.loadBitmap(path, width, height);
  }
}
