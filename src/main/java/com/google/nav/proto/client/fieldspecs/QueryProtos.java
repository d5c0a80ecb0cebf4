/*
 * Defines small wrapper schemas and query, which nests offset and limit, then result, which
 * combines keyedValues with wrappers around SharedProtos.itemDetails and SharedProtos.itemSummary.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.googlex.proto.common.types.SharedProtos;

public final class QueryProtos {
  public static final MessageType key
      = new MessageType()
          .addField(286, 1, null);

  /**
   * offset and limit are built the same way, each with one field, but are separate instances.
   */
  public static final MessageType offset
      = new MessageType()
          .addField(533, 1, null);

  public static final MessageType limit
      = new MessageType()
          .addField(533, 1, null);

  public static final MessageType query
      = new MessageType()
          .addField(542, 1, null)
          .addField(548, 2, null)
          .addField(539, 3, QueryProtos.offset)
          .addField(539, 4, QueryProtos.limit);

  public static final MessageType keyedValues
      = new MessageType()
          .addField(548, 1, null)
          .addField(1043, 2, null);

  public static final MessageType detailsWrapper
      = new MessageType()
          .addField(539, 1, SharedProtos.itemDetails);

  /**
   * summaryWrapper uses number 3 for its only field rather than 1.
   */
  public static final MessageType summaryWrapper
      = new MessageType()
          .addField(539, 3, SharedProtos.itemSummary);

  /**
   * All three nested types are declared above, so they are already built when this initializer
   * runs.
   */
  public static final MessageType result
      = new MessageType()
          .addField(1051, 1, QueryProtos.keyedValues)
          .addField(539, 2, QueryProtos.detailsWrapper)
          .addField(539, 3, QueryProtos.summaryWrapper);
}
