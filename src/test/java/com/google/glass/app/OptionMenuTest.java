/*
 * Drives a GlassActivity's option menu through Robolectric with simulated touchpad input.
 * MenuActivity inflates the disclaimer menu and records the id of each entry chosen. openMenu taps
 * the activity and takes the dialog that appears, and settle lets the main looper run its posted
 * work. tones lists the tone types the shadow tone generator heard, so the tests can check
 * feedback sounds as well as choices.
 */
package com.google.glass.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.ToneGenerator;
import android.os.Looper;
import android.widget.TextView;

import com.google.glass.R;
import com.google.glass.input.Touchpad;
import com.google.glass.widget.OptionMenu;
import com.google.glass.widget.OptionMenuDialog;
import com.google.glass.widget.OptionMenuEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionMenuTest {

  /** An activity with the disclaimer's two-entry menu that notes what the user chooses. */
  public static class MenuActivity extends GlassActivity {
    final List<Integer> chosen = new ArrayList<Integer>();

    @Override
    public boolean onCreateOptionMenu(OptionMenu menu) {
      menu.inflate(R.menu.disclaimer_menu);
      return true;
    }

    @Override
    public boolean onOptionMenuItemSelected(OptionMenuEntry entry) {
      chosen.add(entry.getId());
      return true;
    }
  }

  private static void settle() {
    // The main looper's clock advances 500 ms, so delayed steps such as menu animations finish
    // before the next input or assert.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  private static List<Integer> tones() {
    List<Integer> types = new ArrayList<Integer>();
    for (ShadowToneGenerator.Tone tone : ShadowToneGenerator.getPlayedTones()) {
      types.add(tone.type());
    }
    return types;
  }

  private static OptionMenuDialog openMenu(MenuActivity activity) {
    Touchpad.tap(activity);
    // The tap is expected to show an OptionMenuDialog as the most recent dialog; the cast fails if
    // it is another kind.
    OptionMenuDialog dialog = (OptionMenuDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(activity.isMenuOpen());
    return dialog;
  }

  @Test
  public void tapOpensTheMenuSwipeMovesAndTapChooses() {
    MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

    OptionMenuDialog dialog = openMenu(activity);
    TextView label = (TextView) dialog.findViewById(R.id.label);
    // The menu opens on its first entry, labelled Continue.
    assertEquals("Continue", label.getText().toString());

    // A swipe from (100, 50) to (500, 60) runs 400 units right and only 10 down, moving to the
    // next entry.
    Touchpad.swipe(dialog, 100, 50, 500, 60);
    settle();
    Touchpad.tap(dialog);
    settle();

    // Only the entry reached by the swipe is chosen, and choosing closes both the dialog and the
    // activity's menu state.
    assertEquals(List.of(R.id.show_next_time), activity.chosen);
    assertFalse(dialog.isShowing());
    assertFalse(activity.isMenuOpen());
    // The run plays exactly these two tone types, in this order.
    assertEquals(List.of(ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_NACK), tones());
  }

  @Test
  public void swipeDownClosesTheMenuUnchosenThenTheActivity() {
    MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
    OptionMenuDialog dialog = openMenu(activity);

    // A swipe from (300, 20) to (290, 300) runs 280 units down and only 10 left.
    Touchpad.swipe(dialog, 300, 20, 290, 300);
    settle();
    assertFalse(dialog.isShowing());
    assertTrue(activity.chosen.isEmpty());
    // The downward swipe on the open menu closes only the menu; the activity stays.
    assertFalse(activity.isFinishing());

    // The same downward swipe sent to the activity itself, with no menu open, finishes it.
    Touchpad.swipe(activity, 300, 20, 290, 300);
    assertTrue(activity.isFinishing());
  }
}
