/*
 * Iterates a list and skips null entries by always leaving index on the next non-null element, or
 * at the end.
 */
package com.google.glass.maps.directions;

import java.util.Iterator;
import java.util.List;

/**
 * Of all the items in the list, returns only the
 * non-null items.
 *
 */
public final class NonNullIterator implements Iterator {
  private final List list;
  private final int size;
  private int index;

  public NonNullIterator(List list) {
    this.list = list;
    // The size is captured once, so the list must not change length while it is iterated.
    this.size = list.size();
    this.index = 0;
    while (index < size && list.get(index) == null) {
      index++;
    }
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final Object next() {
    Object out = list.get(index++);
    // Skips nulls ahead of time so that hasNext only reports true when a non-null element remains.
    while (index < size && list.get(index) == null) {
      index++;
    }
    return out;
  }

  @Override
  public final void remove() { // not supported
    throw new UnsupportedOperationException();
  }
}
