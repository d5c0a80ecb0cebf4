/*
 * Logs a network error as a datarequest element with type onNetworkError, so it appears alongside
 * the other data-request events in the log.
 */
package com.google.android.maps.driveabout.eventlog;

import java.io.IOException;
import java.io.Writer;

public final class NetworkErrorEvent extends Event {

  private final int errorCode;
  private final boolean networkEverWorked;
  
  public NetworkErrorEvent(int errorCode, boolean networkEverWorked) {
    this.errorCode = errorCode;
    this.networkEverWorked = networkEverWorked;
  }

  @Override
  protected void writeBody(Writer out) throws IOException {
    // The boolean is written as 'true' or 'false'.
    out.write("<datarequest type='onNetworkError'" + 
        " errorCode='" + errorCode + "'" +
        " networkEverWorked='" + networkEverWorked + "'" +
        " />");
  }
}
