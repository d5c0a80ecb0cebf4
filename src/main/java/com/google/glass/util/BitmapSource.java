package com.google.glass.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files into bitmaps of about a requested size, so that a large image does not take
 * more memory than the view showing it needs.
 */
public class BitmapSource {

  /**
   * Decodes the file at {@code path}, scaled down by a power of two while it stays at least
   * {@code width} x {@code height}. Returns null when the file cannot be decoded.
   */
  public Bitmap loadBitmap(String path, int width, int height) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int sampleSize = 1;
    while (options.outWidth / (sampleSize * 2) >= width
        && options.outHeight / (sampleSize * 2) >= height) {
      sampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;
    return BitmapFactory.decodeFile(path, options);
  }
}
