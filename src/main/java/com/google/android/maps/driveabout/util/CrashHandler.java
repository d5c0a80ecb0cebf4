package com.google.android.maps.driveabout.util;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.eventlog.ExceptionEvent;

/**
 * Records an uncaught exception in the event log, so that the next bug report carries it, then
 * hands it to the handler that was the default when this one was made.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

  private final Thread.UncaughtExceptionHandler next;

  public CrashHandler() {
    next = Thread.getDefaultUncaughtExceptionHandler();
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    AppLog.logException("Uncaught exception in " + thread.getName(), throwable);
    EventLog.log(new ExceptionEvent(throwable));
    if (next != null) {
      next.uncaughtException(thread, throwable);
    }
  }
}
