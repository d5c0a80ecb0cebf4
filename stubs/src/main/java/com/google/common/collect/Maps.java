package com.google.common.collect;

import java.util.HashMap;

/**
 * Stand-in for the outside map factories that the callers use.
 */
public final class Maps {
  private Maps() {
  }

  public static <K, V> HashMap<K, V> newHashMap() {
    return new HashMap<K, V>();
  }
}
