package com.google.glass.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Hands a feedback report to the device's feedback app by intent.
 */
public class Feedback {

  /** Extras of the feedback intent. */
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_RECOVERY_ACTION = "recoveryAction";
  public static final String EXTRA_TAKE_SCREENSHOT = "takeScreenshot";
  public static final String EXTRA_INCLUDE_SYSTEM_LOGS = "includeSystemLogs";
  public static final String EXTRA_ATTACHMENTS = "attachments";

  /** What the app does after the report is filed. */
  public enum RecoveryAction {
    SHOULD_CONTINUE
  }

  /** Opens the feedback app over the calling activity. */
  public static void launch(Activity activity, String title, RecoveryAction recoveryAction,
      boolean takeScreenshot, boolean includeSystemLogs, String[] attachments) {
    activity.startActivity(
        buildIntent(title, recoveryAction, takeScreenshot, includeSystemLogs, attachments));
  }

  /** Hands the report over from any context, such as a broadcast receiver. */
  public static void send(Context context, String title, RecoveryAction recoveryAction,
      boolean takeScreenshot, boolean includeSystemLogs, String[] attachments) {
    Intent intent =
        buildIntent(title, recoveryAction, takeScreenshot, includeSystemLogs, attachments);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static Intent buildIntent(String title, RecoveryAction recoveryAction,
      boolean takeScreenshot, boolean includeSystemLogs, String[] attachments) {
    Intent intent = new Intent(Intent.ACTION_BUG_REPORT);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_RECOVERY_ACTION, recoveryAction.name());
    intent.putExtra(EXTRA_TAKE_SCREENSHOT, takeScreenshot);
    intent.putExtra(EXTRA_INCLUDE_SYSTEM_LOGS, includeSystemLogs);
    intent.putExtra(EXTRA_ATTACHMENTS, attachments == null ? new String[0] : attachments);
    return intent;
  }
}
