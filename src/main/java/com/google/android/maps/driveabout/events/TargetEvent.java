/*
 * Records the URI of a search target that was navigated to, written as a target element with the
 * URI escaped as an attribute.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * A search target was navigated to.
 */
public final class TargetEvent extends Event {
  /**
   * RingEventLog keeps instances of this class when they are evicted from its full ring, by
   * copying them into the next slot with their time cleared.
   */
  private final String uri;

  public TargetEvent(String uri) {
    this.uri = uri;
  }

  public TargetEvent(Node node) {
    super(node);
    
    this.uri = getAttribute(node, "uri");
  }

  public String getUri() {
    return this.uri;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<target uri='" + EventLog.escapeAttr(this.uri) + "'/>");
  }
}
