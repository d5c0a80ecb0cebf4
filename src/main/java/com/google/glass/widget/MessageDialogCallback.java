package com.google.glass.widget;

/**
 * Callback interface told about the end of a {@link MessageDialog}.
 */
public interface MessageDialogCallback {
  /**
   * Invoked when the dialog is cancelled while its first content is still showing.
   */
  void onConfirmed();

  /**
   * Invoked on tap when dismissal on tap is enabled.
   *
   * @return {@code true} if the dialog should be dismissed, {@code false} otherwise
   */
  boolean shouldDismiss();

  /**
   * Invoked when the dialog is dismissed or cancelled in any other case.
   */
  void onCancelled();
}
