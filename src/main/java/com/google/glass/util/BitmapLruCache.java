package com.google.glass.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An abstract cache for {@link Bitmap}.
 */
abstract class BitmapLruCache extends LruCache {
  private static void recycleBitmap(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
    // Recycles the bitmap on every removal: eviction, replacement or explicit remove. Callers must
    // not use a bitmap after it leaves the cache.
    oldValue.recycle();
  }

  final BitmapSource source;
  /**
   * sizeOf is not overridden here, so maxSize counts entries, not bytes.
   */
  public BitmapLruCache(BitmapSource source2, int maxSize) {
    super(maxSize);
    this.source = source2;
  }

  public abstract Bitmap load(String path);

  /**
   * Loads a bitmap that is not in the cache yet, so that get() fills the cache on a miss.
   */
  @Override
  protected Object create(Object key) {
    return load((String) key);
  }

  /**
   * @see android.util.LruCache#entryRemoved(boolean, java.lang.Object, java.lang.Object,
   *      java.lang.Object)
   */
  @Override
  protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    recycleBitmap(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
  }
}
