/*
 * Holds the shared Cache, which is created once when this class is first loaded.
 */
package com.google.googlenav;

import com.google.googlenav.common.cache.Cache;
import com.google.googlenav.common.tag.Tally;
import com.google.googlenav.common.tag.Wrapper;

final class CacheHolder {
  static Cache cache = new Cache(new Wrapper(new Tally()));
}
