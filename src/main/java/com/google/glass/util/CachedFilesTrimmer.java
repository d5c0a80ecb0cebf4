/*
 * Runnable wrapper that calls trim on the given CachedFilesManager each time it runs.
 */
package com.google.glass.util;

final class CachedFilesTrimmer implements Runnable {
  final CachedFilesManager manager;

  CachedFilesTrimmer(CachedFilesManager manager2) {
    this.manager = manager2;
  }

  /**
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    manager.trim();
  }
}
