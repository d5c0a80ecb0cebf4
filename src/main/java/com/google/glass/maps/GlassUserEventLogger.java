/*
 * Records navigation start, travel-mode changes and navigation end as user events through the
 * application's UserEventLogger. Each method formats its values as data under one-letter keys and
 * sends it only while the static serverLoggingEnabled flag is set. Nothing here sets the flag back
 * to true, so after disableServerLogging, events are only formatted into a local message string.
 */
package com.google.glass.maps;

import android.content.Context;

import com.google.glass.app.GlassApplication;
import com.google.glass.logging.UserEventAction;
import com.google.glass.logging.UserEventLogger;

public class GlassUserEventLogger {
  private static final String logTag = GlassUserEventLogger.class.getSimpleName();
  /**
   * Static, so disabling applies to every caller in the process at once.
   */
  private static boolean serverLoggingEnabled = true;

  private static UserEventLogger getLogger(Context context) {
    return GlassApplication.from(context).getUserEventLogger();
  }

  public static void disableServerLogging() {
    serverLoggingEnabled = false;
  }

  public static void logNavigationStart(Context context, int previousTravelMode) {
    // "m" carries the travel mode that was active before navigation started.
    String data = UserEventLogger.formatData("m", Integer.valueOf(previousTravelMode));
    if (serverLoggingEnabled) {
      getLogger(context).log(UserEventAction.NAVIGATION_START, data);
    } else {
      String tag = logTag;
      String message = "Logging user simulation event locally [action=NAVIGATION_START, data=" + data + "].";
    }
  }

  public static void logTravelModeChange(Context context, int fromV, int toV) {
    // "f" and "t" carry the travel modes before and after the change.
    String data = UserEventLogger.formatData("f", Integer.valueOf(fromV), "t", Integer.valueOf(toV));
    if (serverLoggingEnabled) {
      getLogger(context).log(UserEventAction.NAVIGATION_TRAVEL_MODE_CHANGE, data);
    } else {
      String tag = logTag;
      String message = "Logging user simulation event locally [action=NAVIGATION_TRAVEL_MODE_CHANGE, data=" + data + "].";
    }
  }

  public static void logNavigationEnd(Context context, EndReason endReason, int distanceInMeters) {
    // Logs the enum's numeric code, not its name; MANUAL_STOP with 1500 meters gives r=101 and
    // d=1500.
    String data = UserEventLogger.formatData("r", Integer.valueOf(endReason.reason), "d", Integer.valueOf(distanceInMeters));
    if (serverLoggingEnabled) {
      getLogger(context).log(UserEventAction.NAVIGATION_END, data);
    } else {
      String tag = logTag;
      String message = "Logging user simulation event locally [action=NAVIGATION_END, data=" + data + "].";
    }
  }

  /**
   * Codes are grouped by hundreds: 0 is unknown, 1xx are normal ends, 2xx cancellations and 3xx
   * failures.
   */
  public static enum EndReason {
    UNKNOWN(0),
    ROUTE_COMPLETE(100),
    MANUAL_STOP(101),
    UNKNOWN_CANCELLATION(200),
    CANCEL_GETTING_DIRECTIONS(201),
    CANCEL_SELECT_DESTINATION(202),
    CANCEL_EARLY_IN_ROUTE(203),
    UNKNOWN_FAILURE(300),
    NETWORK_ERROR(301),
    DESTINATION_NOT_FOUND(302),
    ROUTING_ERROR(303);

    final int reason;

    private EndReason(int reason) {
      this.reason = reason;
    }
  }
}
