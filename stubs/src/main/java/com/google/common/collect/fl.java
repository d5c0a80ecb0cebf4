package com.google.common.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stand-in for the outside iterable helpers, under the short names that their callers use:
 * {@code a} counts the elements, {@code e} returns the last one.
 */
public final class fl {
  private fl() {
  }

  public static int a(Iterable<?> iterable) {
    if (iterable instanceof Collection) {
      return ((Collection<?>) iterable).size();
    }
    int size = 0;
    for (Iterator<?> it = iterable.iterator(); it.hasNext(); it.next()) {
      size++;
    }
    return size;
  }

  /** The last element; throws NoSuchElementException when there is none. */
  public static <T> T e(Iterable<T> iterable) {
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return list.get(list.size() - 1);
    }
    Iterator<T> it = iterable.iterator();
    T last = it.next();
    while (it.hasNext()) {
      last = it.next();
    }
    return last;
  }
}
