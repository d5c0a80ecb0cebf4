/*
 * Starts ConfigProvider against the rule's server and checks that a setting the server sets
 * overrides its default, while a setting the server leaves unset keeps its own value.
 */
package com.google.android.maps.driveabout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.googlenav.datarequest.DataRequestDispatcher;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /** A setting that the server sets replaces its default; the others keep theirs. */
  @Test
  public void theServersSettingsReplaceTheDefaults() throws Exception {
    data.server().settings().set("TrafficTimeoutSeconds", 1200);
    // A latch of one is counted down by the callback passed to initialize, so the test waits until
    // the server's settings have been applied.
    CountDownLatch updated = new CountDownLatch(1);

    ConfigProvider.initialize(RuntimeEnvironment.getApplication(),
        DataRequestDispatcher.getInstance(), updated::countDown, true);

    // The wait is capped at 10 seconds, so a missing update fails the test instead of hanging it.
    assertTrue(updated.await(10, TimeUnit.SECONDS));
    assertEquals(1200, ConfigProvider.getSettings().getTrafficTimeoutSeconds());
    // TrafficRefreshSeconds was not set on the server, so it is expected at 300.
    assertEquals(300, ConfigProvider.get().getTrafficRefreshSeconds());
  }
}
