/*
 * Checks the timed behaviour of MessageDialog on a main looper whose clock the test advances: the
 * message shows first, the title and its sound follow, and the dialog closes itself, telling the
 * callback how it ended. idle() advances by a duration and idleUntil() to an uptime; both run the
 * tasks that fall due.
 */
package com.google.glass.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.glass.R;
import com.google.glass.app.GlassApplication;
import com.google.glass.input.Touchpad;
import com.google.glass.sound.SoundManager.SoundId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

  /**
   * Records onConfirmed and onCancelled in call order; the other callbacks keep the behaviour of
   * DefaultMessageDialogCallback.
   */
  private static class RecordingCallback extends DefaultMessageDialogCallback {
    final List<String> calls = new ArrayList<String>();

    @Override
    public void onConfirmed() {
      calls.add("confirmed");
    }

    @Override
    public void onCancelled() {
      calls.add("cancelled");
    }
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private static void idleUntil(long uptimeMs) {
    // Turns an absolute uptime into the time still to run; at uptime 5200, idleUntil(6000) idles
    // 800 ms.
    idle(uptimeMs - SystemClock.uptimeMillis());
  }

  private static MessageDialog build(Activity activity, RecordingCallback callback) {
    return new MessageDialogBuilder(activity)
        .setMessage("Sending")
        .setTitle("Sent")
        .setSound(SoundId.SUCCESS, GlassApplication.from(activity).getSoundManager())
        .setCallback(callback)
        .build();
  }

  @Test
  public void showsTheMessageThenTheTitleAndDismissesAfterItsDelay() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingCallback callback = new RecordingCallback();
    MessageDialog dialog = build(activity, callback);
    // Showing takes a frame; the dialog starts within it.
    long showing = SystemClock.uptimeMillis();
    dialog.show();
    long shown = SystemClock.uptimeMillis();
    TextView label = (TextView) dialog.findViewById(R.id.label);
    assertEquals("Sending", label.getText().toString());

    // The title replaces the message 1000 ms after show() returned, and the success sound plays as
    // an ACK tone.
    idleUntil(shown + 1000);
    assertEquals("Sent", label.getText().toString());
    assertEquals(ToneGenerator.TONE_PROP_ACK, ShadowToneGenerator.getPlayedTones().get(0).type());
    assertTrue(dialog.isShowing());

    // The close is bracketed: still open 1999 ms after show() began, closed 2000 ms after it
    // returned, since the frame that show() takes lies between the two.
    idleUntil(showing + 1999);
    assertTrue(dialog.isShowing());
    idleUntil(shown + 2000);
    assertFalse(dialog.isShowing());
    // Closing on its own timer is reported as a cancel.
    assertEquals(List.of("cancelled"), callback.calls);
  }

  @Test
  public void cancelledWhileTheMessageShowsItConfirms() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingCallback callback = new RecordingCallback();
    MessageDialog dialog = build(activity, callback);
    dialog.show();

    // Cancelling before the title appears is reported as confirmed, with a NACK tone played.
    dialog.cancel();
    // Idling for zero runs only the tasks already due, such as those the cancel posted.
    idle(0);
    assertFalse(dialog.isShowing());
    assertEquals(List.of("confirmed"), callback.calls);
    assertEquals(ToneGenerator.TONE_PROP_NACK, ShadowToneGenerator.getPlayedTones().get(0).type());
  }

  @Test
  public void aTapWithDismissOnTapAsksTheCallbackAndCloses() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecordingCallback callback = new RecordingCallback() {
      @Override
      public boolean shouldDismiss() {
        calls.add("shouldDismiss");
        return true;
      }
    };
    MessageDialog dialog = new MessageDialogBuilder(activity)
        .setTitle("Sent")
        .setDismissOnTap(true)
        .setCallback(callback)
        .build();
    dialog.show();

    Touchpad.tap(dialog);
    idle(0);
    // shouldDismiss returned true, so the tap closed the dialog without onConfirmed or onCancelled
    // being recorded.
    assertEquals(List.of("shouldDismiss"), callback.calls);
    assertFalse(dialog.isShowing());
  }
}
