/*
 * Carries one render request from the main thread to the service's executor and back.
 * doInBackground checks the id and that the requester's binder is alive, renders with a new
 * BitmapRenderer and compresses the bitmap to PNG; any failure or caught RuntimeException yields
 * null. onPostExecute runs on the main thread and passes the bytes to the service's sendResponse,
 * so a null result becomes a reply with no image.
 */
package com.google.glass.maps.service;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;

import com.google.glass.proto.MapRenderRequest;

import java.io.ByteArrayOutputStream;

/**
 * Renders a request in the background and hands the result back to the service.
 */
final class RenderTask extends AsyncTask<MapRenderRequest, Void, byte[]> {
  private final long startTime;
  final MapRenderingService service;
  private final Messenger replyTo;
  private final String requestId;

  RenderTask(MapRenderingService service, Messenger replyTo, String requestId) {
    this.service = service;
    this.replyTo = replyTo;
    this.requestId = requestId;
    // Taken at construction on the main thread, so the gap measured when rendering starts is the
    // time spent queued.
    this.startTime = SystemClock.uptimeMillis();
  }

  /**
   * Callback from AsyncTask.  Runs on the UI thread.
   */
  private void deliverResult(byte[] pngData) {
    service.sendResponse(replyTo, requestId, pngData);
  }

  /**
   * Background thread body.  Executes on a private thread.
   */
  private byte[] renderRequest(MapRenderRequest... request) {
    try {
      long waitTime = SystemClock.uptimeMillis() - startTime;
      MapRenderRequest proto = request[0];
      // Rejects a run whose request differs from the id this task was registered under.
      if (!proto.getId().equals(requestId)) {
        Log.e(MapRenderingService.logTag,
            "Expected id " + requestId + " but got " + proto.getId());
        return null;
      }
      // A requester whose binder is dead cannot receive the reply, so rendering is skipped.
      if (!replyTo.getBinder().isBinderAlive()) {
        Log.i(MapRenderingService.logTag,
            "Skipping due to requester death: " + MapRenderingService.describeRequest(proto));
        return null;
      }

      Log.i(MapRenderingService.logTag,
          "Executing request: " + MapRenderingService.describeRequest(proto));

      Bitmap bmp = new BitmapRenderer(service).render(proto);
      if (bmp == null) {
        Log.w(MapRenderingService.logTag, "Rendering failed: " + requestId);
        return null;
      }

      ByteArrayOutputStream pngData = new ByteArrayOutputStream();
      // PNG is lossless, so the quality value has no effect.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, pngData);
      byte[] result = pngData.toByteArray();

      long runTime = SystemClock.uptimeMillis() - startTime - waitTime;
      return result;
    } catch (RuntimeException e) {
      Log.e(MapRenderingService.logTag, "Exception while rendering", e);
    }

    return null;
  }

  @Override
  protected final byte[] doInBackground(MapRenderRequest... params) {
    return renderRequest(params);
  }

  @Override
  protected final void onPostExecute(byte[] data) {
    deliverResult(data);
  }
}
