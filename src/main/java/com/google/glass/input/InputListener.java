package com.google.glass.input;

import com.google.glass.voice.VoiceCommand;

/**
 * Listener for input detected by the touchpad, keys and microphone.
 */
public interface InputListener {

    /**
     * Audio data is available.
     */
    boolean onAudioData(byte[] buffer, int offset, int size);

    /**
     * Audio data has been recorded.
     */
    boolean onAudioRecorded(byte[] buffer, int offset, int size);

    boolean onCancel();

    boolean onConfirm();

    /**
     * InputDetectingActivity resets scroll state and turns voice off here.
     */
    void onInputEnabled();

    void onInputDisabled();

    boolean onPointerMove(float x, float y);

    boolean onScalar(double value);

    boolean onPointerCount(int pointerCount);

    boolean onVoiceResult(VoiceCommand voiceCommand);

    boolean onSwipe(int fingerCount, SwipeDirection direction);

    /**
     * A touch sample has been recorded by the touchpad.
     */
    boolean onTouchSample(int fingerCount, float x, float y, float vx, float vy,
                          int downTimeMs, int systemTimeMs);

    /**
     * The number of fingers on the touchpad has changed.
     *
     * @param fingerCount the number of fingers currently down
     * @param direction true if a finger went down
     */
    boolean onTouchState(int fingerCount, boolean direction);

    /**
     * Says how a dismissal was triggered. InputDetectingActivity maps a back press to SWIPE_DOWN.
     */
    enum DismissAction {
        SWIPE_DOWN,
        NUDGE,
        OPTION_ITEM
    }
}
