package com.google.googlenav.datarequest;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A request to the map data server, sent by the {@link DataRequestDispatcher}.
 */
public interface DataRequest {
  /** The kind of request, which tells the server how to read it. */
  int getRequestType();

  /** Writes the request's bytes; the output is a {@link java.io.DataOutputStream}. */
  void writeRequestData(DataOutput output) throws IOException;

  /**
   * Reads the server's answer to this request.
   *
   * @return false when the answer could not be used, which counts as a failed request
   */
  boolean readResponseData(DataInput input) throws IOException;

  /** Whether the request goes out at once, rather than with others a moment later. */
  boolean isImmediate();
}
