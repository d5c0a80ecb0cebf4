/*
 * Records that a location provider was enabled, carrying only the provider name, and writes it as
 * a locationenabled element with the name escaped as an attribute.
 */
package com.google.android.maps.driveabout.events;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Location services were enabled.
 */
public final class LocationEnabledEvent extends ProviderEvent {
  public LocationEnabledEvent(String provider) {
    super(provider);
  }

  public LocationEnabledEvent(Node node) {
    super(node);
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<locationenabled provider='" + EventLog.escapeAttr(this.provider) + "'/>");
  }
}
