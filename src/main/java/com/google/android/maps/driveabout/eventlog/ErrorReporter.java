/*
 * Builds and sends an error report for one log file. The constructor turns optional route
 * locations into a directions link used as the report summary, gathers report files older than a
 * week and starts a CleanupThread to delete them. sendEmail then builds a plain-text body with
 * build info, a trimmed stack trace and the summary, and attaches the log plus any snapshot or
 * voice note. sendFeedback instead hands the log path to a feedback activity. Both label the
 * report with a short hash of the app's own stack frames.
 */
package com.google.android.maps.driveabout.eventlog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.google.android.maps.driveabout.AppLog;
import com.google.android.maps.driveabout.BuildFlags;
import com.google.android.maps.driveabout.geometry.E6Point;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class ErrorReporter {

  private final ErrorAttachments attachments;
  /**
   * Read by CleanupThread. findOldLogs fills it before the thread starts, so the constructor's
   * call order matters.
   */
  ArrayList oldLogs;

  private final Context context;
  private final String summary;

  public ErrorReporter(Context context, File logFile, Location actualStart,
      Location actualWaypoint, Location actualEnd, int directionsMode) {
    this.context = context;

    attachments = new ErrorAttachments(this, logFile);

    E6Point start = toPoint(actualStart);
    E6Point[] waypoints = null;
    if (actualWaypoint != null) {
      waypoints = new E6Point[1];
      waypoints[0] = toPoint(actualWaypoint);
    }
    E6Point end = toPoint(actualEnd);
    // Null when start or end is missing, as in the default report from EventLog.reportError; then
    // no link is appended to the body.
    summary = buildDirectionsUrl(start, waypoints, end, null, directionsMode);

    findOldLogs();
    startCleanup();
  }

  private static E6Point toPoint(Location location) {
    if (location == null) {
      return null;
    } else {
      // The cast truncates toward zero, so 37.4219999 degrees becomes 37421999.
      int latE6 = (int) (location.getLatitude() * 1E6);
      int lngE6 = (int) (location.getLongitude() * 1E6);
      return new E6Point(latE6, lngE6);
    }
  }

  private static String hashStackTrace(Context context, Throwable throwable) {
    if (throwable == null) {
      return null;
    }

    // Only one level of cause is unwrapped, so the hash describes the direct cause when there is
    // one.
    if (throwable.getCause() != null) {
      throwable = throwable.getCause();
    }
    String packageName = context.getPackageName();
    StringBuilder builder = new StringBuilder();
    StackTraceElement[] lines = throwable.getStackTrace();
    for (StackTraceElement line : lines) {
      String element = line.toString();
      // Only frames from the app's own package count, so platform and library frames do not change
      // the hash. If none match, the hash is that of the empty string.
      if (element.startsWith(packageName)) {
        builder.append(element);
      }
    }
    // The result is the hex form of String.hashCode, a short label placed in the report subject.
    return Integer.toHexString(builder.toString().hashCode());
  }

  /**
   * Helper to construct a lat,lng pair.
   */
  private static String formatPoint(E6Point point) {
    final float lat = point.getLatitudeE6() * 1.0E-6f;
    final float lng = point.getLongitudeE6() * 1.0E-6f;
    // Locale.US keeps the decimal separator a dot, and %f prints six decimals, so 37422000 prints
    // as roughly 37.422000.
    return String.format(Locale.US, "%f,%f", Float.valueOf(lat), Float.valueOf(lng));
  }

  /**
   * Builds a maps directions URL from the start point, optional waypoints and end point.
   */
  private static String buildDirectionsUrl(final E6Point start,
      final E6Point[] waypoints, final E6Point end, final String throughName, int directionsMode) {
    if (start == null || end == null) {
      return null;
    }

    String saddr = formatPoint(start);
    StringBuilder daddr = new StringBuilder();
    if (waypoints != null) {
      for (int i = 0; i < waypoints.length; i++) {
        // Each waypoint comes before the end point, followed by " to:", so one waypoint gives
        // "wlat,wlng to:elat,elng".
        daddr.append(formatPoint(waypoints[i])).append(" to:");
      }
    }

    // Labels the end point via the "daddr" value
    if (throughName != null) {
      daddr.append(throughName).append("@").append(formatPoint(end));
    } else {
      daddr.append(formatPoint(end));
    }

    String dirflg = "d";
    // Mode 2 selects walking directions ("w"); every other mode uses driving ("d").
    if (directionsMode == 2) {
      dirflg = "w";
    }

    final Uri.Builder builder = new Uri.Builder()
        .scheme("http")
        .authority("maps.google.com")
        .path("/maps")
        .appendQueryParameter("f", "d")
        .appendQueryParameter("saddr", saddr)
        .appendQueryParameter("daddr", daddr.toString())
        .appendQueryParameter("doflg", "ptu")
        .appendQueryParameter("dirflg", dirflg);

    StringBuilder via = new StringBuilder();
    if (waypoints != null) {
      // The via list numbers waypoints from 1, so two waypoints give "1,2". It is omitted when
      // there are none.
      for (int i = 1; i <= waypoints.length; i++) {
        via.append(i);
        if (i != waypoints.length) {
          via.append(",");
        }
      }
      builder.appendQueryParameter("via", via.toString());
    }

    return builder.build().toString();
  }

  private String buildReport(Throwable throwable, boolean html) {
    StringBuilder truncated = new StringBuilder();
    truncated.append("{Build:}\n").append(BuildFlags.buildInfo).append("\n\n");
    truncated.append("{Stack Trace:}\n");
    truncated.append(stackTraceText(context, throwable));
    if (summary != null) {
      truncated.append("\n\n").append(summary);
    }
    String out = truncated.toString();
    // Braces mark bold spans. HTML output turns them into b tags and newlines into br, while plain
    // text drops them. Every brace is treated this way, including any in the exception text or
    // build info.
    return html ? out.replace("\n", "<br>").replace("{", "<b>").replace("}", "</b>") :
        out.replace("{", "").replace("}", "");
  }

  /**
   * Returns URLs for all available attachments.
   */
  private ArrayList collectAttachments() {
    ArrayList attachmentUrls = new ArrayList();
    attachmentUrls.add(attachments.getLogUrl());

    // Each getter checks the disk, so a file is listed only if it exists at this moment.
    if (attachments.getSnapshotUrl() != null) {
      attachmentUrls.add(attachments.getSnapshotUrl());
    }

    if (attachments.getVoiceNoteUrl() != null) {
      attachmentUrls.add(attachments.getVoiceNoteUrl());
    }

    return attachmentUrls;
  }

  private static String stackTraceText(Context context, Throwable throwable) {
    if (throwable == null) {
      return "Stack trace not available.";
    }

    // Unwraps the cause the same way as hashStackTrace, so the text shows the same frames that
    // were hashed.
    if (throwable.getCause() != null) {
      throwable = throwable.getCause();
    }
    String packageName = context.getPackageName();

    StringBuilder builder = new StringBuilder();
    builder.append("Fatal Exception:\n");
    builder.append("{").append(throwable.toString()).append("}\n\n");

    for (StackTraceElement line : throwable.getStackTrace()) {
      String element = line.toString();
      int methodStart = element.indexOf("(");
      // Requiring the parenthesis to come after the package name keeps the substring non-empty.
      // Example with package com.example.app: "com.example.app.Foo.bar(Foo.java:10)" becomes
      // "com.example.app{.Foo.bar} (Foo.java:10)", which bolds the class and method.
      if (element.startsWith(packageName) && methodStart > packageName.length()) {
        String classAndMethod = element.substring(packageName.length(), methodStart);
        builder.append(packageName)
            .append("{").append(classAndMethod).append("} ")
            .append(element.substring(methodStart));
      } else {
        builder.append(element);
      }
      builder.append("\n");
    }
    return builder.toString();
  }

  private void findOldLogs() {
    // listFiles returns null when the directory cannot be read, which leaves oldLogs empty.
    File[] all = AppLog.getLogDirectory(context).listFiles(new ErrorLogFilter(this));
    oldLogs = new ArrayList();
    if (all != null) {
      // 1000*60*60*24*7 is 604,800,000 ms, seven days, and fits in an int.
      long cutoff = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 7);
      for (int i = 0; i < all.length; i++) {
        if (all[i].lastModified() < cutoff) {
          oldLogs.add(all[i]);
        }
      }
    }
  }

  /**
   * Deletes old log files in the background to keep space use under control.
   */
  private void startCleanup() {
    CleanupThread cleanup = new CleanupThread(this);
    cleanup.start();
  }

  /**
   * Sends the error report by e-mail, with the log and any snapshot or voice note attached.
   */
  public void sendEmail(Throwable throwable) {
    String hash = hashStackTrace(context, throwable);
    // A report sent without a throwable is labeled "manual" in the subject.
    if (hash == null) {
      hash = "manual";
    }

    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("message/rfc822");
    // Needed because the context may not be an Activity, and starting an activity from any other
    // context requires a new task.
    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    sendIntent.putExtra(Intent.EXTRA_EMAIL,
        new String[] { "error-reports@example.com" });
    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
        "GlassMaps Error Report [" + hash + "]");
    // "body" and "attachments" are custom extras, so only a receiving app that reads these keys
    // sees them.
    sendIntent.putExtra("body", buildReport(throwable, false));

    // Attach logs, etc.
    ArrayList attachments = collectAttachments();
    sendIntent.putExtra("attachments",
        (String[]) attachments.toArray(new String[attachments.size()]));

    AppLog.log("ErrorReport", "Sending " + attachments.size() + " attachments in error report.");
    context.startActivity(sendIntent);
  }

  /**
   * Opens the feedback activity for the error report, passing along the log file.
   */
  public void sendFeedback(Throwable throwable) {
    String hash = hashStackTrace(context, throwable);
    if (hash == null) {
      hash = "manual";
    }

    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context,
        "com.google.glass.maps.FeedbackLauncherActivity"));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("name", "GlassMaps Error Report [" + hash + "]");
    // Only the log path is passed; the snapshot and voice note are not.
    intent.putExtra("logfile", attachments.logFile.getAbsolutePath());
    context.startActivity(intent);
  }
}
