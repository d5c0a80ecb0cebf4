package com.google.common.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Utility methods for waiting on a {@link Future} or a {@link BlockingQueue}
 * without throwing {@link InterruptedException}.
 */
public final class Uninterruptibles {

  /**
   * Invokes q.{@link BlockingQueue#take take}, but does not
   * declare that it throws {@link InterruptedException}.
   * If the thread is interrupted while waiting, it keeps waiting and
   * restores the thread's interrupt status before returning or throwing.
   */
  public static Object takeUninterruptibly(BlockingQueue q) {
    // Set on each interruption and applied only once waiting ends.
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // Re-interrupting inside the loop would make take throw again at once and spin, so the
          // status is held back until the finally block.
          return q.take();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        // Runs on normal return and when take throws, so the caller still sees the interruption.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Invokes f.{@link Future#get() get}, but does not declare
   * that it throws {@link InterruptedException}.
   * If the thread is interrupted while waiting, it keeps waiting and
   * restores the thread's interrupt status before returning or throwing.
   */
  public static Object getUninterruptibly(Future f) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // ExecutionException and runtime exceptions from get leave the loop; only
          // InterruptedException retries.
          return f.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Invokes q.{@link BlockingQueue#put put}, but does not
   * declare that it throws {@link InterruptedException}.
   * If the thread is interrupted while waiting for space, it keeps waiting
   * and restores the thread's interrupt status before returning or throwing.
   */
  public static void putUninterruptibly(BlockingQueue q, Object value) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          // Retries the put with the same value after each interruption until it succeeds.
          q.put(value);
          return;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
