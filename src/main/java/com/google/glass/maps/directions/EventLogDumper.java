package com.google.glass.maps.directions;

import android.content.Context;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.glass.util.Feedback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Writes the current event log to an XML file in the app log directory and attaches it to a
 * feedback report.
 */
public class EventLogDumper {

  private static final String logTag = EventLogDumper.class.getSimpleName();

  /**
   * Dump the current EventLog to disk and report it through Feedback.
   */
  public static void dumpEventLog(Context context) {
    // Stays empty if the write fails, so feedback is still sent, just without an attachment.
    ArrayList<String> toReport = new ArrayList<String>();
    EventLog eventLog = EventLog.getInstance();
    // With no EventLog instance, nothing is written and no feedback is sent.
    if (eventLog != null) {
      // "kk" gives hours 1-24, and dots and an underscore are used instead of colons and spaces in
      // the file name.
      SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd_kk.mm.ss");
      String filename = "event-log-" + sf.format(new Date()) + ".xml";
      File traceFile = new File(AppLog.getLogDirectory(eventLog.getContext()), filename);
      try {
        eventLog.writeEventsToFile(traceFile);
        toReport.add(traceFile.toString());
      } catch (IOException ioe) {
        // sorry, can't report EventLog trace
      }

      //  Send a feedback report with the event log attached.
      Feedback.send(context, "GlassMaps", Feedback.RecoveryAction.SHOULD_CONTINUE,
          true, true, toReport.toArray(new String[0]));
    }
  }
}
