package com.google.glass.maps.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.maps.driveabout.geometry.DecodeOptions;
import com.google.android.maps.driveabout.geometry.GeoPoint;
import com.google.android.maps.driveabout.vector.VectorGlobalState;
import com.google.glass.proto.LatLng;
import com.google.glass.proto.MapRenderRequest;
import com.google.glass.proto.MapRenderResponse;
import com.google.glass.proto.Marker;
import com.google.glass.proto.Polyline;
import com.google.googlenav.datarequest.MapDataServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapRenderingServiceTest {
  @Rule
  public final MapDataServerRule data = new MapDataServerRule();

  /** Amid the stand-in server's grid of roads. */
  private static final double LAT = 37.42;
  private static final double LNG = -122.08;

  private static final int RED = 0xffff0000;

  private ServiceController<MapRenderingService> controller;
  private Messenger service;
  private final List<MapRenderResponse> responses = new ArrayList<MapRenderResponse>();
  private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      try {
        responses.add(MapRenderResponse.PARSER.parseFrom(msg.getData().getByteArray("payload")));
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }
  });

  @Before
  public void setUp() {
    controller = Robolectric.buildService(MapRenderingService.class).create();
    service = new Messenger(controller.get().onBind(new Intent()));
  }

  @After
  public void tearDown() {
    controller.destroy();
    VectorGlobalState.release();
  }

  private void send(MapRenderRequest request) throws Exception {
    Message msg = Message.obtain();
    msg.getData().putByteArray("payload", request.toByteArray());
    msg.replyTo = replyTo;
    service.send(msg);
  }

  /** Runs the main thread until the replies have come. */
  private void awaitResponses(int count) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    while (responses.size() < count) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("No reply; got " + responses);
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  private static LatLng latLng(double lat, double lng) {
    return LatLng.newBuilder().setLat(lat).setLng(lng).build();
  }

  private static MapRenderRequest.Builder render(String id, int width, int height) {
    return MapRenderRequest.newBuilder()
        .setId(id).setType(MapRenderRequest.Type.RENDER_MAP).setWidth(width).setHeight(height);
  }

  private static Bitmap image(MapRenderResponse response) {
    assertTrue(response.hasImage());
    byte[] png = response.getImage().toByteArray();
    return BitmapFactory.decodeByteArray(png, 0, png.length);
  }

  /**
   * A request with centre, zoom, a marker and a red line across the middle answers a PNG of the
   * requested size, drawn over the server's tiles around the centre: the line shows, right side
   * up and in its colour, where it runs.
   */
  @Test
  public void aRequestIsAnsweredWithAnImageOfTheMapAroundTheCentre() throws Exception {
    send(render("a", 320, 180)
        .setCenter(latLng(LAT, LNG)).setZoom(15)
        .addMarker(Marker.newBuilder().setLocation(latLng(LAT, LNG)).build())
        .addPolyline(Polyline.newBuilder()
            .addAllVertex(Arrays.asList(latLng(LAT + 0.001, LNG - 0.05), latLng(LAT + 0.001, LNG + 0.05)))
            .setWidth(10).setColorArgb(RED).build())
        .build());
    awaitResponses(1);

    MapRenderResponse response = responses.get(0);
    assertEquals("a", response.getId());
    Bitmap bitmap = image(response);
    assertEquals(320, bitmap.getWidth());
    assertEquals(180, bitmap.getHeight());
    // The line runs a little north of the centre, so above the middle row.
    int row = -1;
    for (int y = 0; y < 180 && row < 0; y++) {
      if (bitmap.getPixel(160, y) == RED) {
        row = y;
      }
    }
    assertTrue("no line in the image", row > 0 && row < 90);
    assertEquals(RED, bitmap.getPixel(10, row));
    assertTrue(bitmap.getPixel(160, 170) != RED);

    GeoPoint centre = GeoPoint.fromDegrees(LAT, LNG);
    DecodeOptions centreTile = DecodeOptions.fromPoint(14, centre.getX(), centre.getY());
    assertTrue(data.server().tiles().requests().contains("0 " + centreTile));
  }

  /**
   * A view over a lake, whose tiles the server answers with no data, still comes as an image of
   * the map around it with its line.
   */
  @Test
  public void aViewOverAnEmptyTileIsRendered() throws Exception {
    send(render("lake", 200, 120).setCenter(latLng(45.7599, 4.8010)).setZoom(15)
        .addPolyline(Polyline.newBuilder()
            .addAllVertex(Arrays.asList(latLng(45.7599, 4.79), latLng(45.7599, 4.81)))
            .setWidth(4).setColorArgb(RED).build())
        .build());
    awaitResponses(1);

    Bitmap bitmap = image(responses.get(0));
    assertEquals(200, bitmap.getWidth());
    assertEquals(120, bitmap.getHeight());
    assertEquals(RED, bitmap.getPixel(100, 60));
  }

  /**
   * Without a centre the view fits the lines, also in a small image: they lie whole in it and
   * reach across most of its height.
   */
  @Test
  public void linesWithoutACentreLieWholeInASmallImage() throws Exception {
    send(render("fit", 200, 100)
        .addPolyline(line(latLng(59.90, 10.72), latLng(59.92, 10.74)))
        .addPolyline(line(latLng(59.905, 10.75), latLng(59.915, 10.78)))
        .addPolyline(line(latLng(59.91, 10.73), latLng(59.91, 10.77)))
        .build());
    awaitResponses(1);

    Bitmap bitmap = image(responses.get(0));
    int top = 100;
    int bottom = -1;
    for (int y = 0; y < 100; y++) {
      for (int x = 0; x < 200; x++) {
        if (bitmap.getPixel(x, y) == RED) {
          assertTrue("line on the edge at " + x + "," + y, x > 0 && x < 199 && y > 0 && y < 99);
          top = Math.min(top, y);
          bottom = Math.max(bottom, y);
        }
      }
    }
    assertTrue("lines in rows " + top + " to " + bottom, bottom - top > 80);
  }

  private static Polyline line(LatLng from, LatLng to) {
    return Polyline.newBuilder().addAllVertex(Arrays.asList(from, to)).setWidth(2)
        .setColorArgb(RED).build();
  }

  /** A map URI in the request is expanded into the request that is rendered. */
  @Test
  public void aMapUriIsExpandedAndRendered() throws Exception {
    send(MapRenderRequest.newBuilder().setId("u").setType(MapRenderRequest.Type.RENDER_MAP)
        .setUri("map://?w=200&h=100&center=" + LAT + "," + LNG + "&zoom=15"
            + "&marker=0;" + LAT + "," + LNG
            + "&polyline=10,ffff0000;" + LAT + "," + (LNG - 0.05) + "," + LAT + "," + (LNG + 0.05))
        .build());
    awaitResponses(1);

    assertEquals("u", responses.get(0).getId());
    Bitmap bitmap = image(responses.get(0));
    assertEquals(200, bitmap.getWidth());
    assertEquals(100, bitmap.getHeight());
    assertEquals(RED, bitmap.getPixel(100, 50));
  }

  /**
   * Requests that can't be rendered get a reply with their id and no image: too wide, without an
   * id, or with a URI that isn't a map URI.
   */
  @Test
  public void invalidRequestsGetAnIdOnlyReply() throws Exception {
    send(render("wide", 641, 100).setCenter(latLng(LAT, LNG)).setZoom(15).build());
    send(MapRenderRequest.newBuilder().setType(MapRenderRequest.Type.RENDER_MAP)
        .setWidth(100).setHeight(100).setCenter(latLng(LAT, LNG)).setZoom(15).build());
    send(render("uri", 100, 100).setUri("geo:37.42,-122.08").build());
    awaitResponses(3);

    assertEquals("wide", responses.get(0).getId());
    assertEquals("", responses.get(1).getId());
    assertEquals("uri", responses.get(2).getId());
    for (MapRenderResponse response : responses) {
      assertFalse(response.hasImage());
    }
  }

  /** A cancelled render gets no reply; the one after it still does. */
  @Test
  public void aCancelledRenderGetsNoReply() throws Exception {
    send(render("a", 100, 100).setCenter(latLng(LAT, LNG)).setZoom(15).build());
    send(MapRenderRequest.newBuilder().setId("a").setType(MapRenderRequest.Type.CANCEL).build());
    send(render("b", 100, 100).setCenter(latLng(LAT, LNG)).setZoom(15).build());
    awaitResponses(1);
    // The renders run one at a time, so the first one is over when the second is answered.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, responses.size());
    assertEquals("b", responses.get(0).getId());
    assertTrue(responses.get(0).hasImage());
  }
}
