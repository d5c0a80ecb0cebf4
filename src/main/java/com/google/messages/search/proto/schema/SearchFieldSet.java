/*
 * Defines search schemas in the same pattern as the cache schema classes, with no references
 * outside this class. queryFields and resultFields are nested by other sets here, and
 * suggestFields also nests filterFields, which itself nests queryFields, so the query schema
 * appears at two depths.
 */
package com.google.messages.search.proto.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Collection of message field sets.
 */
public final class SearchFieldSet {
  public static final MessageType queryFields = new MessageType();
  public static final MessageType resultFields = new MessageType();
  public static final MessageType rankFields = new MessageType();
  public static final MessageType sourceFields = new MessageType();
  public static final MessageType filterFields = new MessageType();
  public static final MessageType suggestFields = new MessageType();
  public static final MessageType pageFields = new MessageType();
  public static final MessageType hitFields = new MessageType();
  public static final MessageType errorFields = new MessageType();
  static {
    queryFields.addField(292, 1, null)
      .addField(292, 2, null);
    // resultFields fills tags 1 to 15. Tags 7 and 12 are the only entries whose type code differs
    // from the rest.
    resultFields.addField(548, 1, null)
      .addField(548, 2, null)
      .addField(548, 3, null)
      .addField(548, 4, null)
      .addField(548, 5, null)
      .addField(548, 6, null)
      .addField(531, 7, null)
      .addField(548, 8, null)
      .addField(548, 9, null)
      .addField(548, 10, null)
      .addField(548, 11, null)
      .addField(536, 12, null)
      .addField(548, 13, null)
      .addField(548, 14, null)
      .addField(548, 15, null);
    rankFields.addField(531, 1, null)
      .addField(531, 2, null)
      .addField(531, 3, null);
    sourceFields.addField(275, 1, null)
      .addField(292, 2, null)
      .addField(277, 3, null)
      .addField(533, 4, null)
      .addField(292, 5, null);
    filterFields.addField(292, 1, null)
      .addField(1051, 2, queryFields)
      .addField(292, 3, null)
      .addField(548, 4, null);
    // suggestFields nests filterFields under two type codes, at tags 5 and 6. It reaches
    // queryFields directly at tag 4 and again through filterFields tag 2.
    suggestFields.addField(277, 1, null)
      .addField(292, 2, null)
      .addField(292, 3, null)
      .addField(1051, 4, queryFields)
      .addField(539, 5, filterFields)
      .addField(1051, 6, filterFields);
    pageFields.addField(277, 1, null)
      .addField(283, 2, resultFields)
      .addField(1051, 3, sourceFields);
    hitFields.addField(277, 1, null)
      .addField(1051, 2, suggestFields)
      .addField(286, 3, null);
    // errorFields uses tags 257 and 258 instead of starting at 1, nesting resultFields and
    // rankFields.
    errorFields.addField(539, 257, resultFields)
      .addField(539, 258, rankFields);
  }
}
