package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for the outside immutable set, with the factory that its callers use: a set that
 * refuses every change.
 */
public final class ImmutableSet<E> extends AbstractSet<E> {
  private final Set<E> elements;

  private ImmutableSet(Set<E> elements) {
    this.elements = elements;
  }

  /** A set holding only {@code element}, which may not be null. */
  public static <E> ImmutableSet<E> of(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    return new ImmutableSet<E>(Collections.singleton(element));
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
