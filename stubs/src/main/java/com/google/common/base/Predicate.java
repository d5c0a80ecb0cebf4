package com.google.common.base;

/**
 * Stand-in for the outside interface of the same name: decides whether an input is selected.
 */
public interface Predicate<T> {
  boolean apply(T input);
}
