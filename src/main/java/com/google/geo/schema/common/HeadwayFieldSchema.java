/*
 * Fills headwayFields with two type-529 fields, tags 3 and 4, and headwayExtraFields with tags 3
 * and 4, which both nest that same headwayFields instance.
 */
package com.google.geo.schema.common;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class HeadwayFieldSchema {
  public static final MessageType headwayFields = new MessageType();
  public static final MessageType headwayExtraFields = new MessageType();

  static {
    headwayFields.addField(529, 3, null).addField(529, 4, null);
    headwayExtraFields.addField(539, 3, headwayFields).addField(539, 4, headwayFields);
  }
}
