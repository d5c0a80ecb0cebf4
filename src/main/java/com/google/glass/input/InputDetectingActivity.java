/*
 * Base activity that sends touch, generic motion and key events through a MotionEventRouter and a
 * KeyEventRouter, with itself as the InputListener. Every listener callback defaults to "not
 * handled". onCreate builds the routers and the ScrollListener, and later lifecycle and input
 * methods rely on them. onResume starts scrolling when isScrollEnabled allows it and registers a
 * long-tap broadcast receiver. onPause reverses both and turns voice off unless voiceReleased is
 * set. Subclasses change behaviour by overriding the input callbacks and the allowsBackExit,
 * allowsLongTap and isScrollEnabled hooks.
 */
package com.google.glass.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.glass.net.NetworkMonitor;
import com.google.glass.util.SafeBroadcastReceiver;
import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;

/**
 * A common base class for {@code Activity}s that receive and handle touchpad, key and voice input.
 */
public abstract class InputDetectingActivity extends Activity implements InputListener {

    private ScrollListener scrollListener;
    private MotionEventRouter genericMotionHandler;
    private KeyEventRouter keyHandler;
    private boolean voiceReleased;
    /**
     * Receiver for ordered broadcasts. When the activity disallows long taps, it sets result code
     * -1 and aborts the broadcast so later receivers never get it. It is registered only between
     * onResume and onPause.
     */
    private final SafeBroadcastReceiver longTapReceiver = new SafeBroadcastReceiver() {
        @Override
        protected final String getTag() {
            return InputDetectingActivity.this.getLogTag() + "/longPressInterceptor";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.google.glass.action.LONG_TAP".equals(intent.getAction()))
                if (!InputDetectingActivity.this.allowsLongTap()) {
                    setResultCode(-1);
                    abortBroadcast();
                }
        }
    };

    @Override
    public boolean onScalar(double scalar) {
        return false;
    }

    @Override
    public boolean onAudioData(byte[] buffer, int offset, int size) {
        return false;
    }

    @Override
    public boolean onAudioRecorded(byte[] buffer, int offset, int size) {
        return false;
    }

    @Override
    public boolean onCancel() {
        return false;
    }

    @Override
    public boolean onConfirm() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch goes to the motion router first. With the default onGenericMotionEvent, which
        // returns true, super.dispatchTouchEvent is never reached.
        boolean consumed = onGenericMotionEvent(event);
        if (!consumed) consumed = super.dispatchTouchEvent(event);
        return consumed;
    }

    public boolean isMenuOpen() {
        return false;
    }

    public boolean onDismiss(DismissAction dismissAction) {
        return false;
    }

    @Override
    public boolean onPointerCount(int pointerCount) {
        return false;
    }

    @Override
    public boolean onPointerMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onSwipe(int pointerCount, SwipeDirection direction) {
        return false;
    }

    @Override
    public boolean onTouchSample(int pointerIndex, float x, float y, float deltaX, float deltaY, int yDelta, int xDelta) {
        return false;
    }

    @Override
    public boolean onTouchState(int pointerCount, boolean down) {
        return false;
    }

    @Override
    public void onInputDisabled() {
    }

    protected void onBackDismissed() {
    }

    @Override
    public boolean onVoiceResult(VoiceCommand voiceCommand) {
        return false;
    }

    /**
     * Runs when input becomes available: it refreshes network state, resets scroll state and
     * re-applies the default voice config, which is OFF. scrollListener must already exist, so
     * this depends on onCreate having run.
     */
    @Override
    public void onInputEnabled() {
        String tag = getLogTag();
        NetworkMonitor.refresh();
        resetScrollState();
        applyVoiceConfig(defaultVoiceConfig());
    }

    public final String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * Back becomes a SWIPE_DOWN dismiss and super.onBackPressed is not called. With the default
     * onDismiss, back therefore leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        onDismiss(DismissAction.SWIPE_DOWN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getLogTag();
        String hash = identityHash();
        String message = "onCreate(" + savedInstanceState + "): " + hash;

        // Each helper takes this activity as both context and listener. onKeyDown, onKeyUp,
        // onPause, onResume and onInputEnabled use these helpers without null checks, so they must
        // be built here first.
        scrollListener = new ScrollListener(this, this);
        genericMotionHandler = new MotionEventRouter(this, this);
        keyHandler = new KeyEventRouter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        String tag = getLogTag();
        String hash = identityHash();
        String message = "onDestroy: " + hash;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Reports the event as handled whether or not the router exists or acts on it.
        if (genericMotionHandler != null) genericMotionHandler.onMotionEvent(event);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean dispatched;
        // On the first press of the camera key only: if back exit is disallowed, onBackDismissed
        // takes it. Otherwise an open menu swallows it. Repeats and all other cases go to
        // keyHandler.
        if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            if (event.getRepeatCount() == 0) {
                if (!allowsBackExit()) {
                    onBackDismissed();
                    return true;
                } else if (isMenuOpen()) return true;
            }
        }
        // The key router gets the key first, and the platform default runs only if the router does
        // not handle it.
        dispatched = keyHandler.onKeyDown(keyCode, event);
        if (!dispatched) dispatched = super.onKeyDown(keyCode, event);
        return dispatched;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean dispatched = keyHandler.onKeyUp(keyCode, event);
        if (!dispatched) dispatched = super.onKeyUp(keyCode, event);
        return dispatched;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String tag = getLogTag();
        String message = "onNewIntent(" + intent + "): " + identityHash();
    }

    @Override
    protected void onPause() {
        super.onPause();
        String tag = getLogTag();
        String message = "onPause: " + identityHash();
        // Voice turns off on pause unless released. onResume clears the flag again.
        if (!voiceReleased) applyVoiceConfig(VoiceConfig.OFF);
        stopScrolling();
        unregisterLongTapReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String tag = getLogTag();
        String message = "onResume: " + identityHash();
        voiceReleased = false;
        startScrolling();
        registerLongTapReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        String tag = getLogTag();
        String message = "onStart: " + identityHash();
    }

    @Override
    protected void onStop() {
        super.onStop();
        String tag = getLogTag();
        String message = "onStop: " + identityHash();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onGenericMotionEvent(event);
    }

    /**
     * Checked on the first camera-key press. Returning false sends that press to onBackDismissed
     * instead of the key router.
     */
    public boolean allowsBackExit() {
        return true;
    }

    /**
     * Consulted on each long-tap broadcast. Returning false swallows the broadcast.
     */
    protected boolean allowsLongTap() {
        return true;
    }

    /**
     * Read separately in onResume and onPause. If the answer changes in between, start and stop
     * calls will not pair up.
     */
    protected boolean isScrollEnabled() {
        return true;
    }

    private static VoiceConfig defaultVoiceConfig() {
        return VoiceConfig.OFF;
    }

    /**
     * Hex identity hash that tells instances apart in lifecycle messages.
     */
    private String identityHash() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    private void registerLongTapReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.google.glass.action.LONG_TAP");
        // Priority 1 puts this receiver ahead of receivers at the default priority 0, so it can
        // abort the broadcast before they run.
        intentFilter.setPriority(1);
        longTapReceiver.register(this, intentFilter);
    }

    private void unregisterLongTapReceiver() {
        longTapReceiver.unregister(this);
    }

    private void startScrolling() {
        if (isScrollEnabled()) scrollListener.start();
    }

    private void stopScrolling() {
        if (isScrollEnabled()) scrollListener.stop();
    }

    private void resetScrollState() {
        scrollListener.reset();
    }

    private void applyVoiceConfig(VoiceConfig config) {
        scrollListener.setVoiceConfig(config);
    }
}
