/*
 * Performs a MessageDialog's queued work by message code: 0 dismisses, 1 shows the main content,
 * and 2 reports the end to the dialog's callback.
 */
package com.google.glass.widget;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
  final MessageDialog dialog;

  MessageHandler(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.refreshContent();
        break;
      case 2:
        if (dialog.params.callback != null) {
          boolean dismissedManually = msg.arg1 == 1;
          boolean wasPending = msg.arg2 == 1;
          // Only cancel sets arg1 to 1; together with a refresh that was still pending, that
          // counts as confirmation.
          if (dismissedManually && wasPending) {
            dialog.params.callback.onConfirmed();
          } else {
            dialog.params.callback.onCancelled();
          }
        }
        break;
      default:
    }
  }
}
