package com.google.glass.maps;

import com.google.android.maps.driveabout.store.RouteStore;
import com.google.android.maps.driveabout.store.RouteStoreListener;

/** Handles RouteStore changes. */
final class RouteStoreCallback implements RouteStoreListener {
  final NavigationManager manager;

  RouteStoreCallback(NavigationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onStoreChanged(RouteStore store) {
    // Every store change schedules the manager's update task with zero delay instead of updating
    // inline.
    manager.scheduler.schedule(manager.updateRunnable, 0);
  }
}
