/*
 * Relays an item selection to the dialog's controller and returns the controller's result
 * unchanged.
 */
package com.google.glass.widget;

final class DialogSelectionListener implements ItemSelectionListener {

  final OptionMenuDialog dialog ;

  DialogSelectionListener(OptionMenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onItemSelected(OptionMenuEntry item) {
    return dialog.controller.onItemSelected(item);
  }
}
