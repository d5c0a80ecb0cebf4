/*
 * Records a GPS status change as three integers, built either from live values or from a parsed
 * DOM node. writeBody writes them as a gpsstatus element whose type, satellites and numUsed
 * attributes use the same names the node constructor reads, so a written event can be parsed back
 * into an equal one.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * GPS status changed event.
 */
public final class GpsStatusEvent extends Event {
  private final int type;

  private final int satellites;
  private final int numUsed;

  public GpsStatusEvent(int type, int satellites, int numUsed) {
    this.type = type;
    this.satellites = satellites;
    this.numUsed = numUsed;
  }

  public GpsStatusEvent(Node node) {
    super(node);

    // Integer.parseInt throws NumberFormatException when an attribute value is not a decimal
    // integer, so a malformed node fails construction.
    this.type = Integer.parseInt(getAttribute(node, "type"));
    this.satellites = Integer.parseInt(getAttribute(node, "satellites"));
    this.numUsed = Integer.parseInt(getAttribute(node, "numUsed"));
  }

  public int getType() {
    return this.type;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<gpsstatus "
                 + "type='"
                 + String.valueOf(this.type)
                 + "' "
                 + "satellites='"
                 + String.valueOf(this.satellites)
                 + "' "
                 + "numUsed='"
                 + String.valueOf(this.numUsed)
                 + "'"
                 + "/>");
  }

  public int getSatellites() {
    return satellites;
  }

  public int getNumUsed() {
    return numUsed;
  }
}
