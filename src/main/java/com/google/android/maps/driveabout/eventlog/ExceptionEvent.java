/*
 * Logs a throwable as an exception element. Its escaped message goes in an attribute, and its full
 * stack trace from Log.getStackTraceString goes in as escaped content.
 */
package com.google.android.maps.driveabout.eventlog;

import android.util.Log;

import java.io.IOException;
import java.io.Writer;

public final class ExceptionEvent extends Event {

  private final Throwable throwable;

  public ExceptionEvent(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  protected void writeBody(Writer out) throws IOException {
    // A null message is written as "null".
    out.write("<exception message='" + EventLog.escapeAttr(throwable.getMessage()) +
        "'><stack_trace>");
    out.write(EventLog.escapeText(Log.getStackTraceString(throwable)));
    out.write("</stack_trace></exception>");
  }
}
