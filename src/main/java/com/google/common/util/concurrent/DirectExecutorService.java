package com.google.common.util.concurrent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An ExecutorService implementation that runs each task on the thread that
 * invoked {@code execute}.
 */
final class DirectExecutorService extends AbstractListeningExecutorService {

  // The number of submitted-but-incomplete tasks.  If shutdown() is requested
  // while this is non-zero, #awaitTermination() will block until this becomes
  // zero.
  // All fields are guarded by 'lock'.
  private final Lock lock = new ReentrantLock();
  /**
   * Signalled from endTask or shutdown once shutdown has been requested and no task is still
   * running.
   */
  private final Condition terminated = lock.newCondition();
  private int activeTasks = 0;
  private boolean shutdownRequested = false;

  /**
   * Checks shutdown and increments the count under one lock hold, so shutdown cannot slip in
   * between and let awaitTermination report termination while this task still runs. Calling
   * isShutdown here re-acquires the lock, which ReentrantLock allows.
   */
  private void beginTask() {
    lock.lock();
    try {
      if (isShutdown()) {
        throw new RejectedExecutionException("Executor already shutdown");
      }
      activeTasks++;
    } finally {
      lock.unlock();
    }
  }

  /**
   * The count drops even when the task threw, because execute calls this from a finally block.
   */
  private void endTask() {
    lock.lock();
    try {
      activeTasks--;
      if (isTerminated()) {
        terminated.signalAll();
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // A timeout of 2 seconds becomes 2000000000 nanos; zero or negative reports the current state
    // without waiting.
    long nanos = unit.toNanos(timeout);
    lock.lock();
    try {
      while (true) {
        if (isTerminated()) {
          return true;
        } else if (nanos <= 0) {
          return false;
        } else {
          // awaitNanos returns the time left, so the loop re-checks after spurious wakeups without
          // extending the total wait.
          nanos = terminated.awaitNanos(nanos);
        }
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void execute(Runnable command) {
    // Stays outside the try: a rejected command never runs and must not reach endTask, or the
    // count would go below the number of running tasks.
    beginTask();
    try {
      command.run();
    } finally {
      endTask();
    }
  }

  @Override
  public final boolean isShutdown() {
    lock.lock();
    try {
      return shutdownRequested;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final boolean isTerminated() {
    lock.lock();
    try {
      return shutdownRequested && activeTasks == 0;
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void shutdown() {
    lock.lock();
    try {
      shutdownRequested = true;
      if (activeTasks == 0) {
        terminated.signalAll();
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final List shutdownNow() {
    shutdown();
    // Tasks run on the calling thread, so nothing is ever queued to return.
    return Collections.emptyList();
  }
}
