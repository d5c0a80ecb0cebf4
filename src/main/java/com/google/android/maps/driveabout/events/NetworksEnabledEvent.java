/*
 * Marks that network services were enabled. It carries no data of its own and writes an empty
 * networksenabled element; the node constructor only hands the node to the base event.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Network services were enabled.
 */
public final class NetworksEnabledEvent extends Event {
  public NetworksEnabledEvent() {
  }

  public NetworksEnabledEvent(Node node) {
    super(node);
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<networksenabled/>");
  }
}
