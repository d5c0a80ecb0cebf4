/*
 * Runnable that SerialAsyncTask posts to the single-thread background executor so its post-execute
 * hook runs there.
 */
package com.google.glass.util;

import java.util.concurrent.CountDownLatch;

/**
 * Helper which runs SerialAsyncTask.onSerialPostExecute() and then counts down the latch.
 */
final class SerialPostExecuteTask
    implements Runnable {

  final SerialAsyncTask owner;
  final Object result;
  final CountDownLatch latch;

  SerialPostExecuteTask(SerialAsyncTask owner, Object result, CountDownLatch latch) {
    this.owner = owner;
    this.result = result;
    this.latch = latch;
  }

  @Override
  public final void run() {
    owner.onSerialPostExecute(result);
    // Counting down after the hook returns releases doInBackground, which waits on this latch
    // before it returns the result.
    latch.countDown();
  }
}
