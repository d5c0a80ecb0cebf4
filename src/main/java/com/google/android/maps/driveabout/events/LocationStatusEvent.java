/*
 * Records a provider status change with an optional extras bundle, written as a
 * locationstatuschanged element that holds only the provider and the status.
 */
package com.google.android.maps.driveabout.events;

import android.os.Bundle;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Location status changed.
 */
public final class LocationStatusEvent extends ProviderEvent {
  private final int status;
  private Bundle extras;

  /**
   * Passes an explicit timestamp to the base event, unlike the constructor below.
   */
  public LocationStatusEvent(long time, String provider, int status, Bundle extras) {
    super(time, provider);
    this.status = status;
    this.extras = extras;
  }

  public LocationStatusEvent(String provider, int status, Bundle extras) {
    super(provider);
    this.status = status;
    this.extras = extras;
  }

  /**
   * Reading from a node restores only the status; writeBody never writes the extras, so they stay
   * null here.
   */
  public LocationStatusEvent(Node node) {
    super(node);

    this.status = Integer.parseInt(getAttribute(node, "status"));
  }

  public int getStatus() {
    return this.status;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    writer.write("<locationstatuschanged provider='" + EventLog.escapeAttr(this.provider) + "' status='"
                 + String.valueOf(this.status) + "'/>");
  }

  public Bundle getExtras() {
    return extras;
  }
}
