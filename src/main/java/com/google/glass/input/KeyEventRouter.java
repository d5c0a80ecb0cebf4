package com.google.glass.input;

import android.content.Context;
import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns key presses into {@link InputListener} calls, as the touchpad would make them: the D-pad
 * centre and Enter confirm, the arrows swipe, and down (or Escape) swipes down, which presses back
 * when the listener does not take the swipe.
 */
public final class KeyEventRouter {
    private final InputListener listener;
    /** Keys whose press the listener took, so that their release is taken as well. */
    private final Set<Integer> consumedKeys = new HashSet<Integer>();

    public KeyEventRouter(Context context, InputListener listener) {
        this.listener = listener;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getRepeatCount() > 0) {
            return consumedKeys.contains(keyCode);
        }
        boolean consumed;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                consumed = listener.onConfirm();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                consumed = MotionEventRouter.swipe(listener, 1, SwipeDirection.LEFT);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                consumed = MotionEventRouter.swipe(listener, 1, SwipeDirection.RIGHT);
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                consumed = MotionEventRouter.swipe(listener, 1, SwipeDirection.UP);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_ESCAPE:
                consumed = MotionEventRouter.swipe(listener, 1, SwipeDirection.DOWN);
                break;
            default:
                consumed = false;
        }
        if (consumed) {
            consumedKeys.add(keyCode);
        }
        return consumed;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return consumedKeys.remove(keyCode);
    }
}
