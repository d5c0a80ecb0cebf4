package com.google.android.maps.driveabout.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.driveabout.eventlog.EventLog;
import com.google.android.maps.driveabout.events.LocationEvent;
import com.google.android.maps.driveabout.events.ModeEvent;
import com.google.android.maps.driveabout.events.RingEventLog;
import com.google.android.maps.driveabout.events.TargetEvent;
import com.google.android.maps.driveabout.location.EventLocationSource;
import com.google.android.maps.driveabout.location.FixListener;
import com.google.android.maps.driveabout.location.LocationEngine;
import com.google.android.maps.driveabout.location.ProviderFix;
import com.google.android.maps.driveabout.store.TileStores;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.android.maps.driveabout.vector.VectorGlobalState.TileType;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A drive recorded into the engine's event log and replayed from the written file. */
@RunWith(RobolectricTestRunner.class)
public class ReplayLogTest {
  @Rule
  public final TemporaryFolder folder = new TemporaryFolder();

  private static final String TARGET = "google.navigation:q=37.43,-122.07";

  private final Context context = RuntimeEnvironment.getApplication();
  private final List<LocationEngine> engines = new ArrayList<LocationEngine>();

  /** The raw GPS fixes that reach an engine, with the time each arrived. */
  static final class Fixes implements FixListener {
    final BlockingQueue<Location> fixes = new LinkedBlockingQueue<Location>();
    final List<Long> arrivals = new ArrayList<Long>();

    @Override
    public synchronized void onLocationChanged(Location location) {
      arrivals.add(System.currentTimeMillis());
      fixes.add(location);
    }

    @Override
    public void onFixUpdated(ProviderFix fix) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    Location next() throws InterruptedException {
      Location fix = fixes.poll(10, TimeUnit.SECONDS);
      assertNotNull("no fix", fix);
      return fix;
    }
  }

  @Before
  public void setUp() {
    VectorGlobalState.initialize(context, TileType.values(), null, 0, null);
  }

  @After
  public void tearDown() {
    for (LocationEngine engine : engines) {
      engine.stop();
    }
    EventLog.install(null);
    TileStores.release();
    VectorGlobalState.release();
  }

  private LocationEngine engine(EventLocationSource source, Fixes fixes) {
    LocationEngine engine = new LocationEngine(source);
    engines.add(engine);
    engine.addNamedListener(LocationManager.GPS_PROVIDER, fixes);
    return engine;
  }

  private File write(String xml) throws Exception {
    File file = folder.newFile();
    FileWriter writer = new FileWriter(file);
    writer.write(xml);
    writer.close();
    return file;
  }

  /**
   * The fixes of a drive, logged as the session logs them and written out with the target,
   * come back from the file in order and with their spacing, and the target is the log's URI.
   */
  @Test
  public void aRecordedDriveReplaysToTheSameFixesAndTarget() throws Exception {
    EventLocationSource recorded = new EventLocationSource();
    Fixes driven = new Fixes();
    LocationEngine engine = engine(recorded, driven);
    RingEventLog ring = new RingEventLog(context);
    engine.addNamedListener(LocationManager.GPS_PROVIDER, ring.getListener());
    EventLog.install(ring);
    engine.start();
    List<Location> drive = new ArrayList<Location>();
    for (int i = 0; i < 6; i++) {
      Location fix = new Location(LocationManager.GPS_PROVIDER);
      fix.setLatitude(37.42 + i * 0.0005);
      fix.setLongitude(-122.08);
      fix.setAccuracy(5 + i);
      fix.setSpeed(10 + i);
      fix.setBearing(i == 0 ? 0 : 1);
      recorded.handleEvent(new LocationEvent(fix));
      drive.add(driven.next());
      Thread.sleep(100);
    }
    EventLog.log(new TargetEvent(TARGET));
    File file = folder.newFile("event-log.xml");
    ring.writeEventsToFile(file);

    ReplayLog log = new ReplayLog(context, file);
    assertEquals(TARGET, log.getUri().toString());
    Fixes replayed = new Fixes();
    LocationEngine replay = engine(new EventLocationSource(), replayed);
    ModeEvent mode = new ModeEvent();
    replay.setModeFromEvent(mode);
    mode.setSource(log);

    for (Location fix : drive) {
      Location again = replayed.next();
      assertEquals(fix.getLatitude(), again.getLatitude(), 1e-9);
      assertEquals(fix.getLongitude(), again.getLongitude(), 1e-9);
      assertEquals(fix.getAccuracy(), again.getAccuracy(), 0);
      assertEquals(fix.getSpeed(), again.getSpeed(), 0);
      assertEquals(fix.getBearing(), again.getBearing(), 0);
    }
    long recordedSpan = drive.get(drive.size() - 1).getTime() - drive.get(0).getTime();
    long replayedSpan = replayed.arrivals.get(drive.size() - 1) - replayed.arrivals.get(0);
    assertTrue(replayedSpan + " ms for " + recordedSpan, replayedSpan >= recordedSpan - 20);
  }

  /** A log that is not well-formed, not an event log, or holds a broken fix is refused. */
  @Test
  public void aMalformedLogIsRefused() throws Exception {
    String[] logs = {
      "<event-log>\n<event time='1'><location provider='gps'>1 -122.08 37.42 5.0 -1 10.0",
      "<config><event time='1'/></config>",
      "<event-log><event time='1'><location provider='gps'>1 -122.08 37.42</location></event>"
          + "</event-log>",
    };
    for (String xml : logs) {
      try {
        new ReplayLog(context, write(xml));
        fail("read " + xml);
      } catch (IllegalArgumentException expected) {
      }
    }
  }
}
