/*
 * Null-safe equality: two nulls are equal, and a null never equals a non-null.
 */
package com.google.glass.maps.directions;

public final class ObjectUtils {

  public static boolean equal(Object a, Object b) {
    return a == b ? true : (a != null && b != null ? a.equals(b) : false);
  }
}
