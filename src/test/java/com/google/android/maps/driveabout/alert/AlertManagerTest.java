package com.google.android.maps.driveabout.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.google.android.maps.driveabout.directions.DirectionStep;
import com.google.android.maps.driveabout.directions.DirectionStep2;
import com.google.android.maps.driveabout.directions.DirectionsRequest;
import com.google.android.maps.driveabout.directions.DirectionsRequestBuilder;
import com.google.android.maps.driveabout.directions.Place;
import com.google.android.maps.driveabout.geometry.E6Point;
import com.google.android.maps.driveabout.speech.BundleManagers;
import com.google.android.maps.driveabout.speech.SpeechMessage;
import com.google.android.maps.driveabout.speech.VibrationAlertGenerator;
import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest {
  /** Home lies on an avenue of the stand-in's roads; the office east of it, off the roads. */
  private static final E6Point HOME = new E6Point(37410000, -122089691);
  private static final E6Point OFFICE = new E6Point(37420000, -122080000);

  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

  /**
   * The device's side: the volume is up, each sound plays for a tenth of a second, and storage
   * has room. The voice bundle managers are made anew for each test's app and server.
   */
  @Before
  public void setUp() throws Exception {
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
        .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    BundleManagers.forget();
  }

  /** The right turn onto Street 710 from home, and its guidance events (prepare, then act). */
  private DirectionStep2 prepareForTurn() throws InterruptedException {
    DirectionsRequest request = new DirectionsRequestBuilder(
        new Place[] {new Place(HOME), new Place(OFFICE)}, 0, 0).build();
    DataRequestDispatcher.getInstance().addDataRequest(request);
    assertTrue(data.await(request));
    DirectionStep turn = request.getRoutes()[0].getStep(1);
    assertEquals(2, turn.getSide());
    return (DirectionStep2) turn.getListeners().get(0);
  }

  /** Starts the alert manager, with the device's speech engine answering its start with the result. */
  private AlertManager startAlerts(int ttsStatus) throws InterruptedException {
    AlertManager alerts = new AlertManager(app);
    // The voice bundle managers fetch their bundles for the metric units.
    assertTrue(data.awaitType(39));
    assertTrue(data.awaitType(39));
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
        .onInit(ttsStatus);
    idle(0);
    return alerts;
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * The prepare event of a turn is spoken with its distance in the units asked: the text goes to
   * the speech engine, which synthesizes it into a file, and the file is played.
   */
  @Test
  public void guidanceIsSpokenWithItsDistanceInTheUnitsAsked() throws Exception {
    ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
    DirectionStep2 prepare = prepareForTurn();
    AlertManager alerts = startAlerts(TextToSpeech.SUCCESS);
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);

    int[][] metersAndUnits = {{91, 2}, {300, 1}, {274, 3}};
    String[] spoken = {"In 300 feet, Turn right onto Street 710",
        "In 300 meters, Turn right onto Street 710", "In 300 yards, Turn right onto Street 710"};
    for (int i = 0; i < spoken.length; i++) {
      alerts.onGuidanceUpdate(prepare, metersAndUnits[i][0], metersAndUnits[i][1]);
      // The engine's answer comes while the alert is being made; the alert waits for it at most
      // two seconds, then plays.
      idle(2000);
      assertTrue(tts.getLastSynthesizeToFileText(),
          tts.getLastSynthesizeToFileText().contains(">" + spoken[i] + "</speak>"));
      idle(1000);
      assertEquals(i + 1, players.size());
      assertEquals(ShadowMediaPlayer.State.END, players.get(i).getState());
    }
  }

  /**
   * Without a speech engine for the language, the voice bundle speaks: the sounds for the
   * distance and for the turn's maneuver play one after the other.
   */
  @Test
  public void cannedBundleSpeaksWithoutSpeechEngine() throws Exception {
    DirectionStep2 prepare = prepareForTurn();
    AlertManager alerts = startAlerts(TextToSpeech.ERROR);

    alerts.onGuidanceUpdate(prepare, 300, 1);
    idle(1000);

    assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        .getLastSynthesizeToFileText());
    assertEquals(2, players.size());
    assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    File bundles = new File(app.getFilesDir(), "LocalVoiceBundles");
    List<String> extracted = new ArrayList<String>();
    for (File dir : bundles.listFiles(File::isDirectory)) {
      for (String name : dir.list()) {
        if (name.startsWith("._")) {
          extracted.add(name);
        }
      }
    }
    extracted.sort(null);
    assertEquals(List.of("._distance_300.wav", "._maneuver_12.wav"), extracted);
  }

  /** A turn's alert vibrates by the turn's side: falling pulses for a right turn. */
  @Test
  public void turnVibratesBySide() throws Exception {
    DirectionStep2 prepare = prepareForTurn();
    SpeechMessage message = SpeechMessage.createFromCategory(prepare, prepare.getText(), null);

    new VibrationAlertGenerator(app).createAlert(message).play(null);

    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    assertArrayEquals(VibrationAlertGenerator.PATTERN_FALLING, shadowOf(vibrator).getPattern());
  }
}
