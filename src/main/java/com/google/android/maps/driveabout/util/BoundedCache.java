package com.google.android.maps.driveabout.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most a given number of entries. When a put goes past that size, the least
 * recently used entry is dropped and handed to {@link #onEvicted}.
 */
public class BoundedCache {

  private final int maxSize;

  private final LinkedHashMap<Object, Object> map;

  public BoundedCache(int maxSize) {
    this.maxSize = maxSize;
    this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true);
  }

  /** Returns the value for the key, which becomes the most recently used, or null. */
  public synchronized Object get(Object key) {
    return map.get(key);
  }

  public void put(Object key, Object value) {
    Map.Entry<Object, Object> eldest = null;
    synchronized (this) {
      map.put(key, value);
      if (map.size() > maxSize) {
        eldest = map.entrySet().iterator().next();
        map.remove(eldest.getKey());
      }
    }
    // Called outside the lock, so the hook may call back into its owner.
    if (eldest != null) {
      onEvicted(eldest.getKey(), eldest.getValue());
    }
  }

  /** Drops every entry without handing it to {@link #onEvicted}. */
  public synchronized void clear() {
    map.clear();
  }

  /** Called for each entry that a put drops; does nothing unless overridden. */
  protected void onEvicted(Object key, Object value) {
  }
}
