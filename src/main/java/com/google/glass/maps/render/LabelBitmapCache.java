/*
 * Caches rendered label textures by LabelKey and releases a texture when LruCache drops it,
 * whether by eviction, removal or replacement.
 */
package com.google.glass.maps.render;

import android.util.LruCache;

import com.google.glass.maps.opengl.Texture;

final class LabelBitmapCache extends LruCache<LabelKey, Texture>
{
  final TextRenderer owner;

  LabelBitmapCache(TextRenderer owner, int maxSize)
  {
    super(maxSize);
    this.owner = owner;
  }

  private static void releaseBitmap(boolean evicted, LabelKey key, Texture oldValue, Texture newValue) {
    // This releases the cache's own hold; a TextLabel using the texture has called retain on it.
    oldValue.release();
  }

  @Override
  protected final void entryRemoved(boolean evicted, LabelKey key, Texture oldValue, Texture newValue) {
    releaseBitmap(evicted, key, oldValue, newValue);
  }
}
