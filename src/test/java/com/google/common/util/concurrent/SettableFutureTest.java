/*
 * Checks SettableFuture's one-time completion. The first set wins and wakes a thread blocked in
 * get, and any later set or setException returns false. setException makes get throw
 * ExecutionException carrying the cause. cancel makes get throw CancellationException and blocks
 * any later set. A timed get on a future that is never set throws TimeoutException.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFutureTest {

  @Test
  public void theFirstValueIsKeptAndHandedToAWaitingThread() throws Exception {
    SettableFuture future = SettableFuture.create();
    // A one-element array lets the lambda hand its result back, since a captured local cannot be
    // reassigned.
    Object[] got = new Object[1];
    Thread waiter = new Thread(() -> {
      try {
        got[0] = future.get();
      } catch (Exception e) {
        // Storing the exception makes a failed get show up as an assertion mismatch rather than
        // being lost on the other thread.
        got[0] = e;
      }
    });
    waiter.start();

    assertTrue(future.set("first"));
    assertFalse(future.set("second"));
    assertFalse(future.setException(new IllegalStateException()));
    // The join is bounded at 5 seconds, so a waiter that never wakes leaves got[0] empty and fails
    // the assert.
    waiter.join(5000);

    assertEquals("first", got[0]);
    assertTrue(future.isDone());
  }

  @Test
  public void failureCancellationAndTimeout() throws Exception {
    SettableFuture failed = SettableFuture.create();
    IllegalStateException cause = new IllegalStateException();
    failed.setException(cause);
    try {
      failed.get();
      fail();
    } catch (ExecutionException e) {
      assertSame(cause, e.getCause());
    }

    SettableFuture cancelled = SettableFuture.create();
    assertTrue(cancelled.cancel(false));
    assertFalse(cancelled.set("late"));
    try {
      cancelled.get();
      fail();
    } catch (CancellationException expected) {
    }

    try {
      SettableFuture.create().get(10, TimeUnit.MILLISECONDS);
      fail();
    } catch (TimeoutException expected) {
    }
  }
}
