/*
 * Runnable posted to the main handler that runs one processQueue pass.
 */
package com.google.glass.util;

final class TaskSchedulerRunnable implements Runnable {
  /**
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    TaskScheduler.processQueue();
  }
}
