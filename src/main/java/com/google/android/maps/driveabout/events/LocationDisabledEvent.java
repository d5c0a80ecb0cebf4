/*
 * Records that a location provider was disabled, carrying only the provider name, and writes it as
 * a locationdisabled element with the name escaped as an attribute.
 */
package com.google.android.maps.driveabout.events;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Location services were disabled.
 */
public final class LocationDisabledEvent extends ProviderEvent {
  public LocationDisabledEvent(String provider) {
    super(provider);
  }

  public LocationDisabledEvent(Node node) {
    super(node);
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<locationdisabled provider='" + EventLog.escapeAttr(this.provider) + "'/>");
  }
}
