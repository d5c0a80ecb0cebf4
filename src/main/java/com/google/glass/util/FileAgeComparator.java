/*
 * Orders files oldest first by last-modified time, falling back to path comparison when times are
 * equal, so distinct files never compare as equal.
 */
package com.google.glass.util;

import java.io.File;
import java.util.Comparator;

/**
 * A comparator to sort files by their modification times.
 */
final class FileAgeComparator implements Comparator {
  /**
   * Missing files report a lastModified of 0, so they sort first.
   */
  private static int compareByAge(File lhs, File rhs) {
    return lhs.lastModified() < rhs.lastModified() ? -1 : lhs.lastModified() > rhs.lastModified()
        ? 1 : lhs.compareTo(rhs);
  }

  final CachedFilesManager manager;
  FileAgeComparator(CachedFilesManager manager2) {
    this.manager = manager2;
  }

  /**
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  @Override
  public int compare(Object lhs, Object rhs) {
    return compareByAge((File) lhs, (File) rhs);
  }
}
