/*
 * Robolectric tests of the disclaimer screen that launchIfNeeded puts in front of a caller's
 * intent. Each test launches that screen from the intent it was started with, waits for its
 * continue tip, then picks a menu entry by touchpad. The tests check that every choice relays the
 * caller's data, and that only the first entry stores acceptance so that later launches pass
 * through. They also check that a newer launch replaces the target, and that swiping down and then
 * pressing back leaves the screen up.
 */
package com.google.glass.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.glass.input.Touchpad;
import com.google.glass.resources.Id;
import com.google.glass.widget.OptionMenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * The caller's intent; its data URI is what each test compares after the choice.
   */
  private static Intent navigationIntent() {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=Paris"));
  }

  private static void idle(long ms) {
    // Advances the paused main looper's clock and runs the tasks that fall due within the time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Launches as a caller would, then opens the disclaimer that it started. */
  private DisclaimerActivity launch(Intent callerIntent) {
    // The call must report that it started the disclaimer and not the caller's target. The
    // activity is then built from that started intent.
    assertTrue(DisclaimerActivity.launchIfNeeded(app, callerIntent));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DisclaimerActivity.class.getName(), started.getComponent().getClassName());
    DisclaimerActivity activity =
        Robolectric.buildActivity(DisclaimerActivity.class, started).setup().get();
    View tip = activity.findViewById(Id.continue_tip);
    // One second lets the tip's appearance finish, since the asserts want it visible at full
    // alpha.
    idle(1000);
    assertEquals(View.VISIBLE, tip.getVisibility());
    assertEquals(1.0F, tip.getAlpha(), 0.0F);
    return activity;
  }

  /** Taps for the menu, moves on {@code moves} entries and taps to choose. */
  private static Intent choose(DisclaimerActivity activity, int moves) {
    // The tap on the activity opens the option menu as a dialog, which getLatestDialog then
    // returns.
    Touchpad.tap(activity);
    OptionMenuDialog menu = (OptionMenuDialog) ShadowDialog.getLatestDialog();
    for (int i = 0; i < moves; i++) {
      // A rightward swipe from x 100 to 500 moves the selection one entry. The half second after
      // it lets each move settle before the next one.
      Touchpad.swipe(menu, 100, 50, 500, 60);
      idle(500);
    }
    Touchpad.tap(menu);
    // Any choice finishes the disclaimer, and the intent it started is what the caller gets.
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  private static boolean accepted(Application app) {
    // Acceptance is the "shown" flag in the private "disclaimer" preferences, false when it is
    // absent.
    return app.getSharedPreferences("disclaimer", 0).getBoolean("shown", false);
  }

  @Test
  public void continueStoresAcceptanceAndTheNextLaunchPassesThrough() {
    Intent caller = navigationIntent();
    // Zero moves chooses the first entry.
    Intent next = choose(launch(caller), 0);

    assertEquals(caller.getData(), next.getData());
    assertTrue(accepted(app));
    // The relaunched intent does not loop back to the disclaimer.
    assertFalse(DisclaimerActivity.launchIfNeeded(app, next));

    // Once acceptance is stored, a fresh intent passes straight through and nothing is started.
    assertFalse(DisclaimerActivity.launchIfNeeded(app, navigationIntent()));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void anotherChoiceStartsTheIntentWithoutStoringAcceptance() {
    Intent caller = navigationIntent();
    // One move chooses the second entry.
    Intent next = choose(launch(caller), 1);

    assertEquals(caller.getData(), next.getData());
    assertFalse(accepted(app));
    assertTrue(DisclaimerActivity.launchIfNeeded(app, navigationIntent()));
  }

  /** A second launch while the disclaimer shows makes the continue go to the newer target. */
  @Test
  public void aLaunchWhileShownReplacesTheTarget() {
    DisclaimerActivity activity = launch(navigationIntent());
    Intent newer = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=Rome"));
    assertTrue(DisclaimerActivity.launchIfNeeded(app, newer));
    // The started intent is handed to the running activity by hand, as the system would deliver
    // it.
    activity.onNewIntent(shadowOf(app).getNextStartedActivity());

    assertEquals(newer.getData(), choose(activity, 0).getData());
  }

  @Test
  public void swipingDownDoesNotLeaveTheDisclaimer() {
    DisclaimerActivity activity = launch(navigationIntent());
    // The stroke runs from (300, 20) to (290, 300), mostly downward.
    Touchpad.swipe(activity, 300, 20, 290, 300);
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
  }
}
