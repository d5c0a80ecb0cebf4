package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FirstFieldTable {

  /**
   * Every descriptor is constructed before the static blocks run, so the blocks below may nest any
   * of them.
   */
  public static final MessageType descriptorSet1 = new MessageType();

  public static final MessageType descriptorSet2 = new MessageType();

  static {
    // Reading RouteFields2.fieldDescriptor01 first initializes RouteFields2 if that has not happened
    // yet.
    descriptorSet1
        .addField(283, 2, RouteFields2.fieldDescriptor01);
  }

  static {
    // Tag 3 nests the same RouteFields2 descriptor as tag 2 of descriptorSet1, but under code 539
    // instead of 283.
    descriptorSet2
        .addField(286, 1, null)
        .addField(1043, 2, null)
        .addField(539, 3, RouteFields2.fieldDescriptor01)
        .addField(533, 4, null)
        .addField(533, 5, null);
  }
}
