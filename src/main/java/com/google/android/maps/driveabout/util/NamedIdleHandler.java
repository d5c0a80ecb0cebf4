package com.google.android.maps.driveabout.util;

import android.os.MessageQueue;

/**
 * Runs {@link #onIdle} once, the next time its message queue runs out of messages. A subclass
 * that wants to run again adds itself to the queue again.
 */
public abstract class NamedIdleHandler implements MessageQueue.IdleHandler {

  private final String name;

  protected NamedIdleHandler(String name) {
    this.name = name;
  }

  public abstract void onIdle();

  @Override
  public final boolean queueIdle() {
    onIdle();
    return false;
  }

  @Override
  public String toString() {
    return name;
  }
}
