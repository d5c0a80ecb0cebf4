/*
 * Logs network counters supplied by the caller: response count, bytes sent and received, last
 * active time and network speed. They are written as attributes of a datarequest element of type
 * networkStats; no escaping is needed because all are numbers.
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.IOException;
import java.io.Writer;

public final class NetworkStatsEvent extends Event {

  private final int numResponses;
  private final int bytesSent;
  private final int bytesReceived;
  private final long lastActiveTime;
  private final int networkSpeed;

  public NetworkStatsEvent(int numResponses, int bytesSent, int bytesReceived, long lastActiveTime,
      int networkSpeed) {
    this.numResponses = numResponses;
    this.bytesSent = bytesSent;
    this.bytesReceived = bytesReceived;
    this.lastActiveTime = lastActiveTime;
    this.networkSpeed = networkSpeed;
  }

  @Override
  protected void writeBody(Writer out) throws IOException {
    // Values are written in decimal as given, with no units or scaling applied here.
    out.write("<datarequest type='networkStats'" + 
        " numResponses='" + numResponses + "'" +
        " bytesSent='" + bytesSent + "'" +
        " bytesReceived='" + bytesReceived + "'" +
        " lastActiveTime='" + lastActiveTime + "'" +
        " networkSpeed='" + networkSpeed + "'" +
        " />");
  }
}
