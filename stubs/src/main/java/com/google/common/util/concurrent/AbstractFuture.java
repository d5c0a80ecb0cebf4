/*
 * A one-shot future that set, setException or cancel completes; get waits on a latch.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the outside future base class: a future that a subclass completes once, with a
 * value, a failure or a cancellation. Later completions are refused.
 */
public abstract class AbstractFuture<V> implements Future<V> {
  private final CountDownLatch completed = new CountDownLatch(1);
  private V value;
  private Throwable exception;
  private boolean cancelled;

  protected boolean set(V value) {
    return complete(value, null, false);
  }

  protected boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    return complete(null, throwable, false);
  }

  /**
   * This stub ignores mayInterruptIfRunning, unlike Guava, which then calls interruptTask and
   * makes wasInterrupted true.
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return complete(null, null, true);
  }

  private synchronized boolean complete(V value, Throwable exception, boolean cancelled) {
    if (completed.getCount() == 0) {
      return false;
    }
    this.value = value;
    this.exception = exception;
    this.cancelled = cancelled;
    completed.countDown();
    return true;
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    completed.await();
    return result();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (!completed.await(timeout, unit)) {
      throw new TimeoutException();
    }
    return result();
  }

  private synchronized V result() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (exception != null) {
      throw new ExecutionException(exception);
    }
    return value;
  }

  @Override
  public boolean isDone() {
    return completed.getCount() == 0;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }
}
