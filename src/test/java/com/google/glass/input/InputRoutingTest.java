/*
 * Checks how InputDetectingActivity turns simulated touchpad strokes, key presses and the long-tap
 * broadcast into its callbacks. RecordingActivity logs each callback it receives. It handles
 * confirms and swipes except downward ones, refuses cancel, handles dismiss and disallows long
 * taps. The first test checks the exact order of logged events. The second shows the activity
 * holds back the ordered long-tap broadcast only while it is resumed.
 */
package com.google.glass.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputRoutingTest {

  /**
   * An input activity that notes the input it gets and takes confirms and swipes but no cancel or
   * long tap.
   */
  public static class RecordingActivity extends InputDetectingActivity {
    final List<String> events = new ArrayList<String>();

    @Override
    public boolean onConfirm() {
      events.add("confirm");
      return true;
    }

    @Override
    public boolean onSwipe(int fingerCount, SwipeDirection direction) {
      events.add("swipe " + fingerCount + " " + direction);
      // Returning false for a downward swipe leaves it unhandled, which the expected log shows is
      // followed by onDismiss with SWIPE_DOWN.
      return direction != SwipeDirection.DOWN;
    }

    @Override
    public boolean onCancel() {
      events.add("cancel");
      return false;
    }

    @Override
    public boolean onDismiss(DismissAction dismissAction) {
      events.add("dismiss " + dismissAction);
      return true;
    }

    @Override
    protected boolean allowsLongTap() {
      // Refusing long taps is what makes the activity keep the long-tap broadcast from later
      // receivers while it is resumed.
      return false;
    }
  }

  @Test
  public void touchpadTapsSwipesAndKeysReachTheActivity() {
    RecordingActivity activity =
        Robolectric.buildActivity(RecordingActivity.class).setup().get();

    Touchpad.tap(activity);
    // A stroke from (100, 50) to (500, 60) runs 400 units right with a last argument of 80.
    Touchpad.stroke(activity, 100, 50, 500, 60, 80);
    // A stroke from (300, 20) to (290, 300) runs 280 units down, logged as a down swipe and then a
    // dismiss.
    Touchpad.stroke(activity, 300, 20, 290, 300, 80);
    // A slow stroke is a drag, not a swipe.
    Touchpad.stroke(activity, 100, 50, 300, 50, 4000);
    // The left D-pad key is delivered to the activity as a one-finger swipe to the left, the last
    // entry in the log.
    activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));

    // The slow stroke adds nothing, so the log has exactly six entries.
    assertEquals(List.of("cancel", "confirm", "swipe 1 RIGHT", "swipe 1 DOWN",
        "dismiss SWIPE_DOWN", "swipe 1 LEFT"), activity.events);
  }

  @Test
  public void longTapIsStoppedWhileTheActivityRefusesIt() {
    ActivityController<RecordingActivity> controller =
        Robolectric.buildActivity(RecordingActivity.class).setup();
    RecordingActivity activity = controller.get();
    List<Integer> seen = new ArrayList<Integer>();
    // The system's own long-tap handling, at the default priority.
    activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        seen.add(getResultCode());
      }
    }, new IntentFilter("com.google.glass.action.LONG_TAP"));

    activity.sendOrderedBroadcast(new Intent("com.google.glass.action.LONG_TAP"), null);
    shadowOf(Looper.getMainLooper()).idle();
    // Nothing reached the receiver, so the resumed activity kept the ordered broadcast from it.
    assertEquals(List.of(), seen);

    // Once paused, the activity no longer intercepts it.
    controller.pause();
    activity.sendOrderedBroadcast(new Intent("com.google.glass.action.LONG_TAP"), null);
    shadowOf(Looper.getMainLooper()).idle();
    // After the pause the receiver gets the broadcast once, and the result code it sees is 0.
    assertEquals(List.of(0), seen);
  }
}
