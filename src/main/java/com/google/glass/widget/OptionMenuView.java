package com.google.glass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.glass.R;
import com.google.glass.app.GlassActivity;
import com.google.glass.horizontalscroll.BaseHorizontalScrollView;
import com.google.glass.input.SwipeDirection;

/**
 * The row of an {@link OptionMenu}'s entries: the touchpad moves along it, and a tap, a touch that
 * lifts without moving, chooses the entry in the middle.
 */
public class OptionMenuView extends BaseHorizontalScrollView {
  private final int touchSlop;
  private ItemSelectionListener listener;
  private boolean tapping;
  private boolean moved;

  public OptionMenuView(Context context) {
    this(context, null);
  }

  public OptionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** Empties the row and lets the touchpad move it. */
  public void reset() {
    setAdapter(null);
    activate();
  }

  public void setListener(ItemSelectionListener listener) {
    this.listener = listener;
  }

  public void setOptionMenu(OptionMenu menu) {
    setAdapter(new OptionMenuAdapter(getContext(), menu, listener));
  }

  /** Moves the row onto the entry at {@code position}, at once even when asked to animate. */
  public void setSelection(int position, boolean animate) {
    setActivePosition(position);
  }

  public boolean onTouchSample(int fingerCount, float x, float y, float vx, float vy,
      int downTimeMs, int systemTimeMs) {
    if (Math.abs(x) > touchSlop || Math.abs(y) > touchSlop) {
      moved = true;
    }
    return handleMotion(fingerCount, x, y, vx, vy, downTimeMs, systemTimeMs);
  }

  public boolean onSwipe(int fingerCount, SwipeDirection direction) {
    moved = true;
    return handleSwipe(fingerCount, direction);
  }

  /** Returns true when the touch was a tap that chose an entry. */
  public boolean onTouchState(int fingerCount, boolean down) {
    handleTouchState(fingerCount, down);
    if (down) {
      // Only a single finger taps.
      tapping = fingerCount == 1;
      moved = false;
    } else if (fingerCount == 0 && tapping) {
      tapping = false;
      return !moved && chooseSelected();
    }
    return false;
  }

  /** The menu has one level, so it can always close. */
  public boolean tryClose(GlassActivity activity, boolean animate) {
    return true;
  }

  private boolean chooseSelected() {
    Object selected = getSelectedItem();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (selected != null && child.getTag(R.id.tag_horizontal_scroll_item) == selected) {
        return child.performClick();
      }
    }
    return false;
  }
}
