/*
 * Runnable that startEngine passes to ConfigProvider.initialize; running it only reads the
 * session's log tag into a local.
 */
package com.google.glass.navlib;

final class TagLogRunnable implements Runnable {

  final DriveAboutNavigationSession session;
  
  TagLogRunnable(DriveAboutNavigationSession session) {
    this.session = session;
  }
  
  @Override
  public final void run() {
    String tag = DriveAboutNavigationSession.TAG;
  }
}
