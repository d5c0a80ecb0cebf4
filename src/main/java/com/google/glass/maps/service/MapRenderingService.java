/*
 * A bound Android service that renders maps for clients over a Messenger. Incoming messages reach
 * handleRequest on the main thread, which parses the payload, may replace it with a request parsed
 * from a URI, and validates it. It then either queues RENDER_MAP work as a RenderTask on a
 * single-thread executor or cancels a queued task. Pending tasks are kept by request id, and
 * sendResponse removes the id and replies with the id plus PNG bytes, or with no image on failure.
 */
package com.google.glass.maps.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.common.collect.Maps;
import com.google.glass.maps.MapsInitializer;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.MapRenderRequest.Type;
import com.google.glass.proto.MapRenderResponse;
import com.google.glass.util.Assertions;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background service for rendering maps on request.
 */
public class MapRenderingService extends Service {

  /**
   * RenderTask also uses this as its log tag.
   */
  static final String logTag = MapRenderingService.class.getSimpleName();

  /**
   * Tasks run on the executor here so only one request gets processed
   * at a time.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  // Tasks indexed by request id for cancellation
  private final HashMap<String, RenderTask> pendingRequests = Maps.newHashMap();

  /**
   * Receives requests sent through the Messenger.
   */
  private final Messenger messenger = new Messenger(new ServiceHandler(this));

  /**
   * A payload that fails to parse, or a message without replyTo, is dropped with no reply. Every
   * later failure gets a reply that carries the id but no image.
   */
  final void handleRequest(Message request) {
    Assertions.assertMainThread();

    MapRenderRequest proto;
    try {
      proto = MapRenderRequest.parseFrom(request.getData().getByteArray("payload"));
    } catch (InvalidProtocolBufferException e) {
      Log.w(logTag, "Invalid incoming message!", e);
      return;
    }

    // Any valid request must have a replyTo
    if (request.replyTo == null) {
      Log.w(logTag, "Message did not have replyTo.");
      return;
    }

    if (proto.hasUri()) {
      // Parse the uri into a proto, keeping the id and type of the original request.
      try {
        // Only the id and type survive from the incoming request; every other field comes from the
        // URI.
        proto = new UriMapRequestParser().parseRenderRequest(proto.getUri()).toBuilder()
            .setId(proto.getId())
            .setType(proto.getType())
            .build();
      } catch (RuntimeException e) {
        Log.w(logTag, "Error parsing URI", e);
        sendResponse(request.replyTo, proto.getId(), null);
        return;
      }
    }

    if (!isValidRequest(proto)) {
      Log.w(logTag, "Invalid request: " + proto);

      sendResponse(request.replyTo, proto.getId(), null);
      return;
    }

    switch (proto.getType()) {
      case RENDER_MAP:
        RenderTask task = new RenderTask(this, request.replyTo, proto.getId());
        // A repeated id replaces the earlier map entry, so a later CANCEL reaches only the newest
        // task.
        pendingRequests.put(proto.getId(), task);
        task.executeOnExecutor(executor, proto);
        break;

      case CANCEL:
        task = pendingRequests.remove(proto.getId());

        // Can race so we have to account for missing tasks.
        if (task != null) {
          // Cancelling interrupts the task if it is running. A cancelled AsyncTask skips
          // onPostExecute, so no response is sent for it.
          task.cancel(true);
        }
        break;

      default:
        break;
    }
  }

  final void sendResponse(Messenger client, String reqId, byte[] data) {
    Assertions.assertMainThread();

    // Drop the finished task from the pending map.
    pendingRequests.remove(reqId);

    // The response always carries the id, and the image is set only for non-null data, so a reply
    // with no image signals failure.
    MapRenderResponse.Builder response = MapRenderResponse.newBuilder().setId(reqId);
    if (data != null) {
      response.setImage(ByteString.copyFrom(data));
    }

    Message msg = Message.obtain();
    msg.getData().putByteArray("payload", response.build().toByteArray());
    try {
      // A client that has died only causes a logged error.
      client.send(msg);
    } catch (RemoteException e) {
      Log.e(logTag, "Unable to deliver response", e);
    }
  }

  private static boolean isValidRequest(MapRenderRequest request) {
    // Only RENDER_MAP requests need a size, from 1×1 up to 640×360 inclusive, so 641×360 or a
    // height of 0 fails. Other types need only a type and an id.
    return request != null && request.hasType() && request.hasId()
        && (request.getType() != Type.RENDER_MAP
            || (request.getWidth() > 0
                && request.getWidth() <= 640
                && request.getHeight() > 0
                && request.getHeight() <= 360));
  }

  /**
   * Builds a short label for logs. For RENDER_MAP it shows center, zoom and spans, which read as
   * proto defaults when unset.
   */
  static String describeRequest(MapRenderRequest r) {
    StringBuilder sb = new StringBuilder()
        .append('[').append(r.getType()).append(' ').append(r.getId());
    if (r.getType() == MapRenderRequest.Type.RENDER_MAP) {
      sb.append(' ').append(r.getCenter().getLat())
          .append(',').append(r.getCenter().getLng())
          .append('@').append(r.getZoom())
          .append(" spans:").append(r.getLatSpan()).append('x').append(r.getLngSpan());
    }
    return sb.append(']').toString();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return messenger.getBinder();
  }

  @Override
  public void onCreate() {
    Log.i(logTag, "onCreate");
    super.onCreate();
    // Map setup runs when the service is created, before any client can bind and send requests.
    MapsInitializer.initialize(getApplicationContext());
  }

  @Override
  public void onDestroy() {
    Log.i(logTag, "onDestroy");
    super.onDestroy();
    // shutdownNow interrupts a render in progress and drops any queued ones.
    executor.shutdownNow();
  }
}
