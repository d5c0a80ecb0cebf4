package com.google.android.maps.driveabout.location;

/**
   * Runnable for dispatching the new mode in the correct thread.
   */
final class DispatchModeTask implements Runnable {
  /**
   * Like DispatchEventTask, it targets the bearing filter current at run time.
   */
  final LocationEngine engine;
  final int mode;

  DispatchModeTask(LocationEngine engine, int mode) {
    this.engine = engine;
    this.mode = mode;
  }

  @Override
  public final void run() {
    engine.bearingFilter.setMode(mode);
  }
}
