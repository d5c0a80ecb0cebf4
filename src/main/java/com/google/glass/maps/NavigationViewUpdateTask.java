package com.google.glass.maps;

/** Task that refreshes the panes of the navigation view. */
final class NavigationViewUpdateTask implements Runnable {
  final NavigationManager manager;

  NavigationViewUpdateTask(NavigationManager manager) {
    this.manager = manager;
  }

  /**
   * Reads manager.view when the task runs, not when it is constructed.
   */
  @Override
  public final void run() {
    manager.view.refreshPanes();
  }
}
