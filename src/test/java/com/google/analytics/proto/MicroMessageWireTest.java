package com.google.analytics.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.h.d.telemetry.TypedMessage;
import com.google.h.e.q;
import com.google.proto.metrics.ScaleMessage;
import com.google.protobuf.micro.MessageMicro;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import org.junit.Test;

/** The micro messages write and parse their wire format, in each of their naming flavours. */
public class MicroMessageWireTest {

  private static byte[] bytes(int... values) {
    byte[] out = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      out[i] = (byte) values[i];
    }
    return out;
  }

  /** Parses the data into the message, writes it again and checks that the bytes come back. */
  private static void assertRoundTrip(MessageMicro empty, byte[] data) {
    assertArrayEquals(data, empty.mergeFrom(data).toByteArray());
  }

  // Head (field 2) is a NamedCount, title is field 5, entries (field 9) repeat, flag is field 13.
  private static final byte[] RESPONSE = bytes(18, 6, 10, 1, 'n', 16, 0xAC, 2, 42, 1, 't',
      74, 3, 10, 1, 'a', 74, 3, 18, 1, 'b', 104, 0);

  @Test
  public void shortNamedMessageWithNestedAndRepeatedMessagesRoundTrips() {
    Response response = new Response()
        .setHead(new NamedCount().setName("n").setCount(300))
        .setTitle("t")
        .addEntry(new MixedRecord().setName("a"))
        .addEntry(new MixedRecord().setLabel("b"))
        .setFlag(false);
    assertArrayEquals(RESPONSE, response.toByteArray());
    assertRoundTrip(new Response(), RESPONSE);
  }

  @Test
  public void shortRuntimeMessageWritesRepeatedStringsAndNegativeInt32() {
    q message = new q().a("x").c("r1").c("r2").a(-2);
    byte[] expected = bytes(10, 1, 'x', 42, 2, 'r', '1', 42, 2, 'r', '2',
        96, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
    assertArrayEquals(expected, message.toByteArray());
    assertRoundTrip(new q(), expected);
  }

  @Test
  public void realNamedMessageKeepsItsValues() {
    byte[] data = bytes(8, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01, 18, 0);
    TypedMessage message = TypedMessage.parseFrom(data);
    assertEquals(-1, message.getKind());
    assertNotNull(message.getPayload());
    assertArrayEquals(data, message.toByteArray());
    assertArrayEquals(Arrays.copyOf(data, 11), new TypedMessage().setKind(-1).toByteArray());
  }

  // Scale 1.5f (field 1), two groups of field 5 (int64 6, string 13, repeated int64 15, float 16),
  // title (field 17) and level (field 21).
  private static final byte[] SCALE = bytes(13, 0, 0, 0xC0, 0x3F,
      43, 48, 5, 106, 1, 'u', 120, 1, 120, 2, 44,
      43, 0x85, 1, 0, 0, 0x80, 0x3F, 44,
      0x8A, 1, 1, 'T', 0xA8, 1, 3);

  @Test
  public void groupsRoundTrip() {
    assertRoundTrip(new ScaleMessage(), SCALE);
  }

  @Test
  public void unknownFieldsOfEveryWireTypeAreSkipped() {
    byte[] withUnknown = bytes(
        56, 0x96, 1,                       // field 7, varint
        18, 11, 10, 1, 'n', 29, 1, 2, 3, 4, 16, 0xAC, 2,  // head with an unknown fixed32
        81, 1, 2, 3, 4, 5, 6, 7, 8,        // field 10, fixed64
        42, 1, 't',
        122, 2, 'x', 'y',                  // field 15, length-delimited
        0x83, 1, 8, 5, 19, 20, 0x84, 1,    // field 16, a group holding a varint and a group
        74, 3, 10, 1, 'a', 74, 3, 18, 1, 'b',
        117, 1, 2, 3, 4,                   // field 14, fixed32
        104, 0);
    assertArrayEquals(RESPONSE, new Response().mergeFrom(withUnknown).toByteArray());
  }

  @Test
  public void truncatedInputIsRejected() {
    Object[][] cases = {
        {new Response(), Arrays.copyOf(RESPONSE, 5)},              // inside the nested head
        {new Response(), bytes(42, 5, 't')},                       // a string past the end
        {new Response(), bytes(56, 0x96)},                         // a varint cut short
        {new ScaleMessage(), Arrays.copyOf(SCALE, SCALE.length - 8)}, // a group without its end
    };
    for (Object[] c : cases) {
      UncheckedIOException e = assertThrows(UncheckedIOException.class,
          () -> ((MessageMicro) c[0]).mergeFrom((byte[]) c[1]));
      assertTrue(e.getCause() instanceof EOFException);
    }
  }
}
