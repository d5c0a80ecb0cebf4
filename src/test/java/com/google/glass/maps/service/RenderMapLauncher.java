/*
 * Renders one map end to end under Robolectric. It reads a map URI and an output path from system
 * properties, starts a map data server and a created MapRenderingService, and sends the URI as a
 * serialized RENDER_MAP request over a Messenger. It then idles the main looper until the reply
 * handler has stored the parsed response in a one-element array that the handler and the polling
 * loop share. The finally block destroys the service and closes the server, whether or not an
 * image was written.
 */
package com.google.glass.maps.service;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.MapRenderResponse;
import com.google.googlenav.datarequest.server.MapDataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Start command of the map image job (README, "Start"): plays another app that sends
 * {@link MapRenderingService} the map URI of the system property {@code map.request} and writes
 * the PNG of the reply to {@code map.out}, with the stand-in map data server serving the tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class RenderMapLauncher {

  @Test
  public void run() throws Exception {
    // When the property is absent, the run renders a 640 by 360 view at zoom 15 around
    // 37.42,-122.08.
    String uri = System.getProperty("map.request",
        "map://?w=640&h=360&center=37.42,-122.08&zoom=15");
    String out = System.getProperty("map.out", "map.png");
    MapDataServer server = MapDataServer.start();
    ServiceController<MapRenderingService> controller =
        Robolectric.buildService(MapRenderingService.class).create();
    try {
      // The anonymous handler can only capture effectively final locals, so it passes the reply
      // back to the loop through this array.
      final MapRenderResponse[] response = new MapRenderResponse[1];
      Message msg = Message.obtain();
      msg.getData().putByteArray("payload", MapRenderRequest.newBuilder()
          .setId("launcher").setType(MapRenderRequest.Type.RENDER_MAP).setUri(uri).build()
          .toByteArray());
      // The handler is bound to the main looper, so it runs only when the loop below idles that
      // looper.
      msg.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message reply) {
          try {
            response[0] =
                MapRenderResponse.PARSER.parseFrom(reply.getData().getByteArray("payload"));
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
        }
      });
      new Messenger(controller.get().onBind(new Intent())).send(msg);
      while (response[0] == null) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      // A reply without an image, such as the one for a URI the service can't render, ends the run
      // without creating the output file.
      if (!response[0].hasImage()) {
        System.out.println("No image for " + uri);
        return;
      }
      try (OutputStream file = new FileOutputStream(out)) {
        file.write(response[0].getImage().toByteArray());
      }
      // Prints the image size together with the tile requests that the server recorded during the
      // render.
      System.out.println("Wrote " + out + " (" + response[0].getImage().size() + " bytes) for "
          + uri + "; tiles fetched: " + server.tiles().requests());
    } finally {
      controller.destroy();
      server.close();
    }
  }
}
