/*
 * Runs VoiceService with a shadowed microphone whose bytes are the text of a phrase, and checks
 * which commands reach a recording listener. The default configuration finds the hot word and a
 * following device command, a client configuration replaces it, and OFF stops recognition. Each
 * test builds the service, sets the listener, feeds speech, then polls while idling the main
 * looper so posted callbacks run.
 */
package com.google.glass.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecognitionTest {

  /** Notes the commands that the service hands on. */
  static final class RecordingListener implements VoiceListener {
    /**
     * Commands in order of arrival; the other callbacks are ignored.
     */
    final List<VoiceCommand> commands = new ArrayList<VoiceCommand>();

    @Override
    public void onListeningStarted() {
    }

    @Override
    public void onSoundLevel(double soundLevel) {
    }

    @Override
    public void onCommand(VoiceCommand command) {
      commands.add(command);
    }

    @Override
    public void onAudioData(byte[] buf, int offset, int length) {
    }

    @Override
    public void onListeningStopped() {
    }
  }

  /** The microphone says {@code speech} once, then stays silent. */
  private static void speak(String speech) {
    byte[] audio = speech.getBytes(StandardCharsets.ISO_8859_1);
    // A one-element array, so the anonymous source can advance the read position it captures.
    int[] position = new int[1];
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
        // Hands out at most size bytes of what is left: a 10-byte phrase read 4 at a time gives 4,
        // 4, 2, then 0 from then on.
        int count = Math.min(size, audio.length - position[0]);
        if (count <= 0) {
          try {
            // Once the phrase is used up, each read sleeps briefly and returns 0, so the recording
            // thread waits instead of spinning.
            Thread.sleep(5);
          } catch (InterruptedException e) {
            // Restores the interrupt flag so the recording thread can still see that it was
            // interrupted.
            Thread.currentThread().interrupt();
          }
          return 0;
        }
        System.arraycopy(audio, position[0], buffer, offset, count);
        position[0] += count;
        return count;
      }
    });
  }

  private ServiceController<VoiceService> controller;

  @After
  public void tearDown() {
    controller.destroy();
    // Clearing the source keeps one test's speech from reaching the next.
    ShadowAudioRecord.clearSource();
  }

  /** Waits up to {@code maxMs} for the listener to have {@code count} commands. */
  private static void awaitCommands(RecordingListener listener, int count, int maxMs)
      throws InterruptedException {
    // Runs at most maxMs / 10 rounds, 500 for 5000, and returns without failing; the assertion
    // after it decides.
    for (int i = 0; i < maxMs / 10 && listener.commands.size() < count; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theDefaultConfigRecognizesADeviceCommand() throws Exception {
    speak("mumble mumble ok glass mumble get directions to");
    controller = Robolectric.buildService(VoiceService.class).create();
    RecordingListener listener = new RecordingListener();
    controller.get().setListener(listener);

    awaitCommands(listener, 2, 5000);

    assertEquals(List.of(VoiceCommand.OK_GLASS, VoiceCommand.GET_DIRECTIONS), listener.commands);
  }

  @Test
  public void aClientConfigReplacesTheDefaultAndOffStopsListening() throws Exception {
    controller = Robolectric.buildService(VoiceService.class).create();
    RecordingListener listener = new RecordingListener();
    VoiceService service = controller.get();
    service.setListener(listener);
    // Only the service's (freeform) commands; the microphone speaks once they are in place.
    service.setConfig(new ServiceListVoiceConfig(null, null, "service.grammar", null), true);
    speak("take a note ok glass");

    awaitCommands(listener, 1, 5000);
    assertEquals(List.of(VoiceCommand.TAKE_NOTE), listener.commands);

    service.setConfig(VoiceConfig.OFF, true);
    speak("take a note");
    // No second command comes, so this waits the full 300 ms, 30 rounds, before the list is
    // checked again.
    awaitCommands(listener, 2, 300);
    assertEquals(List.of(VoiceCommand.TAKE_NOTE), listener.commands);
  }
}
