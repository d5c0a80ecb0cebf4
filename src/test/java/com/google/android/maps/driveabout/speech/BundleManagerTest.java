/*
 * Exercises TtsBundleManager's voice-bundle lifecycle against the rule's map-data server. A first
 * load downloads a bundle and writes an index file under the app's TtsVoiceBundles directory.
 * ageIndex then rewrites that index so the bundle looks two days old, and a later load checks it
 * with the server. Each test, and each simulated restart, calls BundleManagers.forget so that the
 * next manager() builds a new singleton that rereads the index from disk.
 */
package com.google.android.maps.driveabout.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BundleManagerTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  private final Application app = RuntimeEnvironment.getApplication();
  private final File directory = new File(app.getFilesDir(), "TtsVoiceBundles");
  private final File index = new File(directory, "index");

  /**
   * Records what a load reports: onBundle stores the bundle handed over, and onReady sets failed,
   * which the tests read as the sign that no bundle came.
   */
  private static final class Listener implements VoiceBundleListener {
    CannedSpeechBundle bundle;
    boolean failed;

    @Override
    public void onBundle(CannedSpeechBundle bundle) {
      this.bundle = bundle;
    }

    @Override
    public void onReady() {
      failed = true;
    }
  }

  @Before
  public void setUp() throws Exception {
    BundleManagers.forget();
  }

  private TtsBundleManager manager() {
    return TtsBundleManager.getInstance(DataRequestDispatcher.getInstance(), app);
  }

  /** The feet bundle for en_US, downloaded into a new manager. */
  private CannedSpeechBundle download() throws Exception {
    Listener listener = new Listener();
    // load returns null when nothing is on the device yet; the bundle reaches the listener only
    // after the rule's awaitType(39) reports true.
    assertNull(manager().load(Locale.US, 2, listener));
    assertTrue(data.awaitType(39));
    assertNotNull(listener.bundle);
    return listener.bundle;
  }

  /** The index's bundle, as a new session two days later finds it. */
  private VoiceBundle ageIndex() throws Exception {
    String[] fields = new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8)
        .trim().split(":");
    // Field 4 becomes the hex of now minus 2 * 24 * 3600 * 1000 = 172,800,000 ms; the last factor
    // is a long, so the product is computed as a long.
    fields[4] = Long.toHexString(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
    Files.write(index.toPath(), (String.join(":", fields) + "\n").getBytes(StandardCharsets.UTF_8));
    // Rewriting the file alone would not be seen, because the old singleton keeps its state in
    // memory, so it is dropped and the next manager() reads the aged index.
    BundleManagers.forget();
    return VoiceBundle.parse(String.join(":", fields), directory.getPath());
  }

  private VoiceBundle indexed() throws Exception {
    return VoiceBundle.parse(new String(Files.readAllBytes(index.toPath()),
        StandardCharsets.UTF_8).trim(), directory.getPath());
  }

  /**
   * A bundle that the device lacks is downloaded and handed to the listener; a day later it is
   * checked with its revision, found unchanged and kept; a bundle that the server doesn't have is
   * reported as missing.
   */
  @Test
  public void bundleIsDownloadedThenUnchangedThenNotFound() throws Exception {
    CannedSpeechBundle bundle = download();
    assertEquals("._distance_50.wav",
        bundle.soundFor(new DistanceMessage(91, 2)).getFile().getName());

    assertTrue(ageIndex().isStale());
    Listener checked = new Listener();
    // With a stale bundle on disk, load hands it back at once and checks with the server; for an
    // unchanged revision the listener gets neither a bundle nor a failure, and the index is
    // refreshed.
    assertNotNull(manager().load(Locale.US, 2, checked));
    assertTrue(data.awaitType(39));
    assertNull(checked.bundle);
    assertFalse(checked.failed);
    assertFalse(indexed().isStale());
    assertEquals(1, indexed().getRevision());

    Listener unknown = new Listener();
    // A locale the server has no bundle for gets null from load and, after the exchange, onReady
    // rather than onBundle.
    assertNull(manager().load(new Locale("xx", "YY"), 1, unknown));
    assertTrue(data.awaitType(39));
    assertTrue(unknown.failed);
    assertNull(unknown.bundle);
  }

  /** When the server has a newer revision, the check downloads it in place of the old one. */
  @Test
  public void newerRevisionReplacesBundle() throws Exception {
    download();
    // The old bundle directory is taken before the check so that its removal can be asserted
    // afterwards.
    File old = ageIndex().getBundleDir();
    // The server now offers revision 2 of the imperial bundle, newer than the revision 1 on the
    // device, so the check must download it.
    data.server().voiceBundles().hold("cannedtts/en_US/voice_instructions_imperial.zip", 2);

    Listener checked = new Listener();
    assertNotNull(manager().load(Locale.US, 2, checked));
    assertTrue(data.awaitType(39));

    assertNotNull(checked.bundle);
    assertEquals(2, indexed().getRevision());
    assertTrue(indexed().getDataFile().exists());
    assertFalse(old.exists());
  }
}
