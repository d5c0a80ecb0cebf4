package com.google.glass.widget;

/**
 * Controller for {@link OptionMenuDialog} that receives the user events of the dialog.
 */
public interface OptionMenuController {

  /**
   * Called when an item was selected by the user.
   *
   * @param item the entry that was selected
   */
  boolean onItemSelected(OptionMenuEntry item);

  /**
   * Called when the menu dialog was dismissed.
   */
  void onDismissed();

  /**
   * Checked when the camera key is pressed; if {@code false}, {@link #goBack()} is called.
   */
  boolean hasPreviousMenu();

  /**
   * Called when the camera key is pressed and {@link #hasPreviousMenu()} is {@code true}.
   */
  boolean onBackPressed();

  /**
   * Called when the dialog should go back.
   */
  void goBack();
}
