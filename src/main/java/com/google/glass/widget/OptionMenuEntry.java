/*
 * Menu entry that keeps its items keyed by their own ids, one of which is selected and returned by
 * getSelectedItem. It also holds flags, a tip, a callback and data.
 */
package com.google.glass.widget;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Entry for a {@link OptionMenuDialog}.
 */
public final class OptionMenuEntry {

  private OptionMenuCallback callback;

  /**
   * Explicitly tells whether or not this option is enabled.
   */
  private boolean enabled;
  private String tip;
  final int id;
  private final SparseArray<MenuItemData> items;
  private int selectedId;
  private boolean highlighted;
  boolean visible;
  private Object data;

  OptionMenuEntry(int id) {
    enabled = true;
    visible = true;
    data = null;
    // -1 means nothing is selected yet; getSelectedItem then looks up key -1 and gets null unless
    // an item has that id.
    selectedId = -1;
    this.id = id;
    items = new SparseArray<MenuItemData>();
  }

  OptionMenuEntry(int id, CharSequence label, Drawable image) {
    this(id);
    // The initial item shares the entry's id and becomes the selection.
    items.put(id, new MenuItemData(id, label, image));
    selectedId = id;
  }

  public int getId() {
    return id;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void addItem(MenuItemData item) {
    // An item with an id already present replaces the old one, and only the first item added to an
    // empty selection becomes selected.
    items.put(item.getId(), item);
    if (selectedId == -1) {
      selectedId = item.getId();
    }
  }

  public void setCallback(OptionMenuCallback callback) {
    this.callback = callback;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setTip(String tip) {
    this.tip = tip;
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isVisible() {
    return visible;
  }

  public String getTip() {
    return tip;
  }

  public MenuItemData getSelectedItem() {
    return items.get(selectedId);
  }
}
