package com.google.glass.maps;

/** Refreshes the contents of the navigation display. */
final class NavigationRefreshTask implements Runnable {
  final NavigationManager manager;

  NavigationRefreshTask(NavigationManager manager) {
    this.manager = manager;
  }

  /**
   * Lets refreshDisplay be posted or scheduled as a plain Runnable.
   */
  @Override
  public final void run() {
    manager.refreshDisplay();
  }
}
