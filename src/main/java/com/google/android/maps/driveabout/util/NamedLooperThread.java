package com.google.android.maps.driveabout.util;

/**
 * A thread of the engine, named for its job. Subclasses put the thread's work, usually a looper,
 * in {@link #runThread}.
 */
public abstract class NamedLooperThread extends Thread {

  protected NamedLooperThread() {
  }

  protected NamedLooperThread(String name) {
    super(name);
  }

  @Override
  public final void run() {
    runThread();
  }

  /** The thread's work; the thread ends when this returns. */
  public abstract void runThread();
}
