/*
 * Fills five fare schemas in one static block: A, B and C each hold two unnested fields, D nests C
 * under tag 1, and E nests D under tag 1, so an E message reaches C's fields two levels down.
 */
package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class FareFieldSchema {
  public static final MessageType fareAFields = new MessageType();
  public static final MessageType fareBFields = new MessageType();
  public static final MessageType fareCFields = new MessageType();
  public static final MessageType fareDFields = new MessageType();
  public static final MessageType fareEFields = new MessageType();

  static {
    fareAFields.addField(548, 1, null).addField(548, 2, null);
    fareBFields.addField(530, 2, null).addField(548, 1, null);
    fareCFields.addField(542, 1, null).addField(532, 2, null);
    fareDFields.addField(539, 1, fareCFields);
    fareEFields.addField(539, 1, fareDFields);
  }
}
