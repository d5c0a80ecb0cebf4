package com.google.glass.navlib;

import com.google.android.maps.driveabout.location.LocationSource;

/**
 * A task that initializes the session and then releases anyone waiting for it.
 */
final class ReplayTask implements Runnable {

  final DriveAboutNavigationSession session;
  private final String logPath;
  private final LocationSource callback;

  ReplayTask(DriveAboutNavigationSession session, String logPath,
      LocationSource callback) {
    this.session = session;
    this.logPath = logPath;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      session.startEngine(logPath, callback);
    } finally {
      // Counting down in finally releases awaitInitialization callers even if startEngine throws.
      session.initLatch.countDown();
    }
  }
}
