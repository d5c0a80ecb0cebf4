package com.google.glass.widget;

/**
 * Allows the client to receive an event when an item is selected in a {@link OptionMenuView}.
 */
public interface ItemSelectionListener {

  /**
   * Fires the event when the item is selected.
   *
   * @param item the item that was selected
   */
  boolean onItemSelected(OptionMenuEntry item);
}
