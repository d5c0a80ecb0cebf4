/*
 * Hands out the one Cache instance that CacheHolder creates statically.
 */
package com.google.googlenav;

import com.google.googlenav.common.cache.Cache;

/**
 * Returns the shared cache.
 */
public final class SharedCacheAccess {
  public static Cache getCache() {
    return CacheHolder.cache;
  }
}
