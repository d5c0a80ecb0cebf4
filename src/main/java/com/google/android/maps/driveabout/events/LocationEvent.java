/*
 * Wraps an Android Location fix as a provider event and carries it through XML. writeBody
 * serializes the fix with StoredLocation as the element text, plus an optional receiver attribute
 * taken from the location's extras. The node constructor parses that text back and restores the
 * receiver into a new extras bundle.
 */
package com.google.android.maps.driveabout.events;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.maps.driveabout.location.StoredLocation;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Location was updated.
 */
public final class LocationEvent extends ProviderEvent {
  private final Location location;

  public LocationEvent(Location location) {
    super(location.getProvider());
    this.location = location;
  }

  public LocationEvent(Node node) {
    super(node);

    // The event node's first child must be the location element, and that element's first child
    // its text; a node without them fails with a NullPointerException.
    Node childNode = node.getFirstChild();
    String content = childNode.getFirstChild().getNodeValue();
    this.location = StoredLocation.parse(this.provider, content);

    // StoredLocation.parse returning null means the text could not be read, and the event is
    // rejected rather than built without a location.
    if (this.location == null) {
      throw new IllegalArgumentException("Invalid location event: " + node.toString());
    }

    // Optional receiver attribute.
    Node receiver = null;
    if (childNode.hasAttributes()) {
      receiver = childNode.getAttributes().getNamedItem("receiver");
    }

    // An empty receiver attribute counts as absent, so no extras bundle is set.
    if (receiver != null && !TextUtils.isEmpty(receiver.getNodeValue())) {
      Bundle extras = new Bundle();
      extras.putString("receiver", receiver.getNodeValue());
      this.location.setExtras(extras);
    }
  }

  public Location getLocation() {
    return this.location;
  }

  @Override
  protected void writeBody(Writer writer) throws IOException {
    StoredLocation storedLocation = new StoredLocation(this.location);
    String data = storedLocation.toStorageString();

    String receiverAttr = "";
    if (location.getExtras() != null) {
      String receiver = location.getExtras().getString("receiver");
      if (!TextUtils.isEmpty(receiver)) {
        receiverAttr = " receiver='" + EventLog.escapeAttr(receiver) + "'";
      }
    }
    writer.write("<location provider='" + EventLog.escapeAttr(this.provider) + "'" + receiverAttr + ">"
                 + data + "</location>");
  }
}
