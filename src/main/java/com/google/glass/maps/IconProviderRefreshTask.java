package com.google.glass.maps;

/** A runnable that refreshes the icons of a {@link NavigationIconProvider}. */
final class IconProviderRefreshTask implements Runnable {

  final NavigationIconProvider provider;

  IconProviderRefreshTask(NavigationIconProvider provider) {
    this.provider = provider;
  }

  /**
   * Lets refreshIcons be posted or scheduled as a plain Runnable.
   */
  @Override
  public final void run() {
    provider.refreshIcons();
  }
}
