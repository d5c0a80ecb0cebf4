/*
 * Checks that CrashHandler writes an uncaught exception into the installed event log and then
 * passes that same throwable on to the default uncaught-exception handler.
 */
package com.google.android.maps.driveabout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.RingEventLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

  /**
   * Captured when the test object is built, so restore can put the process-wide default back after
   * each test.
   */
  private final Thread.UncaughtExceptionHandler previous =
      Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void restore() {
    Thread.setDefaultUncaughtExceptionHandler(previous);
  }

  @Test
  public void anUncaughtExceptionGoesIntoTheEventLogThenOn() throws Exception {
    RingEventLog log = new RingEventLog(RuntimeEnvironment.getApplication());
    EventLog.install(log);
    final List<Throwable> handedOn = new ArrayList<Throwable>();
    // The recording lambda becomes the default before CrashHandler is made and invoked, so it
    // stands where the next handler would be.
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));

    IllegalStateException crash = new IllegalStateException("no route");
    // The handler is called directly on the current thread, so nothing actually crashes.
    new CrashHandler().uncaughtException(Thread.currentThread(), crash);

    assertEquals(1, handedOn.size());
    assertSame(crash, handedOn.get(0));
    // The ring log is written out as XML to a temporary file, and the exception's message must
    // appear there as an attribute of an exception element.
    File file = File.createTempFile("event-log", ".xml");
    log.writeEventsToFile(file);
    String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    assertTrue(xml, xml.contains("<exception message='no route'>"));
  }
}
