package com.google.protobuf;

/**
 * Stand-in for the message runtime's growable lazy string list under its short name; see
 * {@link LazyStringArrayList}. The field {@code a} is EMPTY.
 */
public final class fk extends LazyStringArrayList implements fm {
  public static final hu a = EMPTY;

  public fk() {}
}
