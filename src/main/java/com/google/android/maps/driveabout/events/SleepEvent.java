/*
 * Records that the application slept. The duration is only ever read from a DOM node and is
 * written back as a sleep element's duration attribute.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * The application was put to sleep.
 */
public final class SleepEvent extends Event {
  private final int duration;

  public SleepEvent(Node node) {
    super(node);
    
    // Throws NumberFormatException when the duration is not a decimal integer.
    this.duration = Integer.parseInt(getAttribute(node, "duration"));
  }

  public int getDuration() {
    return this.duration;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<sleep duration='" + String.valueOf(this.duration) + "'/>");
  }
}
