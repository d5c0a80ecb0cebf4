/*
 * Builds a three-level nesting: pointList holds PointProtos.point, pointLists holds pointList, and
 * path holds pointLists; pathIds stands alone with one field.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class PathProtos {
  public static final MessageType pointList
      = new MessageType()
          .addField(1051, 1, PointProtos.point);

  public static final MessageType pointLists
      = new MessageType()
          .addField(1051, 1, PathProtos.pointList);

  public static final MessageType path
      = new MessageType()
          .addField(539, 1, PathProtos.pointLists);

  public static final MessageType pathIds
      = new MessageType()
          .addField(1044, 1, null);
}
