/*
 * Holds a list of trimmed, non-blank text lines, built from a newline-separated string or an
 * array, and joins them back with newlines; equality and hashing compare the lines in order.
 */
package com.google.android.maps.driveabout.directions;

import com.google.googlenav.common.util.text.StringUtil;

import java.util.Arrays;

/**
 * Immutable representation of a list of lines.
 */
public final class LineList {
  private final String[] lines;

  /**
   * A null string gives an empty list.
   */
  public LineList(String value) {
    this(value == null ? new String[0] : StringUtil.split(value, '\n'));
  }

  public LineList(String[] lines) {
    this.lines = removeBlankLines(lines);
  }

  public int size() {
    return lines.length;
  }

  public String lineAt(int index) {
    return lines[index];
  }

  /**
   * An empty list gives an empty string; a single line is returned as is.
   */
  public String joinLines() {
    if (lines.length == 1) {
      return lines[0];
    }
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < lines.length; i++) {
      if (i > 0) {
        result.append('\n');
      }
      result.append(lines[i]);
    }
    return result.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof LineList)) {
      return false;
    } else {
      return Arrays.equals(lines, ((LineList) obj).lines);
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(lines);
  }

  @Override
  public String toString() {
    return joinLines();
  }

  /**
   * Trims entries in the given array itself, then copies only non-empty ones; for example {" a ",
   * "", "b"} becomes {"a", "b"}, and with no blanks the same array is kept.
   */
  private static String[] removeBlankLines(String[] array) {
    int count = 0;
    int emptyLines = 0;

    // Trim all of the lines.
    // Count the number of empty lines.
    for (int i = 0; i < array.length; i++) {
      array[i] = array[i].trim();
      if (array[i].length() == 0) {
        ++emptyLines;
      }
    }

    // If we don't have any empty lines, we're done.
    if (emptyLines == 0) {
      return array;
    }

    String[] newArray = new String[array.length - emptyLines];
    for (int i = 0; i < array.length; i++) {
      if (array[i].length() != 0) {
        newArray[count++] = array[i];
      }
    }
    return newArray;
  }
}
