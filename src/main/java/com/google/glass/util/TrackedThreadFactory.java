package com.google.glass.util;

/**
 * Factory that records the thread it creates in {@link BackgroundExecutors#executorThread}.
 */
final class TrackedThreadFactory extends NamedThreadFactory {
  TrackedThreadFactory(int priority, String threadName) {
    super(priority, threadName);
  }

  @Override
  public Thread newThread(Runnable r) {
    // Overwritten whenever the executor makes a new worker, so it always names the latest one.
    BackgroundExecutors.executorThread = super.newThread(r);
    return BackgroundExecutors.executorThread;
  }
}
