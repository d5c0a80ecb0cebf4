/*
 * Tests the mutable and immutable MethodOptions messages against each other. Bytes written by the
 * mutable message must parse in both and re-encode unchanged. Unset fields must read as their
 * defaults, enum numbers with no constant must survive as unknown fields, and the default instance
 * must refuse changes.
 */
package com.google.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MethodOptionsTest {

  @Test
  public void mutableOptionsRoundTripThroughTheImmutableMessage() throws Exception {
    MutableDescriptorProtos$MethodOptions options = MutableDescriptorProtos$MethodOptions
        .newMessage()
        .setDeadline(2.5)
        .setClientLogging(-3)
        .setSecurityLabel("secret")
        .setStreamTypeAsBytes(new byte[] {'s', 't'})
        .setDeprecated(true);
    // Adds one empty uninterpreted option, which still counts as an element after parsing.
    options.addUninterpretedOption();
    byte[] bytes = options.toByteArray();

    MutableDescriptorProtos$MethodOptions parsed =
        (MutableDescriptorProtos$MethodOptions) MutableDescriptorProtos$MethodOptions.PARSER
            .parseFrom(bytes);
    assertEquals(2.5, parsed.getDeadline(), 0);
    assertEquals(-3, parsed.getClientLogging());
    assertFalse(parsed.hasServerLogging());
    // Server logging was never set, so has is false and get returns the default of 256.
    assertEquals(256, parsed.getServerLogging());
    assertEquals("secret", parsed.getSecurityLabel());
    // Set as the bytes 's' and 't', the stream type reads back as the string "st".
    assertEquals("st", parsed.getStreamType());
    assertTrue(parsed.getDeprecated());
    assertEquals(1, parsed.getUninterpretedOptionCount());
    assertArrayEquals(bytes, parsed.toByteArray());

    DescriptorProtos$MethodOptions immutable = DescriptorProtos$MethodOptions.parseFrom(bytes);
    assertEquals(-3, immutable.getClientLogging());
    assertEquals("secret", immutable.getSecurityLabel());
    assertEquals(1, immutable.getUninterpretedOptionCount());
    assertArrayEquals(bytes, immutable.toByteArray());
    assertArrayEquals(bytes, immutable.toBuilder().build().toByteArray());
  }

  @Test
  public void unknownEnumNumbersStayUnknownAndTheDefaultCannotChange() throws Exception {
    // Field 7 (protocol) with the number 5, which has no constant, then an unknown field 50.
    byte[] bytes = {56, 5, (byte) 144, 3, 1};
    MutableDescriptorProtos$MethodOptions parsed =
        (MutableDescriptorProtos$MethodOptions) MutableDescriptorProtos$MethodOptions.PARSER
            .parseFrom(bytes);
    assertFalse(parsed.hasProtocol());
    // Number 5 has no Protocol constant, so it is kept with unknown field 50 and both are written
    // back; the getter falls back to TCP.
    assertEquals(MutableDescriptorProtos$MethodOptions$Protocol.TCP, parsed.getProtocol());
    assertArrayEquals(bytes, parsed.toByteArray());
    assertArrayEquals(bytes, DescriptorProtos$MethodOptions.parseFrom(bytes).toByteArray());

    try {
      // The default instance may not be changed: a setter on it throws IllegalStateException.
      MutableDescriptorProtos$MethodOptions.getDefaultInstance().setFailFast(true);
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
