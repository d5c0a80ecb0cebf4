/*
 * Round-trips protobuf messages through their wire form. LocationMessage carries a nested Location
 * and Envelope carries nested timeline and API messages. Each test builds a message, serializes it
 * and parses it back, then compares the fields and often the bytes. Further tests cover
 * length-delimited framing on one stream, required-field checks on build and parse, and the
 * dropping of unknown fields.
 */
package com.google.glass.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.googlex.glass.common.proto.Entity;
import com.google.googlex.glass.common.proto.TimelineItem;
import com.google.googlex.glass.common.proto.UserAction;
import com.google.googlex.glass.common.proto.UserAction$Type;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ProtoTest {

  /**
   * Every field but the provider and latitude is fixed, so two messages built here differ only in
   * those two values.
   */
  private static Proto$LocationMessage statusMessage(String provider, double latitude) {
    return Proto$LocationMessage.newBuilder()
        .setType(Proto$LocationMessage$MessageType.STATUS_CHANGED)
        .setProvider(provider)
        .setStatus(2)
        .setLocation(Proto$Location.newBuilder()
            .setLatitude(latitude)
            .setLongitude(-122.084)
            .setAccuracy(4.5f)
            .setTime(1234567890123L)
            .setLevelId("L\u00e9vel 2")
            .build())
        .build();
  }

  @Test
  public void locationMessageWithNestedLocationRoundTrips() throws Exception {
    Proto$LocationMessage message = statusMessage("gps", 37.422);

    Proto$LocationMessage parsed = Proto$LocationMessage.parseFrom(message.toByteArray());

    assertEquals(Proto$LocationMessage$MessageType.STATUS_CHANGED, parsed.getType());
    assertEquals("gps", parsed.getProvider());
    assertEquals(2, parsed.getStatus());
    // Fields never set stay unset after parsing.
    assertFalse(parsed.hasReceiver());
    Proto$Location location = parsed.getLocation();
    // A delta of 0 is used because doubles travel as exact 64-bit values.
    assertEquals(37.422, location.getLatitude(), 0);
    assertEquals(-122.084, location.getLongitude(), 0);
    // 4.5 is exactly representable as a float, so it survives the round trip with no error.
    assertEquals(4.5f, location.getAccuracy(), 0);
    assertEquals(1234567890123L, location.getTime());
    // The non-ASCII letter checks that strings go through UTF-8 encoding and back intact.
    assertEquals("L\u00e9vel 2", location.getLevelId());
    assertFalse(location.hasSpeed());
    // Equal bytes show that re-serializing the parsed message loses or adds nothing.
    assertArrayEquals(message.toByteArray(), parsed.toByteArray());
  }

  @Test
  public void delimitedMessagesFollowOneAnotherOnAStream() throws Exception {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    for (Proto$LocationMessage message
        : new Proto$LocationMessage[] {statusMessage("gps", 1), statusMessage("network", 2)}) {
      byte[] bytes = message.toByteArray();
      // write(int) emits a single byte, which is a valid varint length prefix only while a message
      // is under 128 bytes, as these short messages are.
      stream.write(bytes.length);
      stream.write(bytes);
    }
    ByteArrayInputStream in = new ByteArrayInputStream(stream.toByteArray());

    assertEquals("gps", Proto$LocationMessage.parseDelimitedFrom(in).getProvider());
    // The second message, built with latitude 2, is read next, right after the first.
    assertEquals(2, Proto$LocationMessage.parseDelimitedFrom(in).getLocation().getLatitude(), 0);
    // At the end of the stream parseDelimitedFrom returns null rather than throwing.
    assertEquals(null, Proto$LocationMessage.parseDelimitedFrom(in));
  }

  @Test
  public void requiredFieldsAreEnforcedAndUnknownFieldsDropped() throws Exception {
    Proto$LocationMessage noProvider = Proto$LocationMessage.newBuilder()
        .setType(Proto$LocationMessage$MessageType.PROVIDER_ENABLED).buildPartial();
    try {
      // Merging the partial message into a fresh builder does not bypass the check: build still
      // throws.
      Proto$LocationMessage.newBuilder().mergeFrom(noProvider).build();
      fail("built without provider");
    } catch (UninitializedMessageException expected) {
    }
    try {
      Proto$LocationMessage.parseFrom(noProvider.toByteArray());
      fail("parsed without provider");
    } catch (InvalidProtocolBufferException expected) {
      // The parse error carries the partly built message, of the same class.
      assertSame(Proto$LocationMessage.class, expected.getUnfinishedMessage().getClass());
    }

    // Unknown fields 9 (varint) and 10 (group), then the known provider: lite messages skip them.
    byte[] wire = {0x08, 0x01, 0x48, 0x05, 0x53, 0x08, 0x01, 0x54, 0x12, 0x01, 'n'};
    Proto$LocationMessage parsed = Proto$LocationMessage.parseFrom(wire);
    assertEquals(Proto$LocationMessage$MessageType.PROVIDER_DISABLED, parsed.getType());
    assertEquals("n", parsed.getProvider());
    // Serializing the parsed message shows that the skipped fields are not kept for output.
    assertArrayEquals(new byte[] {0x08, 0x01, 0x12, 0x01, 'n'}, parsed.toByteArray());
  }

  @Test
  public void envelopeWithNestedTimelineMessagesRoundTrips() throws Exception {
    Proto$Envelope envelope = Proto$Envelope.newBuilder()
        .setVersion(3)
        .setTimeMillis(1357000000000L)
        .addTimelineItem(TimelineItem.newBuilder()
            .setId("card-1")
            .setText("Hello")
            .setCreator(Entity.newBuilder().setDisplayName("Ann").build())
            .build())
        .setApiResponseG2C(Proto$ApiResponse.newBuilder()
            .setType(Proto$ApiResponse$ResponseType.USER_ACTION)
            .setUserAction(UserAction.newBuilder()
                .setType(UserAction$Type.SHARE)
                .setPayload("card-1")
                .build())
            .build())
        .build();

    // The envelope nests messages two levels deep, so the round trip covers nested
    // length-delimited fields.
    Proto$Envelope parsed = Proto$Envelope.parseFrom(envelope.toByteArray());

    assertEquals(3, parsed.getVersion());
    assertEquals(1357000000000L, parsed.getTimeMillis());
    TimelineItem item = parsed.getTimelineItem(0);
    assertEquals("card-1", item.getId());
    assertEquals("Hello", item.getText());
    assertEquals("Ann", item.getCreator().getDisplayName());
    UserAction action = parsed.getApiResponseG2C().getUserAction();
    assertEquals(UserAction$Type.SHARE, action.getType());
    assertEquals("card-1", action.getPayload());
    // An API request was never set, so only the G2C response is present after parsing.
    assertFalse(parsed.hasApiRequestC2G());
    // Identical bytes confirm the nested messages re-encode just as they were read.
    assertArrayEquals(envelope.toByteArray(), parsed.toByteArray());
  }
}
