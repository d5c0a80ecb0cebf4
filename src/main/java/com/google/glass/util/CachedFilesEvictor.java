/*
 * Runnable wrapper that calls evict on the given CachedFilesManager each time it is run.
 */
package com.google.glass.util;

final class CachedFilesEvictor implements Runnable {
  final CachedFilesManager manager;

  CachedFilesEvictor(CachedFilesManager manager2) {
    this.manager = manager2;
  }

  @Override
  public void run() {
    manager.evict();
  }
}
