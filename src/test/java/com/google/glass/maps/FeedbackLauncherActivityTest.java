/*
 * Robolectric tests of the activity that turns an error report request into an ACTION_BUG_REPORT
 * intent for feedback. The "name" and "logfile" extras become the report title and its single
 * attachment, and default values apply when they are absent. In both cases the activity finishes
 * at once.
 */
package com.google.glass.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.glass.util.Feedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackLauncherActivityTest {

  private static FeedbackLauncherActivity launch(Intent intent) {
    // setup runs create, start and resume. The activity has to start feedback and finish within
    // them.
    return Robolectric.buildActivity(FeedbackLauncherActivity.class, intent).setup().get();
  }

  @Test
  public void handsTheLogFileToFeedbackAndFinishes() {
    Intent intent = new Intent().putExtra("name", "GlassMaps Error Report [abc]")
        .putExtra("logfile", "/data/log/drive.log");
    FeedbackLauncherActivity activity = launch(intent);

    Intent feedback = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_BUG_REPORT, feedback.getAction());
    assertEquals("GlassMaps Error Report [abc]", feedback.getStringExtra(Feedback.EXTRA_TITLE));
    // The recovery action asks feedback to let the user carry on.
    assertEquals("SHOULD_CONTINUE", feedback.getStringExtra(Feedback.EXTRA_RECOVERY_ACTION));
    assertArrayEquals(new String[] {"/data/log/drive.log"},
        feedback.getStringArrayExtra(Feedback.EXTRA_ATTACHMENTS));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutLogFileSendsNoAttachmentUnderTheDefaultName() {
    FeedbackLauncherActivity activity = launch(new Intent());

    Intent feedback = shadowOf(activity).getNextStartedActivity();
    assertEquals("Glass Maps Error Report", feedback.getStringExtra(Feedback.EXTRA_TITLE));
    // With no log file, the attachments extra is an empty array, not null; a null would fail here
    // when reading its length.
    assertEquals(0, feedback.getStringArrayExtra(Feedback.EXTRA_ATTACHMENTS).length);
    assertTrue(activity.isFinishing());
  }
}
