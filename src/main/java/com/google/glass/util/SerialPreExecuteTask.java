package com.google.glass.util;

import java.util.concurrent.CountDownLatch;

/**
 * Helper which runs SerialAsyncTask.onSerialPreExecute() and then counts down the latch.
 */
final class SerialPreExecuteTask implements Runnable {

  final SerialAsyncTask owner;
  final CountDownLatch latch;

  SerialPreExecuteTask(SerialAsyncTask owner, CountDownLatch latch) {
    this.owner = owner;
    this.latch = latch;
  }

  @Override
  public final void run() {
    owner.onSerialPreExecute();
    // Counted down only after the hook returns normally. Until then doInBackground stays blocked.
    latch.countDown();
  }
}
