package com.google.googlenav.common;

/**
 * Storage for the batched event data and its format version.
 */
public interface EventStore {

  /**
   * Version 2 means the protocol buffer layout; lower versions get upgraded.
   */
  public void setVersion(byte version);

  public void write(byte[] bytes);

  public byte[] read();

  public byte getVersion();

  public void flush();
}
