package com.google.googlenav.common;

import com.google.googlenav.common.io.PersistentStore;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;

/**
 * Reads blocks of the persistent store as data streams.
 */
public final class StorageUtil {
  private StorageUtil() {
  }

  /** The block stored under the key, or null when there is none. */
  public static DataInput readData(PersistentStore store, String key) {
    byte[] data = store.getBytes(key);
    return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
  }

  /** The block stored under the key in the platform's store, or null when there is none. */
  public static DataInput readStoredData(String key) {
    return readData(Config.getInstance().getPersistentStore(), key);
  }
}
