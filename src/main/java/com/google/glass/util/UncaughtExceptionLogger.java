/*
 * Uncaught exception handler for NamedThreadFactory threads: it logs the exception under the
 * factory's log tag and thread name, then passes it on.
 */
package com.google.glass.util;

import android.util.Log;

/**
 * Package private uncaught exception handler to log uncaught exceptions.
 */
final class UncaughtExceptionLogger
                                    implements Thread.UncaughtExceptionHandler {

  final NamedThreadFactory owner;

  UncaughtExceptionLogger(NamedThreadFactory owner) {
    this.owner = owner;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable e) {
    Log.e(NamedThreadFactory.logTag + "/" + owner.threadName,
        "Uncaught exception!", e);
    // Passes the exception on to the handler that the factory captured from the thread that
    // constructed it.
    owner.uncaughtHandler.uncaughtException(thread, e);
  }
}
