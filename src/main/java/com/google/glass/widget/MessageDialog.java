package com.google.glass.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.glass.R;
import com.google.glass.app.GlassApplication;
import com.google.glass.input.InputListener;
import com.google.glass.input.MotionEventRouter;
import com.google.glass.input.SwipeDirection;
import com.google.glass.sound.SoundManager.SoundId;
import com.google.glass.voice.VoiceCommand;

/**
 * A dialog that shows a short message with an optional icon, image and slider, and can dismiss
 * itself after a delay.
 */
public final class MessageDialog extends Dialog implements InputListener {

  /**
   * Handles messages relevant to auto-dismissal and showing the slider.
   */
  private final Handler handler = new MessageHandler(this);

  /**
   * Turns raw motion events into the InputListener calls below; both onTouchEvent and
   * onGenericMotionEvent feed it.
   */
  private final MotionEventRouter inputRouter;

  /**
   * Package-private because MessageHandler reads params.callback when notice 2 is delivered, not
   * when it is posted.
   */
  final MessageDialogParams params;

  MessageDialog(Context context, MessageDialogParams params) {
    // The theme follows params.sliderAllowed: true selects ContextualDialogTheme, false the
    // no-animation variant.
    super(context, getTheme(params.sliderAllowed));
    this.params = params;
    inputRouter = new MotionEventRouter(context, this);
    // The content view must be set before any findViewById call, including the one on the next
    // line and those in the getters.
    setContentView(getLayout(params.expanded));
    findViewById(R.id.ms_dialog).setKeepScreenOn(params.keepScreenOn);
  }

  private static int getTheme(boolean expanded) {
    return expanded ? R.style.ContextualDialogTheme : R.style.ContextualDialogTheme_NoAnimation;
  }

  /**
   * Shows the message and image first, then schedules {@link MessageDialog#refreshContent} to show
   * the main content after a delay.
   */
  private void presentContent() {
    // In the first stage the message uses the label view, the image uses the icon view, and the
    // secondary label is hidden.
    bindContent(params.message, null /* secondaryLabel */, params.image);
    if (hasSlider()) {
      getSlider().setVisibility(View.VISIBLE);
      // The slide lasts 1000 ms, the same as the delay before message 1 swaps in the main content.
      getSlider().startSlide(1000L);
    }
    // While message 1 is queued, the first content is still showing. onCancel and cancel test for
    // it to detect that stage.
    handler.sendMessageDelayed(Message.obtain(handler, 1 /* signal dialog refresh */), 1000L);
  }

  /**
   * Binds content values to the dialog views. A {@code null} value hides the matching view.
   *
   * @param label The label to attach to this dialog
   * @param secondaryLabel The secondary label, used only if the layout has one
   * @param icon The optional icon for this content update
   */
  private void bindContent(CharSequence label, CharSequence secondaryLabel, Drawable icon) {
    if (label != null) {
      getLabel().setText(label);
      getLabel().setVisibility(View.VISIBLE);
    } else {
      getLabel().setVisibility(View.GONE);
    }

    // Only some layouts have secondary_label. When findViewById returns null, this label is left
    // alone.
    if (getSecondaryLabel() != null) {
      if (secondaryLabel != null) {
        getSecondaryLabel().setText(secondaryLabel);
        getSecondaryLabel().setVisibility(View.VISIBLE);
      } else {
        getSecondaryLabel().setVisibility(View.GONE);
      }
    }

    if (icon != null) {
      getIcon().setImageDrawable(icon);
      getIcon().setVisibility(View.VISIBLE);
    } else {
      getIcon().setVisibility(View.GONE);
    }
  }

  private static int getLayout(boolean expanded) {
    return expanded ? R.layout.message_dialog_expanded : R.layout.message_dialog;
  }

  /**
   * Plays the configured sound, shows the main content and, if enabled, schedules the automatic
   * dismissal.
   */
  final void refreshContent() {
    // Both a sound id and a manager are required; if either is null, nothing plays.
    if ((params.soundId != null) && (params.soundManager != null)) {
      params.soundManager.playSound(params.soundId);
    }

    bindContent(params.title, params.subtitle, params.icon);

    if (hasSlider()) {
      // Unless showSliderOnStart is set, the slider started in presentContent is hidden when the
      // main content appears.
      if (params.showSliderOnStart) {
        getSlider().setVisibility(View.VISIBLE);
        getSlider().startSlide();
      } else {
        getSlider().setVisibility(View.GONE);
      }
    }

    if (params.autoDismiss) {
      // The delay counts from refreshContent. A non-expanded dialog with a message therefore shows
      // 1000 ms of message and 1000 ms of main content before closing.
      long delay = params.expanded ? 2000 : 1000;
      // Message 0 calls dismiss(), which posts notice 2 with arg1 0, so the callback gets
      // onCancelled.
      handler.sendMessageDelayed(Message.obtain(handler, 0 /* signal dialog dismiss */), delay);
    }
  }

