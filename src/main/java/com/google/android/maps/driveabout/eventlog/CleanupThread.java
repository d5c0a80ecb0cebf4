/*
 * Deletes the files an ErrorReporter collected in its oldLogs list. It runs on its own thread and
 * logs how many files it will remove first.
 */
package com.google.android.maps.driveabout.eventlog;

import com.google.android.maps.driveabout.AppLog;

import java.io.File;

final class CleanupThread extends Thread {

  final ErrorReporter reporter;

  CleanupThread(ErrorReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public void run() {
    AppLog.log("ErrorReport", "Deleting " + reporter.oldLogs.size() + " old logs");
    // A failed delete is ignored, and the loop moves on to the next file.
    for (int i = 0; i < reporter.oldLogs.size(); i++) {
      File delete = (File) reporter.oldLogs.get(i);
      delete.delete();
    }
  }
}
