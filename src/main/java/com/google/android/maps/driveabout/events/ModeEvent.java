package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

/**
 * The mode that the location engine filters fixes in: 0 matches them to the roads of the map
 * tiles, any other snaps them to the route. A new event holds mode 0.
 */
public final class ModeEvent extends Event {
  private final int mode;

  public ModeEvent() {
    this.mode = 0;
  }

  public int getMode() {
    return this.mode;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<mode mode='" + this.mode + "'/>");
  }
}
