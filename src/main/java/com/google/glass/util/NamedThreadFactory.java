package com.google.glass.util;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} for naming a thread.
 */
public class NamedThreadFactory implements ThreadFactory {

  static final String logTag = NamedThreadFactory.class.getSimpleName();

  /** The priority. */
  private final int priority;

  /** The name root for threads created by this {@link ThreadFactory}. */
  final String threadName;

  /** For uncaught exceptions, the original handler to defer to after logging. */
  final Thread.UncaughtExceptionHandler uncaughtHandler;

  private int threadCount = 0;

  /**
   * Constructs a {@link ThreadFactory} for the given {@link Thread} priority and naming all created
   * {@link Thread} objects using the specified {@link String thread name}.
   * 
   * @param priority the priority of created threads
   * @param threadName the name root for all created threads
   */
  public NamedThreadFactory(int priority, String threadName) {
    this.priority = priority;
    this.threadName = threadName;
    // Captured from the constructing thread, not from each new thread. If that thread set no
    // handler, its thread group stands in.
    uncaughtHandler = Thread.currentThread().getUncaughtExceptionHandler();
  }

  @Override
  public synchronized Thread newThread(Runnable r) {
    Thread thread = new Thread(r);
    // Numbering starts at 0 for each factory, giving "worker-0", "worker-1" and so on.
    thread.setName(threadName + "-" + threadCount++);
    thread.setPriority(priority);
    // Each thread logs its crash and then defers to the captured handler.
    thread.setUncaughtExceptionHandler(new UncaughtExceptionLogger(this));
    return thread;
  }

}
