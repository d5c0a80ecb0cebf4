/*
 * Locates the files that belong to one error report: the log itself, plus optional snapshot and
 * voice-note files found by renaming the log's path. Its toString gives a display label based on
 * the log's modification time.
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

final class ErrorAttachments {

  final ErrorReporter owner;
  File logFile;

  public ErrorAttachments(ErrorReporter owner, File logFile) {
    this.owner = owner;
    this.logFile = logFile;
  }

  public String getLogUrl() {
    return "file://" + logFile.getAbsolutePath();
  }

  /**
   * Example: a log at /logs/event-log-5.xml maps to /logs/snapshot-5.png. Null is returned when
   * that file does not exist.
   */
  public String getSnapshotUrl() {
    String filename = logFile.getAbsolutePath()
        .replace("event-log", "snapshot")
        .replace("crash-log", "snapshot")
        .replace(".xml", ".png");
    File file = new File(filename);
    return file.exists() ? "file://" + filename : null;
  }

  public String getVoiceNoteUrl() {
    String filename = logFile.getAbsolutePath()
        .replace("event-log", "voice-note")
        .replace("crash-log", "voice-note")
        .replace(".xml", ".3gp");
    File file = new File(filename);
    return file.exists() ? "file://" + filename : null;
  }

  @Override
  public String toString() {
    String time = DateFormat.getDateTimeInstance().format(new Date(logFile.lastModified()));
    // Files whose name starts with "crash" get a " - CRASH" suffix after the formatted time.
    return logFile.getName().startsWith("crash") ? (time + " - CRASH") : time;
  }
}
