package com.google.glass.widget;

import android.graphics.drawable.Drawable;

import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;

/**
 * A class holding parameters passed from a {@link MessageDialogBuilder} to a
 * {@link MessageDialog}.
 */
final class MessageDialogParams {
  /**
   * The dialog and its handler share these fields by reference, so the callback can be replaced
   * after build.
   */
  SoundId soundId;
  SoundManager soundManager;
  MessageDialogCallback callback;
  CharSequence title;
  CharSequence subtitle;
  CharSequence message;
  Drawable icon;
  Drawable image;
  boolean expanded;
  boolean dismissOnTap;
  boolean autoDismiss;
  boolean sliderAllowed;
  boolean cancelable;
  boolean showSliderOnStart;
  boolean keepScreenOn;

  /**
   * Checks whether or not the message dialog has content to show before its main content.
   *
   * @return {@code true} if the dialog contains either a message or an image
   */
  final boolean hasContent() {
    // Either one is enough to start the two-stage display in a non-expanded dialog.
    return (message != null) || (image != null);
  }
}
