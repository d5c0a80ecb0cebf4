package com.google.googlenav.common.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public final class StringUtil {
  private StringUtil() {
  }

  /** True for null and for the empty string. */
  public static boolean isNullOrEmpty(String s) {
    return s == null || s.length() == 0;
  }

  /** Replaces every occurrence of target in the buffer with the replacement. */
  public static void replaceAll(String target, String replacement, StringBuilder buffer) {
    if (target.length() == 0) {
      return;
    }
    int index = buffer.indexOf(target);
    while (index != -1) {
      buffer.replace(index, index + target.length(), replacement);
      index = buffer.indexOf(target, index + replacement.length());
    }
  }

  /** The parts between the separators, empty parts included: "a,,b" gives "a", "", "b". */
  public static String[] split(String s, char separator) {
    List<String> parts = new ArrayList<String>();
    int start = 0;
    int index;
    while ((index = s.indexOf(separator, start)) != -1) {
      parts.add(s.substring(start, index));
      start = index + 1;
    }
    parts.add(s.substring(start));
    return parts.toArray(new String[parts.size()]);
  }
}
