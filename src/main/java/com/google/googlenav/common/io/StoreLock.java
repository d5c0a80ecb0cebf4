package com.google.googlenav.common.io;

import java.util.concurrent.locks.Lock;

/**
 * A held lock of a {@link LockablePersistentStore}.
 */
public final class StoreLock {
  private final Lock lock;

  StoreLock(Lock lock) {
    this.lock = lock;
  }

  public void release() {
    lock.unlock();
  }
}
