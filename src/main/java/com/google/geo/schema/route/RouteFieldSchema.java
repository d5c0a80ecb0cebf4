/*
 * Fills routeFields, which nests the sibling schemas stopFields, shapeFields and fareFields under
 * tags 1 to 3 before those are filled on the lines below; this works because each object exists
 * from its field initializer.
 */
package com.google.geo.schema.route;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class RouteFieldSchema {
  public static final MessageType routeFields = new MessageType();
  public static final MessageType stopFields = new MessageType();
  public static final MessageType shapeFields = new MessageType();
  public static final MessageType fareFields = new MessageType();

  static {
    routeFields.addField(539, 1, stopFields).addField(539, 2, shapeFields).addField(539, 3,
        fareFields).addField(530, 4, null);
    stopFields.addField(529, 2, null).addField(529, 3, null).addField(529, 1, null);
    shapeFields.addField(530, 1, null).addField(530, 2, null).addField(530, 3, null);
    fareFields.addField(533, 1, null).addField(533, 2, null);
  }
}
