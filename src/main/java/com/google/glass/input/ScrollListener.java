/*
 * Between start and stop, turns rotation-sensor events into pitch and yaw relative to a remembered
 * reference, and passes voice commands and audio to the same InputListener. start registers the
 * sensor and applies the voice config; stop unregisters and disconnects the voice service. The
 * service arrives asynchronously through onServiceConnected, so the config is sent both there and
 * in applyVoiceConfig. The bound flag covers the gap before connection, so a pending bind is
 * neither repeated nor left without an unbind.
 */
package com.google.glass.input;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.google.glass.voice.VoiceCommand;
import com.google.glass.voice.VoiceConfig;
import com.google.glass.voice.VoiceListener;
import com.google.glass.voice.VoiceService;

/**
 * Feeds an {@link InputListener} with the input that does not come as view events, while started:
 * head movement from the rotation sensor, as pitch and yaw in radians from where the head was at
 * the start or the last reset ({@code onPointerMove}), and, unless the voice config is OFF, the
 * voice commands and audio of the {@link VoiceService}.
 */
public final class ScrollListener implements SensorEventListener, ServiceConnection, VoiceListener {
    private final Context context;
    private final InputListener listener;
    private final SensorManager sensorManager;
    /**
     * Reused on every sensor event: a 3x3 rotation matrix and azimuth, pitch and roll in radians.
     */
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    private boolean started;
    private boolean hasReference;
    private float referencePitch;
    private float referenceYaw;
    private VoiceConfig voiceConfig = VoiceConfig.OFF;
    private VoiceService voiceService;
    /**
     * Set from bindService's result and cleared only in disconnectVoice; it, not voiceService,
     * decides whether to unbind, since the service may not have connected yet.
     */
    private boolean bound;

    public ScrollListener(Context context, InputListener listener) {
        this.context = context;
        this.listener = listener;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        // The first sensor event after each start becomes the origin, so its onPointerMove reports
        // 0, 0.
        hasReference = false;
        Sensor sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // With no sensor service or no rotation sensor, no pointer moves are reported, but voice
        // still works.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        applyVoiceConfig();
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        disconnectVoice();
    }

    /** The next head position becomes the new origin. */
    public void reset() {
        hasReference = false;
    }

    public void setVoiceConfig(VoiceConfig config) {
        voiceConfig = config;
        if (started) {
            applyVoiceConfig();
        }
    }

    private void applyVoiceConfig() {
        if (voiceConfig == VoiceConfig.OFF) {
            disconnectVoice();
        } else if (voiceService != null) {
            voiceService.setConfig(voiceConfig, true);
        } else if (!bound) {
            // If binding fails, bound stays false and the next applyVoiceConfig tries again.
            bound = context.bindService(new Intent(context, VoiceService.class), this,
                    Context.BIND_AUTO_CREATE);
        }
    }

    private void disconnectVoice() {
        if (voiceService != null) {
            // Detaching the listener stops commands from reaching the InputListener after stop or
            // after the config turns OFF.
            voiceService.setListener(null);
            voiceService = null;
        }
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        voiceService = ((VoiceService.LocalBinder) binder).getService();
        voiceService.setListener(this);
        // Sends whatever config is current when the connection completes, including any change
        // made while binding was pending.
        voiceService.setConfig(voiceConfig, true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // bound stays true: the binding is still active, and the system calls onServiceConnected
        // again if the service restarts.
        voiceService = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // Azimuth serves as yaw; for example, a reference yaw of 0.5 and a current 0.7 give a yaw
        // of 0.2.
        float yaw = orientation[0];
        float pitch = orientation[1];
        if (!hasReference) {
            referenceYaw = yaw;
            referencePitch = pitch;
            hasReference = true;
        }
        listener.onPointerMove(pitch - referencePitch, yaw - referenceYaw);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onCommand(VoiceCommand command) {
        listener.onVoiceResult(command);
    }

    @Override
    public void onAudioData(byte[] buf, int offset, int length) {
        listener.onAudioData(buf, offset, length);
    }

    @Override
    public void onListeningStarted() {
    }

    @Override
    public void onSoundLevel(double soundLevel) {
    }

    @Override
    public void onListeningStopped() {
    }
}
