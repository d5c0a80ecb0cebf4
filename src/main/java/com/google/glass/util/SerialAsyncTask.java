package com.google.glass.util;

import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

/**
 * Variant of AsyncTask that allows you to specify code that is guaranteed to run serially before
 * and after the background part of the task.
 *
 */
public abstract class SerialAsyncTask extends AsyncTask<Object, Object, Object> {

  private static final String logTag = SerialAsyncTask.class.getSimpleName();

  /**
   * Override this method to do the background part of this task. It will run off the main thread.
   *
   * @param params the parameters
   * @return a result object (or null if there is no result)
   */
  protected abstract Object runInBackground(Object... params);

  /**
   * Override this method to perform any preparation that must happen on the serial executor
   * before the background part of this task runs. By default, this implementation does nothing.
   */
  protected void onSerialPreExecute() {
  }

  /**
   * Override this method to perform any cleanup that must happen on the serial executor after
   * the background part of this task runs. By default, this implementation does nothing.
   *
   * @param result the result object from the background thread
   */
  protected void onSerialPostExecute(Object result) {
  }

  /**
   * Runs on an AsyncTask worker thread and blocks it twice while the serial hooks run.
   */
  @Override
  protected final Object doInBackground(Object... params) {
    // Run onSerialPreExecute() on the serial executor.
    //
    // We do this synchronously so this task will be guaranteed to be in a known
    // state before we call runInBackground().
    CountDownLatch preExecuted = new CountDownLatch(1);
    BackgroundExecutors.getSingleThreadExecutor().execute(new SerialPreExecuteTask(this, preExecuted));
    try {
      // If interrupted, runInBackground and the post hook are skipped, but the queued pre-execute
      // task is not cancelled.
      preExecuted.await();
    } catch (InterruptedException e) {
      Log.w(logTag, "Interrupted during serialOnPreExecute().");
      return null;
    }

    // Starts only after onSerialPreExecute has returned.
    Object result = runInBackground(params);

    // Run onSerialPostExecute() on the serial executor and wait for it to finish.
    CountDownLatch postExecuted = new CountDownLatch(1);
    BackgroundExecutors.getSingleThreadExecutor().execute(
        new SerialPostExecuteTask(this, result, postExecuted));
    try {
      // An interrupt here discards the result. The queued post hook still gets the original
      // result.
      postExecuted.await();
    } catch (InterruptedException e) {
      Log.w(logTag, "Interrupted during serialOnPostExecute().");
      result = null;
    }
    return result;
  }
}
