/*
 * Base for events tied to a named location provider, holding the name that subclasses write as
 * their provider attribute.
 */
package com.google.android.maps.driveabout.events;

import com.google.android.maps.driveabout.eventlog.Event;

import org.w3c.dom.Node;

/**
 * Abstract multiplexed location provider event.
 */
public abstract class ProviderEvent extends Event {
  protected final String provider;

  public ProviderEvent(long timeStamp, String provider) {
    super(timeStamp);
    this.provider = provider;
  }

  public ProviderEvent(String provider) {
    this.provider = provider;
  }

  public ProviderEvent(Node node) {
    super(node);

    // Interning makes each parsed provider name share one instance with equal strings.
    this.provider = getAttribute(node, "provider").intern();
  }

  public String getProvider() {
    return this.provider;
  }
}
