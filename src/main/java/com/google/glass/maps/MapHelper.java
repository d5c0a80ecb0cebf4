package com.google.glass.maps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.glass.maps.service.MapRenderingService;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.MapRenderResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The app's client of {@link MapRenderingService}: sends each render request over the service's
 * Messenger under an id of its own, and hands the image of the reply to the request's callback.
 * Used on the main thread, where the replies and callbacks come too.
 *
 * <p>A map URI asks for a map in its query, as {@code UriMapRequestParser} reads it:
 * {@code map://?w=320&h=180&center=lat,lng&zoom=15&span=latSpan,lngSpan&marker=type;lat,lng
 * &polyline=width,colorHex;lat,lng,lat,lng}.
 */
public final class MapHelper {
  private static final String TAG = MapHelper.class.getSimpleName();

  /** The scheme of map URIs. */
  public static final String MAP_URI_SCHEME = "map";

  /** The service's messages carry the serialized request or response under this key. */
  private static final String PAYLOAD = "payload";

  private static MapHelper instance;

  private final Context context;

  /** Where the service replies: the main thread. */
  private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      onResponse(msg);
    }
  });

  /** Requests sent and not yet answered or cancelled, by id. */
  private final HashMap<String, PendingRender> pending = new HashMap<String, PendingRender>();

  /** Messages that wait for the service to be bound. */
  private final List<Message> unsent = new ArrayList<Message>();

  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      service = new Messenger(binder);
      for (Message msg : unsent) {
        deliver(msg);
      }
      unsent.clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      service = null;
    }
  };

  private Messenger service;
  private boolean bound;

  private MapHelper(Context context) {
    this.context = context;
  }

  public static synchronized MapHelper getInstance(Context context) {
    if (instance == null) {
      instance = new MapHelper(context.getApplicationContext());
    }
    return instance;
  }

  /** Whether the URI is a map URI, which the render service expands into a request. */
  public static boolean isMapUri(Uri uri) {
    return uri != null && MAP_URI_SCHEME.equals(uri.getScheme()) && uri.isHierarchical();
  }

  /**
   * Asks for the map image; the callback gets it unless the render fails or is cancelled first.
   * The request's id and type are set here. Cancelling the returned future cancels the render.
   */
  public Future<Bitmap> render(MapRenderRequest request, BitmapCallback callback) {
    String id = UUID.randomUUID().toString();
    PendingRender render = new PendingRender(id, callback);
    pending.put(id, render);
    send(request.toBuilder().setId(id).setType(MapRenderRequest.Type.RENDER_MAP).build());
    return render;
  }

  private void cancel(PendingRender render) {
    if (pending.remove(render.id) != null) {
      send(MapRenderRequest.newBuilder()
          .setId(render.id).setType(MapRenderRequest.Type.CANCEL).build());
    }
  }

  private void send(MapRenderRequest request) {
    Message msg = Message.obtain();
    msg.getData().putByteArray(PAYLOAD, request.toByteArray());
    msg.replyTo = replyTo;
    if (service != null) {
      deliver(msg);
      return;
    }
    unsent.add(msg);
    if (!bound) {
      bound = context.bindService(
          new Intent(context, MapRenderingService.class), connection, Context.BIND_AUTO_CREATE);
      if (!bound) {
        Log.w(TAG, "Unable to bind the map rendering service");
      }
    }
  }

  private void deliver(Message msg) {
    try {
      service.send(msg);
    } catch (RemoteException e) {
      Log.w(TAG, "Unable to send a map request", e);
    }
  }

  private void onResponse(Message msg) {
    MapRenderResponse response;
    try {
      response = MapRenderResponse.PARSER.parseFrom(msg.getData().getByteArray(PAYLOAD));
    } catch (InvalidProtocolBufferException e) {
      Log.w(TAG, "Invalid map response", e);
      return;
    }
    PendingRender render = pending.remove(response.getId());
    if (render == null) {
      return;
    }
    Bitmap bitmap = null;
    if (response.hasImage()) {
      ByteString image = response.getImage();
      bitmap = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size());
    }
    if (bitmap == null) {
      Log.w(TAG, "No map image for request " + response.getId());
    }
    render.deliver(bitmap);
  }

  /** A request in flight: done with the image, or null when the service sent none. */
  private final class PendingRender extends FutureTask<Bitmap> {
    final String id;
    final BitmapCallback callback;

    PendingRender(String id, BitmapCallback callback) {
      super(new Runnable() {
        @Override
        public void run() {
        }
      }, null);
      this.id = id;
      this.callback = callback;
    }

    void deliver(Bitmap bitmap) {
      set(bitmap);
      if (bitmap != null) {
        callback.onBitmapLoaded(bitmap);
      }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      if (!super.cancel(mayInterruptIfRunning)) {
        return false;
      }
      MapHelper.this.cancel(this);
      return true;
    }
  }
}
