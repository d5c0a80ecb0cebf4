package com.google.protobuf;

/**
 * Stand-in for the message runtime's read-only lazy string list under its short name; see
 * {@link UnmodifiableLazyStringList}.
 */
public final class hu extends UnmodifiableLazyStringList implements fm {
  public hu(LazyStringList list) {
    super(list);
  }
}
