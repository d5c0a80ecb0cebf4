/*
 * Reacts to a style-library change from the route store by queueing the navigation manager's
 * update task.
 */
package com.google.glass.maps;

import com.google.android.maps.driveabout.store.RouteStoreListener;
import com.google.android.maps.driveabout.store.StyleLibrary;

/** Handles StyleLibrary changes. */
final class RouteStoreCallback implements RouteStoreListener {
  final NavigationManager manager;

  RouteStoreCallback(NavigationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onStoreChanged(StyleLibrary store) {
    // A zero delay still queues the task on the scheduler instead of running it inside the store
    // callback.
    manager.scheduler.postDelayed(manager.updateRunnable, 0);
  }
}
