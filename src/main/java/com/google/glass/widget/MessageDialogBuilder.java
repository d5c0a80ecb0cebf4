package com.google.glass.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;

/**
 * Builder class for {@link MessageDialog}.
 */
public final class MessageDialogBuilder {

  /**
   * This is replaced on every build, so each dialog owns its own params. Setters called after
   * build only affect the next dialog.
   */
  private MessageDialogParams params;
  private final Context context;

  public MessageDialogBuilder(Context context) {
    this.context = context;
    resetParams();
  }

  /**
   * Creates a message dialog using the parameters set in the current dialog builder, and resets the
   * parameters for the next call.
   *
   * @return Newly-created {@link MessageDialog} with the given configuration
   */
  public MessageDialog build() {
    // The reference is kept before resetParams replaces the field.
    MessageDialogParams params = this.params;
    resetParams();
    return new MessageDialog(context, params);
  }

  /**
   * Assigns the dialog box a callback that is told when the dialog is dismissed or cancelled.
   *
   * @param callback The callback implementation
   * @return The message dialog builder with the attached callback
   */
  public MessageDialogBuilder setCallback(final MessageDialogCallback callback) {
    params.callback = callback;
    return this;
  }

  /**
   * Configures the message dialog to dismiss itself automatically after its main content is shown.
   *
   * @param autoDismiss {@code true} to accept automatic dismissal, or {@code false} to disable
   * @return This message dialog builder
   */
  public MessageDialogBuilder setAutoDismiss(boolean autoDismiss) {
    params.autoDismiss = autoDismiss;
    return this;
  }

  /**
   * Configures whether a tap stops the pending operations and lets the callback decide whether the
   * dialog is dismissed.
   *
   * @param dismissOnTap {@code true} to enable this behavior; {@code false} to disable
   * @return This message dialog builder
   */
  public MessageDialogBuilder setDismissOnTap(boolean dismissOnTap) {
    params.dismissOnTap = dismissOnTap;
    return this;
  }

  /**
   * Sets the icon from a drawable resource, using {@link MessageDialogBuilder#setIcon(Drawable)}.
   *
   * @param resId The drawable resource id
   * @return This message dialog builder
   */
  public MessageDialogBuilder setIconRes(int resId) {
    // Resources.getDrawable throws NotFoundException for an unknown id.
    return setIcon(context.getResources().getDrawable(resId));
  }

  /**
   * Sets the icon shown with the title.
   *
   * @param icon The icon to attach to the dialog
   * @return This message dialog builder
   */
  private MessageDialogBuilder setIcon(Drawable icon) {
    params.icon = icon;
    return this;
  }

  /**
   * Sets the image from a drawable resource, using {@link MessageDialogBuilder#setImage(Drawable)}.
   *
   * @param resId The drawable resource id
   * @return This message dialog builder
   */
  public MessageDialogBuilder setImageRes(int resId) {
    return setImage(context.getResources().getDrawable(resId));
  }

  /**
   * Sets the image shown with the message.
   *
   * @param image The image to attach
   * @return This message dialog builder
   */
  private MessageDialogBuilder setImage(Drawable image) {
    params.image = image;
    return this;
  }

  /**
   * Sets the message that a non-expanded dialog shows before its main content.
   *
   * @param message The message referenced by the dialog instance
   * @return The message dialog builder with the attached text
   */
  public MessageDialogBuilder setMessage(CharSequence message) {
    // The message appears only in non-expanded dialogs; an expanded dialog goes straight to the
    // main content.
    params.message = message;
    return this;
  }

  /**
   * Sets the title shown as the main content of the dialog.
   *
   * @param title The title for the dialog
   * @return This message dialog builder
   */
  public MessageDialogBuilder setTitle(CharSequence title) {
    params.title = title;
    return this;
  }

  /**
   * Assigns the dialog box a sound that is played when its main content is shown.
   *
   * @param id The sound identifier that the sound manager will use to produce the sound
   * @param manager The sound manager to use
   * @return The message dialog builder with the associated sound
   */
  public MessageDialogBuilder setSound(SoundId id, SoundManager manager) {
    // Both arguments must be non-null for the sound to play.
    params.soundId = id;
    params.soundManager = manager;
    return this;
  }

  /**
   * Configures whether the dialogs use the expanded layout.
   *
   * @param expanded Whether the dialog is expanded
   * @return The message dialog builder with the specified expanded option
   */
  public MessageDialogBuilder setExpanded(boolean expanded) {
    // Besides choosing the layout, expanded doubles the auto-dismiss delay from 1000 to 2000 ms.
    params.expanded = expanded;
    return this;
  }

  /**
   * Initializes the message dialog with default values.
   */
  private void resetParams() {
    // Fields not set here keep Java defaults: expanded, keepScreenOn and showSliderOnStart are
    // false, and every reference is null.
    params = new MessageDialogParams();
    params.autoDismiss = true;
    params.dismissOnTap = false;
    params.sliderAllowed = true;
    params.cancelable = true;
  }
}
