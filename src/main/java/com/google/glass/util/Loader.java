package com.google.glass.util;

/**
 * A loader is an object that loads something from a string identifier.
 */
public interface Loader {
  /**
   * The result type depends on the implementation, and callers cast it.
   */
  Object load(String filename);
}
