package com.google.googlenav.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.googlenav.datarequest.EventLogDataRequest;
import com.google.googlenav.datarequest.MapDataServerRule;
import com.google.googlenav.datarequest.server.EventLogHandler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
  /** Keeps the events in memory; starts out with no version, as a new store does. */
  private static final class MemoryStore implements EventStore {
    byte version;
    byte[] data;
    int flushes;

    @Override
    public void setVersion(byte version) {
      this.version = version;
    }

    @Override
    public void write(byte[] bytes) {
      data = bytes;
    }

    @Override
    public byte[] read() {
      return data;
    }

    @Override
    public byte getVersion() {
      return version;
    }

    @Override
    public void flush() {
      flushes++;
    }
  }

  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  @After
  public void tearDown() {
    VectorGlobalState.release();
  }

  private static boolean log(int i) {
    return EventLogger.logEvent(i % 3 == 0 ? 69 : 22, "status" + i,
        "|speed=" + i + "|heading=" + (i * 7) + "|");
  }

  /**
   * Events logged after the engine starts are batched in its store and a full batch is uploaded
   * whole, in order; when the engine stops the store is written out and logging stops.
   */
  @Test
  public void fullBatchIsUploaded() throws Exception {
    MemoryStore store = new MemoryStore();
    VectorGlobalState.initialize(RuntimeEnvironment.getApplication(),
        new VectorGlobalState.TileType[0], null, 0, store);
    long start = System.currentTimeMillis();
    int logged = 0;
    // The event that finds the batch past 600 bytes sends it and starts the next one.
    boolean full = false;
    while (!full) {
      full = store.data != null && store.data.length > 600;
      assertTrue(log(logged++));
    }
    assertTrue(data.awaitType(EventLogDataRequest.REQUEST_TYPE));

    List<EventLogHandler.Event> events = data.server().eventLog().events();
    assertEquals(logged - 1, events.size());
    for (int i = 0; i < events.size(); i++) {
      EventLogHandler.Event event = events.get(i);
      assertEquals(i % 3 == 0 ? 69 : 22, event.type);
      assertEquals("status" + i, event.status);
      assertEquals("|speed=" + i + "|heading=" + (i * 7) + "|", event.data);
      assertTrue(event.time >= start - 100 && event.time <= System.currentTimeMillis());
    }

    int flushes = store.flushes;
    VectorGlobalState.release();
    assertEquals(flushes + 1, store.flushes);
    assertFalse(EventLogger.logEvent(22, "after", "stop"));
  }
}
