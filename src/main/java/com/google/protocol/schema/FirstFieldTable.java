package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class FirstFieldTable {

  /**
   * Every descriptor is constructed before the static blocks run, so the blocks below may nest any
   * of them.
   */
  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  static {
    // Reading RouteFields2.descriptorSet1 first initializes RouteFields2 if that has not happened
    // yet.
    descriptorSet1
        .addElement(283, 2, RouteFields2.descriptorSet1);
  }

  static {
    // Tag 3 nests the same RouteFields2 descriptor as tag 2 of descriptorSet1, but under code 539
    // instead of 283.
    descriptorSet2
        .addElement(286, 1, null)
        .addElement(1043, 2, null)
        .addElement(539, 3, RouteFields2.descriptorSet1)
        .addElement(533, 4, null)
        .addElement(533, 5, null);
  }
}
