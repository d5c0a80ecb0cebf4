package com.google.googlenav.common.io;

/**
 * A persistent store whose callers can hold a named lock while they read or write related blocks.
 */
public interface LockablePersistentStore extends PersistentStore {
  /** Waits for the lock of that name and holds it until the returned lock is released. */
  StoreLock getLock(String name);
}
