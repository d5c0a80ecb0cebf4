package com.google.glass.maps;

import android.os.Binder;

/**
 * Binder that gives access to the {@link NavigationService}.
 */
public final class NavigationBinder extends Binder {
  /**
   * Package-private, so only classes in this package reach the service through the binder.
   */
  final NavigationService service;

  public NavigationBinder(NavigationService service) {
    this.service = service;
  }
}
