/*
 * Forwards any dismissal of the given OptionMenuDialog to its controller's onDismissed, ignoring
 * the DialogInterface argument.
 */
package com.google.glass.widget;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

  final OptionMenuDialog dialog;

  DialogDismissListener(OptionMenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    dialog.controller.onDismissed();
  }
}
