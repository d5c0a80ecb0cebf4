package com.google.glass.voice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Listens to the microphone with the recognizer of its voice configuration and hands the commands
 * that it recognizes, and the audio, to its listener. Clients bind to it and set their
 * configuration; until one does, it listens with {@link VoiceConfig#DEFAULT}.
 */
public class VoiceService extends Service {

  static final String TAG = VoiceService.class.getSimpleName();

  /** The audio that the recognizer takes: 16 kHz, 16-bit mono PCM. */
  private static final int SAMPLE_RATE = 16000;

  /** The configuration that a client set; unset while the service falls back to the default. */
  static final class ConfigState {
    VoiceConfig config;

    boolean isSet() {
      return config != null;
    }
  }

  /** Hands the service to clients in this process. */
  public final class LocalBinder extends Binder {
    public VoiceService getService() {
      return VoiceService.this;
    }
  }

  final ConfigState configState = new ConfigState();
  volatile VoiceListener listener;
  private final Handler handler = new VoiceServiceHandler(this);
  private final List<VoiceCommand> queuedCommands = new ArrayList<VoiceCommand>();
  private volatile VoiceRecognizer recognizer;
  private Thread captureThread;

  /** The commands that the device itself registered. */
  static Collection getDeviceRequests(Context context) {
    List<VoiceCommand> commands = new ArrayList<VoiceCommand>(VoiceCommand.ALL_COMMANDS);
    commands.removeAll(VoiceCommand.FREEFORM_COMMANDS);
    return commands;
  }

  /** The commands that hand what follows them to a service: the freeform ones. */
  static Collection getServiceRequests(Context context) {
    return VoiceCommand.FREEFORM_COMMANDS;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    handler.sendEmptyMessage(0);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new LocalBinder();
  }

  @Override
  public void onDestroy() {
    stopListening();
    super.onDestroy();
  }

  /** Attaches the listener (null detaches it) and hands it the commands that waited for one. */
  public void setListener(VoiceListener newListener) {
    listener = newListener;
    if (newListener != null) {
      for (VoiceCommand command : queuedCommands) {
        newListener.onCommand(command);
      }
      queuedCommands.clear();
    }
  }

  void queueCommand(VoiceCommand command) {
    queuedCommands.add(command);
  }

  /**
   * Listens with {@code config} from now on. A client's configuration is kept as set; the default
   * that the service falls back to is not.
   */
  public void setConfig(VoiceConfig config, boolean setByClient) {
    if (setByClient) {
      configState.config = config;
    }
    stopListening();
    VoiceRecognizer newRecognizer = config.createRecognizer(this);
    if (newRecognizer != null) {
      startListening(newRecognizer);
    }
  }

  private void startListening(VoiceRecognizer newRecognizer) {
    newRecognizer.start();
    recognizer = newRecognizer;
    captureThread = new Thread(() -> capture(newRecognizer), TAG);
    captureThread.start();
    VoiceListener current = listener;
    if (current != null) {
      current.onListeningStarted();
    }
  }

  private void stopListening() {
    VoiceRecognizer current = recognizer;
    if (current == null) {
      return;
    }
    recognizer = null;
    captureThread.interrupt();
    try {
      captureThread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    current.stop();
    VoiceListener currentListener = listener;
    if (currentListener != null) {
      currentListener.onListeningStopped();
    }
  }

  /** Reads the microphone until {@code active} is no longer the service's recognizer. */
  private void capture(VoiceRecognizer active) {
    int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
    AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE,
        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
    try {
      record.startRecording();
      byte[] buffer = new byte[size];
      long startTime = SystemClock.elapsedRealtime();
      long bytesRead = 0;
      while (recognizer == active && !Thread.currentThread().isInterrupted()) {
        int read = record.read(buffer, 0, buffer.length);
        if (read < 0) {
          Log.e(TAG, "Microphone read failed: " + read);
          return;
        }
        // 2 bytes a sample, 16 samples a millisecond.
        long time = startTime + bytesRead / (2 * SAMPLE_RATE / 1000);
        bytesRead += read;
        onAudio(active, Arrays.copyOf(buffer, read), time);
      }
    } finally {
      record.release();
    }
  }

  private void onAudio(VoiceRecognizer active, byte[] audio, long time) {
    VoiceCommandRecognitionResult result = active.recognize(ByteBuffer.wrap(audio), time);
    if (result != null) {
      handler.post(new CommandDispatchRunnable(this, result.getRecognizedCommand()));
    }
    handler.obtainMessage(1, 0, audio.length, audio).sendToTarget();
  }
}
