package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for the outside list factories, with the members that their callers use.
 */
public final class Lists {
  private Lists() {
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    ArrayList<E> list = new ArrayList<E>(elements.length);
    Collections.addAll(list, elements);
    return list;
  }

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<E>();
  }

  public static <E> ArrayList<E> newArrayListWithCapacity(int initialCapacity) {
    return new ArrayList<E>(initialCapacity);
  }
}
