package com.google.googlenav.common;

import android.util.Log;

/**
 * Reports exceptions that the library catches and carries on after.
 */
public final class ErrorLog {
  private static final String TAG = "googlenav";

  private ErrorLog() {
  }

  /** Logs the exception with a message that says where it was caught. */
  public static void logException(String message, Throwable t) {
    Log.e(TAG, message, t);
  }
}
