package com.google.glass.widget;

/**
 * A convenience implementation of {@link MessageDialogCallback} that does nothing and keeps the
 * dialog open on tap. Subclasses override the methods they need.
 */
public class DefaultMessageDialogCallback implements MessageDialogCallback {
  /**
   * Keeps the dialog open.
   *
   * @return {@code false}
   */
  @Override
  public boolean shouldDismiss() {
    // With dismissOnTap enabled, a tap only cancels the pending refresh and dismiss, and the
    // dialog stays open.
    return false;
  }

  @Override
  public void onConfirmed() {
    // Do nothing by default.
  }

  @Override
  public void onCancelled() {
    // Do nothing by default.
  }
}
