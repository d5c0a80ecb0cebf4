package com.google.googlenav.common.io;

/**
 * Named blocks of bytes that survive a restart of the program.
 */
public interface PersistentStore {
  /** The block stored under the name, or null when there is none. */
  byte[] getBytes(String name);

  /** Stores the block under the name, replacing any earlier one. */
  void putBytes(String name, byte[] data);

  /** Stores the block under the name, replacing any earlier one. */
  void writeBlock(byte[] data, String name);

  /** Removes the block stored under the name, if any. */
  void deleteBlock(String name);
}
