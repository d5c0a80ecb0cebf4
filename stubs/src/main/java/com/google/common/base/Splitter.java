package com.google.common.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside string splitter, with the members that its callers use.
 */
public final class Splitter {
  private final String separator;
  private final boolean omitEmpty;

  private Splitter(String separator, boolean omitEmpty) {
    this.separator = separator;
    this.omitEmpty = omitEmpty;
  }

  /** A splitter on the given non-empty separator. */
  public static Splitter on(String separator) {
    if (separator.isEmpty()) {
      throw new IllegalArgumentException("The separator may not be empty.");
    }
    return new Splitter(separator, false);
  }

  /** The same splitter, leaving out empty parts. */
  public Splitter omitEmptyStrings() {
    return new Splitter(separator, true);
  }

  /** The parts of {@code text} between the separators, in order. */
  public Iterable<String> split(CharSequence text) {
    String s = text.toString();
    List<String> parts = new ArrayList<String>();
    int start = 0;
    while (true) {
      int end = s.indexOf(separator, start);
      String part = s.substring(start, end < 0 ? s.length() : end);
      if (!omitEmpty || !part.isEmpty()) {
        parts.add(part);
      }
      if (end < 0) {
        return parts;
      }
      start = end + separator.length();
    }
  }
}
