package com.google.googlenav.datarequest;

/**
 * The base of the program's data requests: not immediate unless a subclass says so, and with the
 * dispatcher's timeout unless one is set.
 */
public abstract class BaseDataRequest implements DataRequest {
  private long timeout;

  /** How long the server may take to answer, in milliseconds; 0 leaves it to the dispatcher. */
  public void setTimeout(long timeout) {
    this.timeout = timeout;
  }

  public long getTimeout() {
    return timeout;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }
}
