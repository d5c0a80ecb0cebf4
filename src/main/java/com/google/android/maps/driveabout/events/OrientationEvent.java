/*
 * Records a provider fix as an orientation element, and rebuilds a ProviderFix from that element's
 * provider, time, orientation and pitch attributes when read from a node.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.location.ProviderFix;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Orientation changed.
 */
public final class OrientationEvent extends ProviderEvent {
  private final ProviderFix fix;

  public OrientationEvent(ProviderFix fix) {
    super(fix.getProvider());
    this.fix = fix;
  }
  
  public OrientationEvent(Node node) {
    super(node);
    // The pitch attribute is optional when reading and defaults to "45" when absent. Time and
    // orientation are required and throw NumberFormatException if not numeric.
    this.fix = new ProviderFix(getAttribute(node, "provider"), Long.parseLong(getAttribute(node, "time")),
        Float.parseFloat(getAttribute(node, "orientation")),
        Float.parseFloat(getAttributeOrDefault(node, "pitch", "45")));
  }

  public ProviderFix getOrientationData() {
    return this.fix;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    // The attribute names written here are the ones the node constructor reads back.
    writer.write("<orientation provider='" + EventLog.escapeAttr(this.provider) + "' time='"
                 + String.valueOf(this.fix.getTime()) + "' orientation='"
                 + String.valueOf(this.fix.getOrientation()) + "' pitch='"
                 + String.valueOf(this.fix.getSpeed()) + "'/>");
  }
}
