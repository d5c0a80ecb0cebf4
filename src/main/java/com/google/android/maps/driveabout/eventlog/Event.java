/*
 * Base type for one entry in the event log. Each event carries a time and a delay, where -1 means
 * absent, and is created now, at a given time, or read back from an XML node. write emits an event
 * element holding those attributes, then calls the subclass's writeBody for the contents. The
 * static attribute helpers read the node's first child, not the node itself.
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class Event {
  
  private long time;
  private long delay;

  public Event() {
    this.time = System.currentTimeMillis();
    // Only the Node constructor can set a delay; the other constructors leave it absent.
    this.delay = -1;
  }

  public Event(long time) {
    this.time = time;
    this.delay = -1;
  }

  public Event(Node node) {
    Node timeItem = node.getAttributes().getNamedItem("time");
    // A value that is present but not numeric makes Long.parseLong throw NumberFormatException.
    time = timeItem == null ? -1 : Long.parseLong(timeItem.getNodeValue());
    Node delayItem = node.getAttributes().getNamedItem("delay");
    delay = delayItem == null ? -1 : Long.parseLong(delayItem.getNodeValue());
  }

  /**
   * Returns the attributes of the node's first child.
   */
  private static NamedNodeMap getAttributes2(Node node) {
    // Requires a child node: with none, getFirstChild returns null and this call throws.
    return node.getFirstChild().getAttributes();
  }

  public static String getAttribute(Node node, String name) {
    Node item = getAttributes2(node).getNamedItem(name);
    return item == null ? null : item.getNodeValue();
  }
  
  public static String getAttributeOrDefault(Node node, String name, String defaultValue) {
    Node item = getAttributes2(node).getNamedItem(name);
    return item == null ? defaultValue : item.getNodeValue();
  }

  public static boolean hasAttribute(Node node, String name) {
    Node item = getAttributes2(node).getNamedItem(name);
    return item != null;
  }

  protected abstract void writeBody(Writer out) throws IOException;

  public final void write(Writer out) throws IOException {
    out.write("<event");
    // Example: time 1000 with no delay writes <event time='1000'>.
    if (hasTime()) {
      out.write(" time='" + time + "'");
    }
    if (hasDelay()) {
      out.write(" delay='" + delay + "'");
    }
    out.write(">");
    writeBody(out);
    out.write("</event>\n");
  }

  public final boolean hasTime() {
    return time != -1;
  }

  public final void clearTime() {
    // After this, write omits the time attribute and getTime returns -1.
    time = -1;
  }
  
  public final long getTime() {
    return time;
  }

  public final boolean hasDelay() {
    return delay != -1;
  }

  public final long getDelay() {
    return delay;
  }
}
