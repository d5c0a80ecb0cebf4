/*
 * Opens the feedback flow with a report name and optional log file taken from the launching
 * intent, then finishes at once so it leaves no screen of its own.
 */
package com.google.glass.maps;

import android.app.Activity;
import android.os.Bundle;

import com.google.glass.util.Feedback;

public class FeedbackLauncherActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String name = getIntent().getStringExtra("name");
    String logFile = getIntent().getStringExtra("logfile");
    if (name == null) {
      name = "Glass Maps Error Report";
    }
    // Without a logfile extra, the attachments are null rather than an empty array.
    String[] attachments = logFile == null ? null : new String[] { logFile };
    Feedback.launch(this, name, Feedback.RecoveryAction.SHOULD_CONTINUE, false, true, attachments);
    finish();
  }
}
