/*
 * Dialog that shows an OptionMenuView with a SliderView attached to it and routes glass input into
 * the menu. Raw motion events go through a MotionEventRouter and keys through a KeyEventRouter,
 * and both are given this dialog as their listener. Selections and dismissals reach the
 * OptionMenuController through small listener objects. The camera key and the cancel gesture let
 * the controller or the menu view decide whether to go back or close.
 */
package com.google.glass.widget;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.glass.R;
import com.google.glass.app.GlassActivity;
import com.google.glass.input.InputListener;
import com.google.glass.input.KeyEventRouter;
import com.google.glass.input.MotionEventRouter;
import com.google.glass.input.SwipeDirection;
import com.google.glass.sound.SoundManager;
import com.google.glass.sound.SoundManager.SoundId;
import com.google.glass.util.SwipeUtils;
import com.google.glass.voice.VoiceCommand;

/**
 * Presents the Options menu in a dialog box.
 */
public final class OptionMenuDialog extends Dialog implements InputListener {

  private final GlassActivity activity;
  private final SoundManager soundManager;

  final OptionMenuController controller;

  private final OptionMenuView optionMenuView;

  private final SliderView slider;

  private final MotionEventRouter motionRouter;

  private final KeyEventRouter keyRouter;

  /**
   * Constructs the dialog for displaying menu options.
   *
   * @param activity the Activity that this dialog is running within
   * @param soundManager The SoundManager used to play the dismiss sound
   */
  public OptionMenuDialog(
      GlassActivity activity,
      SoundManager soundManager,
      OptionMenuController controller) {
    super(activity, R.style.ContextualDialogTheme);
    this.activity = activity;
    this.soundManager = soundManager;
    this.controller = controller;
    // Both routers are given this dialog as their listener.
    motionRouter = new MotionEventRouter(getContext(), this);
    keyRouter = new KeyEventRouter(getContext(), this);
    setContentView(R.layout.option_menu_dialog);
    slider = (SliderView) findViewById(R.id.slider);
    optionMenuView = (OptionMenuView) findViewById(R.id.options);
    // The views are looked up only after setContentView, so the menu and slider exist before the
    // listener and the slider link are attached.
    optionMenuView.reset();
    optionMenuView.setListener(new DialogSelectionListener(this));
    slider.setScrollView(optionMenuView);
    // Each dismissal of the dialog reaches controller.onDismissed through this listener.
    setOnDismissListener(new DialogDismissListener(this));
  }

  private boolean handleBackKey() {
    return controller.onBackPressed();
  }

  /**
   * Sets the {@link OptionMenu} shown by this dialog and selects its first entry.
   *
   * @param optionMenu the {@link OptionMenu} to show
   * @return the {@link OptionMenuDialog} instance
   */
  public OptionMenuDialog setOptionMenu(OptionMenu optionMenu) {
    optionMenuView.setOptionMenu(optionMenu);
    // Selection always starts at position 0, and the slider count follows the menu's full entry
    // count.
    optionMenuView.setSelection(0, false);
    slider.setCount(optionMenu.getCount());
    return this;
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
  public boolean onTouchSample(int pointerId, float relPosition, float absPosition,
      float fingerWidth, float fingerPressure, int eventHistory, int time) {
    optionMenuView.onTouchSample(
        pointerId, relPosition, absPosition, fingerWidth, fingerPressure, eventHistory, time);
    // Touch samples are always consumed after being forwarded to the menu view.
    return true;
  }

  @Override
  public boolean onSwipe(int keyCode, SwipeDirection direction) {
    // An upward swipe is handled through SwipeUtils and consumed; other directions go to the menu
    // view but return false, leaving them unconsumed.
    if (direction == SwipeDirection.UP) {
      SwipeUtils.handleSwipe(optionMenuView, SwipeDirection.UP);
      return true;
    } else {
      optionMenuView.onSwipe(keyCode, direction);
      return false;
    }
  }

  @Override
  public boolean onTouchState(int fingerCount, boolean pinchDetected) {
    return optionMenuView.onTouchState(fingerCount, pinchDetected);
  }

  @Override
  public void onInputEnabled() {
  }

  @Override
  public void onInputDisabled() {
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    // Every motion event is consumed here, and onTouchEvent delegates to this method too.
    motionRouter.onMotionEvent(event);
    return true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return onGenericMotionEvent(event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first press of the camera key acts, and repeats fall through to the key router.
    // Without a previous menu the controller goes back; otherwise onBackPressed decides, and a
    // false result falls through.
    if ((keyCode == KeyEvent.KEYCODE_CAMERA) && (event.getRepeatCount() == 0)) {
      if (!controller.hasPreviousMenu()) {
        controller.goBack();
        return true;
      }
      if (handleBackKey()) {
        return true;
      }
    }
    // Pass all other keys to the KeyEventRouter.
    return keyRouter.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return keyRouter.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
  }

  @Override
  public boolean onCancel() {
    // If the menu view agrees to close, the dialog dismisses itself; otherwise the controller goes
    // back. The cancel is consumed either way.
    if (optionMenuView.tryClose(activity, false)) {
      dismiss();
    } else {
      controller.goBack();
    }
    return true;
  }

  @Override
  public boolean onConfirm() {
    return false;
  }

  @Override
  public boolean onAudioData(byte[] buffer, int offset, int length) {
    return false;
  }

  @Override
  public boolean onVoiceResult(VoiceCommand command) {
    return false;
  }

  @Override
  public void dismiss() {
    // The isShowing guard keeps the dismiss sound from playing for a dialog that is not showing.
    if (isShowing()) {
      soundManager.playSound(SoundId.DISMISS);
      super.dismiss();
    }
  }

  @Override
  public void hide() {
    // The Option Menu should never be hidden.
  }

  @Override
  public void show() {
    // A dialog that is already showing is not shown again.
    if (!isShowing()) {
      super.show();
    }
  }

  @Override
  public boolean onAudioRecorded(byte[] audioBuffer, int offset, int length) {
    return false;
  }
}
