package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;
import com.google.android.maps.driveabout.location.LocationEngine;
import com.google.android.maps.driveabout.logging.ReplayLog;

import java.io.IOException;
import java.io.Writer;

/**
 * The mode that the location engine filters fixes in: 0 matches them to the roads of the map
 * tiles, any other snaps them to the route. A new event holds mode 0. The engine that takes the
 * mode ({@link LocationEngine#setModeFromEvent}) can then be given a replayed log as its source.
 */
public final class ModeEvent extends Event {
  private final int mode;

  /** The engine that took this mode, or null. */
  private LocationEngine engine;

  public ModeEvent() {
    this.mode = 0;
  }

  public int getMode() {
    return this.mode;
  }

  /**
   * Called by the engine that takes this mode.
   */
  public void setEngine(LocationEngine engine) {
    this.engine = engine;
  }

  /**
   * Makes the log's replay the location source of the engine that took this mode, and starts it.
   */
  public void setSource(ReplayLog log) {
    engine.switchLocationSource(log.getLocationSource());
    log.start();
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<mode mode='" + this.mode + "'/>");
  }
}
