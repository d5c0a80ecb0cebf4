package com.google.glass.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadFactory;

/**
 * {@link ThreadFactory} which knows about its own threads.
 */
public final class ThreadOwnershipFactory implements ThreadFactory {

  /**
   * Weak keys let finished threads be collected without explicit removal. Membership uses thread
   * identity.
   */
  private final Set threads =
      Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
  private ThreadFactory delegate;

  /**
   * Creates a new factory that delegates to the specified {@link ThreadFactory}.
   *
   * @param delegate the factory to delegate to
   */
  public ThreadOwnershipFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  private boolean isOwnThread(Thread thread) {
    return threads.contains(thread);
  }

  private static RuntimeException notOwnedException(Thread thread) {
    return new IllegalStateException(
        "Called on a thread not created by this factory: " + thread.getName());
  }

  private boolean isCurrentThreadOwned() {
    return isOwnThread(Thread.currentThread());
  }

  /**
   * Throws an exception if the current thread is not owned by this factory.
   */
  public final void checkOnOwnThread() {
    Thread currentThread = Thread.currentThread();
    if (!isCurrentThreadOwned()) {
      throw notOwnedException(currentThread);
    }
  }

  @Override
  public final Thread newThread(Runnable r) {
    Thread newThread = delegate.newThread(r);
    // Added before returning, so the thread counts as owned before any caller can start it.
    threads.add(newThread);
    return newThread;
  }
}
