/*
 * Checks ProtoReader, a message built with setters, serialized, and parsed back according to a
 * schema table, together with ProtoUtil's framing and default helpers. The tests cover a nested
 * saved route written in frames, standard wire format with a group, fixed64 and bytes fields,
 * defaults and skipped unknown tags, and the errors for missing required fields and cut-off data.
 * The table passed to the constructor decides field defaults and which fields are required.
 */
package com.google.googlenav.common.io.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protocol.schema.FirstFieldTable;
import com.google.protocol.schema.ResponseFieldSchema;
import com.google.protocol.schema.RouteFields2;
import com.google.protocol.schema.SixthFieldTable;
import com.google.transit.proto.registry.RegistryHolder;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class ProtoReaderTest {

  /**
   * Writes each message with ProtoUtil.writeMessage, one after another, and returns a stream over
   * the bytes, so a test can check that each read stops exactly at the end of its frame.
   */
  private static DataInputStream framed(ProtoReader... messages) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    for (ProtoReader message : messages) {
      ProtoUtil.writeMessage(out, message);
    }
    return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
  }

  /** A saved route: its request and response under the registry, as the saved store holds it. */
  @Test
  public void savedRouteRoundTrips() throws IOException {
    ProtoReader place = new ProtoReader(ResponseFieldSchema.requestFields);
    place.setString(1, "Place de l'Église");
    place.setString(3, "token");
    ProtoReader request = new ProtoReader(ResponseFieldSchema.searchFields);
    request.addInt(1, 2);
    // The same place message is also added to the waypoint's field 7, and both copies read back.
    request.addProto(2, place);
    request.addBool(22, true);
    ProtoReader geometry = new ProtoReader(RouteFields2.fieldDescriptor07);
    // Written as an int array in field 1, read back below as a nested message whose fields 1 and 2
    // hold the two values.
    geometry.addIntArray(1, new int[] {48856614, -2352222});
    geometry.setInt(2, 100000);
    geometry.setInt(3, 100000);
    request.setProto(9, geometry);

    ProtoReader start = new ProtoReader(RouteFields2.fieldDescriptor02);
    start.setInt(1, -33868820);
    start.setInt(2, 151209290);
    ProtoReader shape = new ProtoReader(RouteFields2.fieldDescriptor04);
    shape.setInt(1, 0);
    shape.setProto(14, start);
    ProtoReader line = new ProtoReader(ResponseFieldSchema.lineFields);
    line.setProto(8, shape);
    line.setBytes(9, new byte[] {1, 2, 3, 4});
    ProtoReader step = new ProtoReader(ResponseFieldSchema.tripFields);
    step.setString(16, "Turn left");
    step.setInt(3, -90);
    ProtoReader leg = new ProtoReader(ResponseFieldSchema.stopFields);
    leg.addProto(7, line);
    leg.addProto(10, step);
    leg.addProto(10, new ProtoReader(ResponseFieldSchema.tripFields));
    ProtoReader trip = new ProtoReader(ResponseFieldSchema.placeFields);
    trip.addProto(9, leg);
    ProtoReader waypoint = new ProtoReader(ResponseFieldSchema.transitFields);
    waypoint.setInt(6, 2);
    waypoint.addProto(7, place);
    ProtoReader response = new ProtoReader(ResponseFieldSchema.routeFields);
    response.setInt(1, 0);
    response.addProto(5, waypoint);
    response.addProto(8, trip);

    ProtoReader saved = new ProtoReader(RegistryHolder.registry);
    saved.setProto(1, request);
    saved.setProto(2, response);
    DataInputStream in = framed(saved, saved);
    // The first copy is read and dropped; the second must start where it ended, and no bytes may
    // remain after it.
    ProtoUtil.readMessage(RegistryHolder.registry, in);
    ProtoReader read = ProtoUtil.readMessage(RegistryHolder.registry, in);
    assertEquals(0, in.available());

    ProtoReader readRequest = read.getProto(1);
    assertEquals(2, readRequest.getInt(1));
    assertEquals("Place de l'Église", readRequest.getProto(2, 0).getString(1));
    assertTrue(readRequest.getBool(22));
    ProtoReader latLng = readRequest.getProto(9).getProto(1);
    assertEquals(48856614, latLng.getInt(1));
    assertEquals(-2352222, latLng.getInt(2));

    ProtoReader readResponse = read.getProto(2);
    assertEquals(2, readResponse.getProto(5, 0).getInt(6));
    assertEquals("token", readResponse.getProto(5, 0).getProto(7, 0).getString(3));
    ProtoReader readLeg = readResponse.getProto(8, 0).getProto(9, 0);
    ProtoReader readStart = readLeg.getProto(7, 0).getProto(8).getProto(14);
    assertEquals(-33868820, readStart.getInt(1));
    assertEquals(151209290, readStart.getInt(2));
    assertArrayEquals(new byte[] {1, 2, 3, 4}, readLeg.getProto(7, 0).getBytes(9));
    assertEquals(2, readLeg.getCount(10));
    assertEquals("Turn left", readLeg.getProto(10, 0).getString(16));
    assertEquals(-90, readLeg.getProto(10, 0).getInt(3));
  }

  /** A voice bundle response: a group holding strings, a varint, a fixed64 and bytes. */
  @Test
  public void bundleResponseUsesTheStandardWireFormat() throws IOException {
    // Field 1 is a group, 0x0B to 0x0C, holding field 2 with a 1-byte string, field 3 as varint C8
    // 01 = 0x48 + 1 × 128 = 200, field 4 as fixed64 5 in little-endian, field 6 with 2 bytes and
    // field 7 with a 1-byte string: 24 bytes in all.
    byte[] wire = {
        0x0B,
        0x12, 1, 'a',
        0x18, (byte) 0xC8, 0x01,
        0x21, 5, 0, 0, 0, 0, 0, 0, 0,
        0x32, 2, 7, 8,
        0x3A, 1, 'b',
        0x0C};
    ProtoReader response = new ProtoReader(SixthFieldTable.descriptorSet2);
    response.parse(wire);
    ProtoReader file = response.getProto(1, 0);
    assertEquals(200, file.getInt(3));
    assertEquals(5L, file.getLong(4));
    assertArrayEquals(new byte[] {7, 8}, file.getBytes(6));

    ProtoReader built = new ProtoReader(SixthFieldTable.descriptorSet3);
    built.setString(2, "a");
    built.setInt(3, 200);
    built.setLong(4, 5);
    built.setBytes(6, new byte[] {7, 8});
    built.setString(7, "b");
    ProtoReader message = new ProtoReader(SixthFieldTable.descriptorSet2);
    message.addProto(1, built);
    // Built from setters, the same message must serialize to exactly these bytes, and getDataSize
    // must report the same 24.
    assertArrayEquals(wire, message.toByteArray());
    assertEquals(wire.length, message.getDataSize());
  }

  @Test
  public void absentFieldsReadTheirDefaultsAndUnknownTagsAreSkipped() throws IOException {
    ProtoReader request = new ProtoReader(ResponseFieldSchema.searchFields);
    // An absent field reads its table default, 3 here, while getIntOrDefault checks presence and
    // returns the caller's -1; readOptionalString likewise gives null where getString gives the
    // empty string.
    assertFalse(request.has(5));
    assertEquals(3, request.getInt(5));
    assertTrue(request.getBool(12));
    assertFalse(request.getBool(11));
    assertEquals("", request.getString(35));
    assertNull(request.getProto(9));
    assertEquals(0, request.getCount(2));
    assertEquals(-1, ProtoUtil.getIntOrDefault(request, 5, -1));
    assertNull(ProtoUtil.readOptionalString(request, 35));

    // A location shift response with tags 9 to 12 that its table does not declare.
    byte[] wire = {
        0x08, 0,
        0x48, 1,
        0x52, 2, 'x', 'y',
        0x5B, 0x08, 1, 0x5C,
        0x65, 1, 2, 3, 4,
        0x10, 0x7F,
        0x10, (byte) 0x81, 0x01,
        0x20, 7};
    // Tags 9 to 12 are a varint, a length-delimited field, a group and a fixed32, all skipped;
    // field 2 appears twice, as 7F = 127 and 81 01 = 1 + 128 = 129, and field 4 holds 7.
    ProtoReader shift = new ProtoReader(FirstFieldTable.descriptorSet2);
    shift.parse(new ByteArrayInputStream(wire));
    // Skipped fields still count toward the parsed size, all 24 bytes.
    assertEquals(wire.length, shift.getParsedSize());
    assertFalse(shift.has(9) || shift.has(10) || shift.has(11) || shift.has(12));
    assertEquals(2, shift.getCount(2));
    assertEquals(129L, shift.getLong(2, 1));
    assertEquals(7, shift.getInt(4));
    // Field 5 is absent from this message and reads 0.
    assertEquals(0, shift.getInt(5));
  }

  @Test
  public void missingRequiredFieldsAndTruncatedDataFailTheRead() throws IOException {
    ProtoReader noStatus = new ProtoReader(ResponseFieldSchema.routeFields);
    noStatus.addProto(8, new ProtoReader(ResponseFieldSchema.placeFields));
    // Field 1 is missing from the top message, so the read fails though other fields are present.
    assertThrows(IOException.class,
        () -> ProtoUtil.readMessage(ResponseFieldSchema.routeFields, framed(noStatus)));

    ProtoReader legWithoutStatus = new ProtoReader(ResponseFieldSchema.routeFields);
    legWithoutStatus.setInt(1, 0);
    legWithoutStatus.addProto(5, new ProtoReader(ResponseFieldSchema.transitFields));
    // Field 1 is now set, yet the read still fails on the empty nested message in field 5, so
    // required fields are checked inside nested messages too.
    assertThrows(IOException.class,
        () -> ProtoUtil.readMessage(ResponseFieldSchema.routeFields, framed(legWithoutStatus)));

    ProtoReader shift = new ProtoReader(FirstFieldTable.descriptorSet2);
    shift.parse(new byte[] {0x08, 0});
    // After a valid parse the same reader parses again: here 0x12 5 announces 5 bytes for field 2
    // but only one follows, and on the next line the varint byte 0x80 asks for a continuation byte
    // that never comes; both end in EOFException.
    assertThrows(EOFException.class, () -> shift.parse(new byte[] {0x08, 0, 0x12, 5, 0x08}));
    assertThrows(EOFException.class, () -> shift.parse(new byte[] {0x08, 0, 0x10, (byte) 0x80}));
  }
}
