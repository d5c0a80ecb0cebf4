/*
 * Releases the owning controller's wake lock when the posted timeout runs.
 */
package com.google.glass.maps;

final class TimeoutTask implements Runnable {
  final ScreenWakeController owner;

  TimeoutTask(ScreenWakeController owner) {
      this.owner = owner;
    }

  @Override
  public void run() {
      owner.wakeHelper.release();
    }
}
