/*
 * Exercises the protobuf messages MapRenderRequest, LatLng, Marker and Polyline against the
 * protobuf wire format. A full request round-trips byte for byte, and an unknown enum number and
 * unknown fields of each wire type survive parsing and reserialization. Concatenated messages
 * merge singular message fields, let the later scalar value win, and append repeated fields.
 * Truncated or malformed input raises InvalidProtocolBufferException. Several tests build raw
 * bytes by hand, so their expected output depends on field numbers and on the order in which
 * fields are written.
 */
package com.google.glass.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class MapRenderRequestTest {

  private static LatLng latLng(double lat, double lng) {
    return LatLng.newBuilder().setLat(lat).setLng(lng).build();
  }

  /**
   * Under protobuf parsing, serialized messages joined end to end read as one message merged from
   * all of them, which the merge test relies on.
   */
  private static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }

  @Test
  public void requestWithCenterZoomMarkersAndPolylinesRoundTrips() throws Exception {
    MapRenderRequest request = MapRenderRequest.newBuilder()
        .setId("req-1")
        .setType(MapRenderRequest.Type.RENDER_MAP)
        .setWidth(640)
        .setHeight(360)
        .setCenter(latLng(37.422, -122.084))
        .setZoom(16.5f)
        .setLatSpan(0.5)
        .setLngSpan(1.25)
        .addMarker(Marker.newBuilder().setLocation(latLng(37.4, -122.1)))
        .addMarker(Marker.newBuilder().setLocation(latLng(37.5, -122.2))
            .setType(Marker.MarkerType.TYPE_MY_LOCATION).build())
        .addPolyline(Polyline.newBuilder()
            .addAllVertex(Arrays.asList(latLng(1, 2), latLng(3, 4)))
            .setWidth(12.5f)
            .setColorArgb(0xFF0000FF)
            .build())
        .build();

    // Parsing the serialized request must restore every field that was set; the byte check further
    // down also shows that writing it again gives identical bytes.
    MapRenderRequest parsed = MapRenderRequest.parseFrom(request.toByteArray());

    assertEquals("req-1", parsed.getId());
    assertEquals(MapRenderRequest.Type.RENDER_MAP, parsed.getType());
    assertEquals(640, parsed.getWidth());
    assertEquals(360, parsed.getHeight());
    assertEquals(37.422, parsed.getCenter().getLat(), 0);
    assertEquals(-122.084, parsed.getCenter().getLng(), 0);
    assertEquals(16.5f, parsed.getZoom(), 0);
    assertEquals(0.5, parsed.getLatSpan(), 0);
    assertEquals(1.25, parsed.getLngSpan(), 0);
    assertFalse(parsed.hasUri());
    assertEquals(2, parsed.getMarkerCount());
    // The first marker never set a type, so hasType is false while getType falls back to
    // TYPE_PLACEMARK.
    assertFalse(parsed.getMarker(0).hasType());
    assertEquals(Marker.MarkerType.TYPE_PLACEMARK, parsed.getMarker(0).getType());
    assertEquals(-122.1, parsed.getMarker(0).getLocation().getLng(), 0);
    assertEquals(Marker.MarkerType.TYPE_MY_LOCATION, parsed.getMarker(1).getType());
    assertEquals(37.5, parsed.getMarker(1).getLocation().getLat(), 0);
    Polyline line = parsed.getPolyline(0);
    assertEquals(2, line.getVertexCount());
    assertEquals(4, line.getVertex(1).getLng(), 0);
    assertEquals(12.5f, line.getWidth(), 0);
    assertEquals(0xFF0000FF, line.getColorArgb());
    assertArrayEquals(request.toByteArray(), parsed.toByteArray());

    // The service keeps everything but id and type when it rebuilds a request.
    MapRenderRequest cancel =
        parsed.toBuilder().setId("req-2").setType(MapRenderRequest.Type.CANCEL).build();
    assertEquals("req-2", cancel.getId());
    assertEquals(MapRenderRequest.Type.CANCEL, cancel.getType());
    assertEquals(2, cancel.getMarkerCount());
    assertEquals(0xFF0000FF, cancel.getPolyline(0).getColorArgb());
  }

  @Test
  public void unknownEnumNumberIsKeptAndWrittenBack() throws Exception {
    // Field 2 (type) with number 7, which Type does not name, then id "x".
    byte[] wire = {0x10, 0x07, 0x0A, 0x01, 'x'};

    MapRenderRequest parsed = MapRenderRequest.parseFrom(wire);

    // The unrecognized number doesn't set type, so hasType is false and getType gives RENDER_MAP,
    // yet the number is kept as an unknown field.
    assertFalse(parsed.hasType());
    assertEquals(MapRenderRequest.Type.RENDER_MAP, parsed.getType());
    assertEquals("x", parsed.getId());
    // On writing, the known id comes first and the kept unknown field comes after it, so the order
    // differs from the input.
    assertArrayEquals(new byte[] {0x0A, 0x01, 'x', 0x10, 0x07}, parsed.toByteArray());
    MapRenderRequest rebuilt = parsed.toBuilder().setWidth(3).build();
    // A field set through the builder is written among the known fields, still ahead of the kept
    // unknown number.
    assertArrayEquals(new byte[] {0x0A, 0x01, 'x', 0x18, 0x03, 0x10, 0x07}, rebuilt.toByteArray());
  }

  @Test
  public void unknownFieldsOfEveryWireTypeAreWrittenBackUnchanged() throws Exception {
    // Of these fields LatLng recognizes only lat; the others cover the varint, fixed64,
    // length-delimited, group and fixed32 wire types and all stay unknown.
    byte[] wire = {
        0x09, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F,     // lat = 1.0
        0x18, (byte) 0xAC, 0x02,                       // field 3, varint 300
        0x21, 1, 2, 3, 4, 5, 6, 7, 8,                  // field 4, fixed64
        0x2A, 0x02, 'h', 'i',                          // field 5, length-delimited
        0x33, 0x08, 0x01, 0x34,                        // field 6, group holding a varint
        0x3D, 9, 8, 7, 6,                              // field 7, fixed32
        0x40, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
        (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x01,   // field 8, varint -1
    };

    LatLng parsed = LatLng.PARSER.parseFrom(wire);

    assertEquals(1.0, parsed.getLat(), 0);
    assertFalse(parsed.hasLng());
    // The unknown fields follow lat in arrival order, as they do in the input, so the output bytes
    // equal the input exactly.
    assertArrayEquals(wire, parsed.toByteArray());
  }

  @Test
  public void repeatedCenterMergesAndRepeatedMarkersAppend() throws Exception {
    Marker first = Marker.newBuilder().setLocation(latLng(1, 1)).build();
    Marker second = Marker.newBuilder().setLocation(latLng(2, 2)).build();
    byte[] wire = concat(
        MapRenderRequest.newBuilder().setCenter(LatLng.newBuilder().setLat(10).build())
            .setWidth(1).addMarker(first).build().toByteArray(),
        MapRenderRequest.newBuilder().setCenter(LatLng.newBuilder().setLng(20).build())
            .setWidth(2).addMarker(second).build().toByteArray());

    MapRenderRequest parsed = MapRenderRequest.parseFrom(wire);

    // Center is a singular message field, so its second occurrence merges into the first: lat 10
    // from the first message and lng 20 from the second both survive.
    assertEquals(10, parsed.getCenter().getLat(), 0);
    assertEquals(20, parsed.getCenter().getLng(), 0);
    // Width is a scalar, so the later value 2 replaces the earlier 1.
    assertEquals(2, parsed.getWidth());
    // Markers are repeated, so the two messages' markers append into two entries in order.
    assertEquals(2, parsed.getMarkerCount());
    assertEquals(2, parsed.getMarker(1).getLocation().getLat(), 0);
    assertTrue(parsed.hasCenter());
  }

  @Test
  public void truncatedOrMalformedInputIsRejected() {
    byte[][] bad = {
        {0x0A, 0x05, 'a'},                   // id claims five bytes, one follows
        {0x2A, 0x02, 0x09, 0, 0, 0, 0, 0, 0, 0, 0, 0x18, 0x01}, // center's double passes its end
        {0x18, (byte) 0x80},                 // varint never ends
        {0x00, 0x01},                        // tag with field number zero
        {0x33, 0x08, 0x01, 0x3C},            // group closed by another field's end tag
    };
    for (byte[] wire : bad) {
      try {
        MapRenderRequest.parseFrom(wire);
        fail("parsed " + Arrays.toString(wire));
      } catch (InvalidProtocolBufferException expected) {
        // Even on failure, the exception carries the message as parsed up to the error, and that
        // message is a MapRenderRequest.
        assertTrue(expected.getUnfinishedMessage() instanceof MapRenderRequest);
      }
    }
  }
}
