package com.google.googlenav.datarequest;

/**
 * Told by the {@link DataRequestDispatcher} how its requests fare. The calls come on the
 * dispatcher's thread.
 */
public interface DataRequestListener {
  /**
   * The server could not be reached: a batch got no answer (status 0, not done). Its requests
   * are reported as failed as well.
   */
  void onStatusChanged(int status, boolean done, String message);

  /** The request's answer arrived and the request read it. */
  void onRequestCompleted(DataRequest request);

  /** The request got no usable answer: no connection, no answer from the server, or a bad one. */
  void onRequestFailed(DataRequest request);
}
