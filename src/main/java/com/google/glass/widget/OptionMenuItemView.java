package com.google.glass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.glass.R;

/**
 * Shows one entry of an option menu: its icon, label and tip. A click chooses the entry.
 */
public class OptionMenuItemView extends FrameLayout {
  private ItemSelectionListener listener;

  public OptionMenuItemView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.option_menu_item, this);
    setFocusable(true);
  }

  public void setListener(ItemSelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean performClick() {
    super.performClick();
    OptionMenuEntry entry = (OptionMenuEntry) getTag(R.id.tag_horizontal_scroll_item);
    return listener != null && entry != null && listener.onItemSelected(entry);
  }
}
