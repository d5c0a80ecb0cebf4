/*
 * Runs a DeferredLoadTask's background load through AsyncTask and reports back on the main thread.
 * The owner is released both on completion and on cancellation, and onLoaded receives only
 * non-null results of tasks that were not cancelled.
 */
package com.google.glass.util;

import android.os.AsyncTask;

final class DeferredLoadAsyncTask extends AsyncTask {
  final DeferredLoadTask owner;
  DeferredLoadAsyncTask(DeferredLoadTask owner2) {
    this.owner = owner2;
  }

  private Object loadInBackground(Void... args) {
    Assertions.assertNotMainThread();
    // A task cancelled before the worker starts yields null and skips its load.
    return owner.isCancelled() ? null : owner.loadInBackground();
  }

  /**
   * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
   */
  @Override
  protected Object doInBackground(Object[] params) {
    return loadInBackground((Void[]) params);
  }

  /**
   * @see android.os.AsyncTask#onCancelled(java.lang.Object)
   */
  @Override
  protected void onCancelled(Object result) {
    Assertions.assertMainThread();
    owner.release();
  }

  /**
   * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
   */
  @Override
  protected void onPostExecute(Object data) {
    Assertions.assertMainThread();
    owner.release();
    if (!owner.isCancelled() && data != null) {
      owner.onLoaded(data);
    }
  }
}
