/*
 * Accepts files whose names start with one of the four report prefixes and ignores the directory.
 * ErrorReporter uses it to find aging report files.
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.File;
import java.io.FilenameFilter;

final class ErrorLogFilter implements FilenameFilter {

  final ErrorReporter reporter;

  ErrorLogFilter(ErrorReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public boolean accept(File directory, String filename) {
    return filename.startsWith("event-log") ||
        filename.startsWith("crash-log") ||
        filename.startsWith("snapshot") ||
        filename.startsWith("voice-note");
  }
}
