/*
 * Checks that a BoundedCache of size 2 evicts its least recently used entry and reports it through
 * onEvicted.
 */
package com.google.android.maps.driveabout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BoundedCacheTest {

  @Test
  public void aPutPastTheSizeEvictsTheLeastRecentlyUsed() {
    final List<Object> evicted = new ArrayList<Object>();
    BoundedCache cache = new BoundedCache(2) {
      @Override
      protected void onEvicted(Object key, Object value) {
        evicted.add(key);
        evicted.add(value);
      }
    };
    cache.put("a", 1);
    cache.put("b", 2);
    // Reading "a" makes "b" the least recently used entry, so putting "c" evicts "b", not "a".
    cache.get("a");
    cache.put("c", 3);

    // onEvicted receives the key and then the value, so the list holds "b" followed by 2.
    assertEquals(List.of("b", 2), evicted);
    assertNull(cache.get("b"));
    assertEquals(1, cache.get("a"));
    assertEquals(3, cache.get("c"));
  }
}
