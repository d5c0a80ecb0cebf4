/*
 * Drives BaseHorizontalScrollView with a three-item adapter through simulated one-finger drags.
 * The drag helper reports a touch, ten motion steps and a release, then idles the main looper so
 * the scroll can settle. The tests check where itemPosition, the selected item and scale end up,
 * including after drags that run past either end.
 */
package com.google.glass.horizontalscroll;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ItemScrollingTest {
  private BaseHorizontalScrollView view;

  @Before
  public void setUp() {
    view = new BaseHorizontalScrollView(RuntimeEnvironment.getApplication());
    view.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
        android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
    view.activate();
  }

  /** Drags one finger slowly by {@code distance} touchpad units and lets go. */
  private void drag(float distance) {
    view.handleTouchState(1, true);
    for (int step = 1; step <= 10; step++) {
      // Each step reports the cumulative offset, a tenth of distance more each time, at times 50
      // to 500; for 600 that is 60, 120, … 600.
      view.handleMotion(1, distance * step / 10, 0, 0.01F, 0, step * 50, step * 50);
    }
    view.handleTouchState(0, false);
    // Two seconds of looper time lets the settle animation finish before the asserts read the
    // view's fields.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void aDragSettlesOnTheNextItem() {
    drag(600);

    // A 600-unit drag ends on item 1, exactly, once settled.
    assertEquals(1.0F, view.itemPosition, 0.0F);
    assertEquals("b", view.getSelectedItem());
    assertEquals(1.0F, view.scale, 0.0F);
  }

  @Test
  public void aDragPastTheEndsSpringsBack() {
    // Dragging backward from the first item cannot go below index 0, so the view springs back to
    // item "a".
    drag(-900);
    assertEquals(0.0F, view.itemPosition, 0.0F);
    assertEquals("a", view.getSelectedItem());

    // Three long forward drags in a row still leave the view on the last item, index 2.
    drag(1600);
    drag(1600);
    drag(1600);
    assertEquals(2.0F, view.itemPosition, 0.0F);
    assertEquals("c", view.getSelectedItem());
  }
}
