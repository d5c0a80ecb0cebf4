package com.google.glass.util;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Provides shared background executors.
 * 
 */
public class BackgroundExecutors {

  private static final String logTag = BackgroundExecutors.class.getSimpleName();

  /**
   * Null until the single-thread executor creates its worker for the first submitted task.
   */
  static Thread executorThread;

  /**
   * Tasks run one at a time in submission order, at minimum priority.
   */
  private static Executor singleThreadExecutor = Executors.newSingleThreadExecutor(
      new TrackedThreadFactory(Thread.MIN_PRIORITY, logTag));

  /**
   * This pool is shared with every AsyncTask in the process.
   */
  private static Executor asyncTaskExecutor = AsyncTask.THREAD_POOL_EXECUTOR;

  private BackgroundExecutors() {
  }

  /**
   * Get an executor that runs the tasks on a single background thread.
   */
  public static Executor getSingleThreadExecutor() {
    return singleThreadExecutor;
  }

  /**
   * Get an {@link Executor} of threads for use by the system via {@link AsyncTask}.
   */
  public static Executor getThreadPoolExecutor() {
    return asyncTaskExecutor;
  }
}
