/*
 * Holds the process-wide event log and writes it out as XML. Subclasses decide how events are
 * stored through append and snapshot, and log routes each event to whichever instance was
 * installed. writeEventsToFile writes a header with app and build info, then each snapshot event
 * in order, then a footer. reportError builds an ErrorReporter for a saved log file and sends it
 * as feedback when AppLog.isGlassDevice is true, and by e-mail otherwise.
 */
package com.google.android.maps.driveabout.eventlog;

import android.content.Context;
import android.os.Build;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public abstract class EventLog {

  private static EventLog instance;

  protected final Context context;

  public EventLog(Context context) {
    this.context = context;
  }

  public static void install(EventLog instance) {
    // When logging is disabled the instance stays unset, so log discards every event.
    if (!BuildFlags.isLoggingDisabled()) {
      EventLog.instance = instance;
    }
  }

  private void writeEvents(Writer writer) throws IOException {
    BufferedWriter out = null;
    try {
      out = new BufferedWriter(writer);
      writeHeader(out);
      List events = snapshot();
      // Iterates the list from snapshot, so appends made during the write do not affect it when
      // snapshot returns a copy, as RingEventLog's does.
      for (Iterator i = events.iterator(); i.hasNext();) {
        Event event = (Event) i.next();
        event.write(out);
      }
      writeFooter(out);
    } finally {
      // Closing the buffered writer flushes it and closes the wrapped writer, and the finally
      // block does this even after a failed write.
      if (out != null) {
        out.close();
      }
    }
  }

  public static void log(Event event) {
    // Reads the field once, so a concurrent install cannot change it between the check and the
    // call.
    EventLog current = instance;
    if (current != null) {
      current.append(event);
    }
  }

  private static void writeHeader(BufferedWriter out) throws IOException {
    out.write("<event-log>\n");
    out.write("<app-info version='" + AppLog.getVersion() + "' server='" + AppLog.getServer() + "'>\n");
    out.write(escapeText(AppLog.getAppInfo()));
    out.write("\n</app-info>\n");
    out.write("<android-build>" + Build.FINGERPRINT + "</android-build>\n");
  }

  public static EventLog getInstance() {
    return instance;
  }

  public abstract List snapshot();

  public abstract void append(Event event);

  protected void writeFooter(BufferedWriter out) throws IOException {
    out.write("</event-log>\n");
  }

  public final void writeEventsToFile(File file) throws IOException {
    writeEvents(new FileWriter(file));
  }

  public final void reportError(File logFile, Throwable throwable) {
    // The default error report has no route start, waypoint or end point.
    ErrorReporter report = new ErrorReporter(context, logFile, null, null, null, 0);
    if (AppLog.isGlassDevice()) {
      report.sendFeedback(throwable);
    } else {
      report.sendEmail(throwable);
    }
  }

  public final Context getContext() {
    return context;
  }

  /**
   * Escapes text for use inside a single-quoted XML attribute value.
   */
  public static String escapeAttr(String text) {
    // The ampersand is replaced first so the entities added afterwards are not escaped twice. A
    // null becomes the text "null".
    return text == null ? "null" : text
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace("'", "&apos;");
  }

  /**
   * Escapes text for use as XML element content.
   */
  protected static String escapeText(String text) {
    return text == null ? "null" : text
        .replace("&", "&amp;")
        .replace("<", "&lt;");
  }
}