  /**
   * Removes any pending refresh and dismiss messages from the handler.
   */
  private void cancelPending() {
    // Message 2 is not removed here, so a queued callback notice is still delivered.
    handler.removeMessages(0);
    handler.removeMessages(1);
  }

  private TextView getLabel() {
    return (TextView) findViewById(R.id.label);
  }

  private TextView getSecondaryLabel() {
    return ((TextView) findViewById(R.id.secondary_label));
  }

  private ImageView getIcon() {
    return (ImageView) findViewById(R.id.icon);
  }

  /**
   * Returns null when the layout has no slider; callers check hasSlider first.
   */
  private SliderView getSlider() {
    return (SliderView) findViewById(R.id.slider);
  }

  /**
   * Checks if the layout of this dialog contains a slider.
   *
   * @return {@code true} if the slider view exists, and {@code false} otherwise
   */
  private boolean hasSlider() {
    return getSlider() != null;
  }

  public void setCallback(MessageDialogCallback callback) {
    // This writes into the shared params. A callback set after dismissal still receives a notice 2
    // that is already queued.
    this.params.callback = callback;
  }

  @Override
  public boolean onScalar(double distance) {
    return false;
  }

  @Override
  public boolean onPointerMove(float pitch, float yaw) {
    return false;
  }

  @Override
  public boolean onPointerCount(int count) {
    return false;
  }

  @Override
  public boolean onTouchSample(
      int index,
      float x,
      float y,
      float pressure,
      float size,
      int historySize,
      int eventTimeMillis) {
    return false;
  }

  @Override
  public boolean onCancel() {
    if (params.dismissOnTap) {
      // If dismissal on tap is enabled, end all pending operations.
      cancelPending();
      // super.dismiss skips this class's dismiss(), so no notice 2 is posted and the callback gets
      // neither onConfirmed nor onCancelled.
      if ((params.callback != null) && params.callback.shouldDismiss()) {
        super.dismiss();
      }
      return true;
    } else {
      // A tap ends the first stage early. The queued refresh is removed first so that only one
      // refresh runs.
      if (handler.hasMessages(1)) {
        // If the dialog contains old content, refresh the dialog now.
        handler.removeMessages(1);
        handler.sendMessage(Message.obtain(handler, 1));
      }
      // Pass the tap event to the underlying dialog.
      return false;
    }
  }

  @Override
  public boolean onConfirm() {
    return false;
  }

  @Override
  public void dismiss() {
    // Pending work is cleared first so that a queued refresh or dismiss cannot run after the
    // dialog closes.
    cancelPending();
    // Inform the handler that the dialog was dismissed.
    handler.sendMessage(Message.obtain(handler, 2, 0, 0));
    super.dismiss();
  }

  @Override
  public void cancel() {
    // Uses the application's sound manager, not params.soundManager.
    GlassApplication.from(getContext())
        .getSoundManager()
        .playSound(SoundId.DISMISS);

    // Preserve flag for the handler to check exiting state.
    boolean wasPending = handler.hasMessages(1);
    // wasPending has to be read before this call clears message 1. True means the user cancelled
    // during the first stage, which leads to onConfirmed.
    cancelPending();

    // Inform the handler that the user cancelled the dialog.
    handler.sendMessage(Message.obtain(handler, 2, 1, wasPending ? 1 : 0));
    // super.dismiss is used because this.dismiss would post a second notice 2 and also report
    // onCancelled.
    super.dismiss();
  }

  @Override
  public boolean onSwipe(int keyCode, SwipeDirection direction) {
    return false;
  }

  @Override
  public boolean onTouchState(int fingerCount, boolean pinchDetected) {
    return false;
  }

  @Override
  public void onInputEnabled() {}

  @Override
  public void onInputDisabled() {}

  @Override
  public boolean onVoiceResult(VoiceCommand command) {
    return false;
  }

  @Override
  protected void onStart() {
    super.onStart();

    setCancelable(params.cancelable);

    // Expanded dialogs skip the first stage even when a message or image is set.
    if (params.hasContent() && !params.expanded) {
      // Show the message first, then the main content.
      presentContent();
    } else {
      // Show the main content right away.
      refreshContent();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    // Stops a queued refresh or dismiss from touching views after the window is gone.
    cancelPending();
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return onGenericMotionEvent(event);
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    inputRouter.onMotionEvent(event);
    // Always consumed, so Dialog's default motion handling never sees these events.
    return true;
  }

  @Override
  public boolean onAudioData(byte[] buffer, int offset, int length) {
    return false;
  }

  @Override
  public boolean onAudioRecorded(byte[] buffer, int offset, int length) {
    return false;
  }
}
