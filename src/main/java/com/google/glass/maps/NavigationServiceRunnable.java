package com.google.glass.maps;

/** Runnable that shuts down the navigation service. */
final class NavigationServiceRunnable implements Runnable {
  final NavigationService service;

  NavigationServiceRunnable(NavigationService service) {
    this.service = service;
  }

  /**
   * Calls shutdown on whichever thread runs this task.
   */
  @Override
  public final void run() {
    service.shutdown();
  }
}
