package com.google.glass.util;

import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Keeps a directory of cached files within bounds: {@link #evict} deletes the files older than the
 * maximum age, {@link #trim} the oldest files until the rest fit the maximum size.
 */
public class CachedFilesManager {
  static final String TAG = CachedFilesManager.class.getSimpleName();

  private final File directory;
  private final long maxAgeMs;
  private final long maxSizeBytes;
  private final Clock clock;

  public CachedFilesManager(File directory, long maxAgeMs, long maxSizeBytes, Clock clock) {
    this.directory = directory;
    this.maxAgeMs = maxAgeMs;
    this.maxSizeBytes = maxSizeBytes;
    this.clock = clock;
  }

  /** Runs the eviction and then the trim on {@code executor}. */
  public void scheduleCleanup(Executor executor) {
    executor.execute(new CachedFilesEvictor(this));
    executor.execute(new CachedFilesTrimmer(this));
  }

  private File[] listFiles() {
    File[] files = directory.listFiles();
    return files == null ? new File[0] : files;
  }

  /** Deletes the files last modified more than the maximum age ago. */
  void evict() {
    long oldest = clock.currentTimeMillis() - maxAgeMs;
    for (File file : listFiles()) {
      if (file.isFile() && file.lastModified() < oldest) {
        delete(file);
      }
    }
  }

  /** Deletes files, oldest first, until the others take at most the maximum size. */
  void trim() {
    File[] files = listFiles();
    long size = 0;
    for (File file : files) {
      size += file.length();
    }
    Arrays.sort(files, new FileAgeComparator(this));
    for (int i = 0; i < files.length && size > maxSizeBytes; i++) {
      long length = files[i].length();
      if (files[i].isFile() && delete(files[i])) {
        size -= length;
      }
    }
  }

  private static boolean delete(File file) {
    boolean deleted = file.delete();
    if (!deleted) {
      Log.w(TAG, "Could not delete " + file);
    }
    return deleted;
  }
}
