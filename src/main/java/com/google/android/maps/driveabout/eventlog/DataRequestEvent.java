/*
 * Records a data request as an event log entry, written as a self-closing datarequest element that
 * keeps only the request's type code and hash code.
 */
package com.google.android.maps.driveabout.eventlog;

import com.google.googlenav.datarequest.DataRequest;

import java.io.IOException;
import java.io.Writer;

public final class DataRequestEvent extends Event {

  private final String type;
  private int requestType;
  private int requestHash;

  public DataRequestEvent(String type, DataRequest request) {
    this.type = type;
    // With a null request both ints stay 0, so the element reads requestType='0' request='0'.
    if (request != null) {
      this.requestType = request.getRequestType();
      this.requestHash = request.hashCode();
    }
  }

  @Override
  protected void writeBody(Writer out) throws IOException {
    // The hash is written in hex; for example, 255 becomes 'ff'.
    out.write("<datarequest type='" + type +
        "' requestType='" + requestType +
        "' request='" + Integer.toHexString(requestHash) +
        "' />");
  }
}
