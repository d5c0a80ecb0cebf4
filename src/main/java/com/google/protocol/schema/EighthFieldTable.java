/*
 * Builds a graph of twenty-five MessageType schemas. Each static field starts as an empty
 * instance, and the static blocks below fill them through chained addField(code, tag, data) calls.
 * The data argument is null, a boxed Boolean or Long default, or the MessageType of a nested
 * message, either from this class or from another schema table such as FourthFieldTable or
 * RouteFields2. Every field initializer runs before any static block, so a block may point at an
 * instance that a later block fills. Nested instances are shared objects, so a field added to one
 * appears under every parent that nests it.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.messages.cache.proto.schema.CacheFieldSet;
import com.google.messages.cache.proto.schema.CacheRecordFields;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class EighthFieldTable {

  /**
   * Carries the most fields of any schema here, with tags between 1 and 69 added out of numeric
   * order (68 and 69 sit between 19 and 20). It nests descriptorSet3 at both tags 44 and 45. Its
   * entries at tags 35, 56 and 58 reach FourthFieldTable, SecondFieldTable and FifthFieldTable,
   * and reading them initializes those classes if that has not happened yet.
   */
  public static final MessageType descriptorSet1 = new MessageType();

  /**
   * Nests descriptorSet16 at tags 8 and 16, and FifthFieldTable.descriptorSet1 at tag 20 under
   * code 1051, while descriptorSet1 nests that same FifthFieldTable schema at tag 58 under code
   * 539. The -1 default on tag 13 is the only negative default in this class.
   */
  public static final MessageType descriptorSet2 = new MessageType();

  /**
   * Shared by descriptorSet1 at tags 44 and 45 and by descriptorSet2 at tag 18. Through its own
   * tag 3, each of them reaches descriptorSet5 one level further down.
   */
  public static final MessageType descriptorSet3 = new MessageType();

  /**
   * Nested by descriptorSet1 at tag 57 and by descriptorSet2 at tag 21, both under code 1051.
   */
  public static final MessageType descriptorSet4 = new MessageType();

  /**
   * Within this class only descriptorSet3 tag 3 points here, so descriptorSet1 and descriptorSet2
   * reach it only through descriptorSet3.
   */
  public static final MessageType descriptorSet5 = new MessageType();

  /**
   * Nested by descriptorSet2 at tag 9 under code 1051 and by descriptorSet19 at tag 94 under code
   * 539, so a change here shows up in both places.
   */
  public static final MessageType descriptorSet6 = new MessageType();

  public static final MessageType descriptorSet7 = new MessageType();

  public static final MessageType descriptorSet8 = new MessageType();

  public static final MessageType descriptorSet9 = new MessageType();

  public static final MessageType descriptorSet10 = new MessageType();

  public static final MessageType descriptorSet11 = new MessageType();

  /**
   * Reached from descriptorSet16 tag 151. It nests descriptorSet8 through descriptorSet11 at tags
   * 1, 3, 4 and 5 and descriptorSet13 at tag 8. Its tag 6 pulls in RouteFields.descriptorSet3,
   * which belongs to a different class from the RouteFields2 used elsewhere here.
   */
  public static final MessageType descriptorSet12 = new MessageType();

  public static final MessageType descriptorSet13 = new MessageType();

  /**
   * Shared by descriptorSet1 tag 39 and descriptorSet16 tag 157.
   */
  public static final MessageType descriptorSet14 = new MessageType();

  public static final MessageType descriptorSet15 = new MessageType();

  /**
   * Nested by descriptorSet2 at tags 8 and 16 and by descriptorSet22 at tag 146, while
   * descriptorSet16 itself nests descriptorSet22 at tag 141. The schemas therefore form a cycle,
   * and a walk that follows every nested MessageType without remembering the ones already visited
   * would never end.
   */
  public static final MessageType descriptorSet16 = new MessageType();

  public static final MessageType descriptorSet17 = new MessageType();

  public static final MessageType descriptorSet18 = new MessageType();

  public static final MessageType descriptorSet19 = new MessageType();

  public static final MessageType descriptorSet20 = new MessageType();

  public static final MessageType descriptorSet21 = new MessageType();

  public static final MessageType descriptorSet22 = new MessageType();

  public static final MessageType descriptorSet23 = new MessageType();

  public static final MessageType descriptorSet24 = new MessageType();

  /**
   * Holds a single field, and within this class only descriptorSet1 nests it, at tag 55.
   */
  public static final MessageType descriptorSet25 = new MessageType();

  static {
    // Across these tables, code 536 entries always take Boolean.TRUE, FALSE or null as the
    // third argument. Boxed-long defaults appear only on codes 531, 533 and 542.
    descriptorSet1
        .addField(286, 1, null)
        .addField(292, 2, null)
        .addField(539, 3, RouteFields2.fieldDescriptor07)
        .addField(533, 4, Long.valueOf(0L))
        .addField(533, 5, Long.valueOf(9L))
        .addField(536, 6, Boolean.TRUE)
        .addField(536, 7, Boolean.FALSE)
        .addField(536, 8, Boolean.FALSE)
        .addField(547, 9, null)
        .addField(539, 12, ShapeFields.shapeIdField)
        .addField(536, 14, Boolean.FALSE)
        .addField(536, 15, Boolean.FALSE)
        .addField(542, 16, null)
        .addField(536, 17, Boolean.FALSE)
        .addField(536, 18, Boolean.FALSE)
        .addField(536, 19, Boolean.FALSE)
        .addField(533, 68, null)
        .addField(533, 69, null)
        .addField(536, 20, Boolean.TRUE)
        .addField(536, 24, Boolean.TRUE)
        .addField(533, 21, Long.valueOf(0L))
        .addField(533, 22, Long.valueOf(128L))
        .addField(536, 23, Boolean.TRUE)
        .addField(536, 25, Boolean.FALSE)
        .addField(536, 26, Boolean.FALSE)
        .addField(1051, 27, RouteFields2.fieldDescriptor04)
        .addField(539, 28, RouteFields2.fieldDescriptor08)
        .addField(536, 29, null)
        .addField(536, 30, Boolean.FALSE)
        .addField(536, 31, Boolean.FALSE)
        .addField(536, 32, Boolean.FALSE)
        .addField(536, 33, Boolean.FALSE)
        .addField(539, 35, FourthFieldTable.descriptorSet3)
        .addField(536, 36, Boolean.FALSE)
        .addField(539, 37, MessageFields.fieldDescriptor31)
        .addField(536, 38, Boolean.FALSE)
        .addField(1051, 39, descriptorSet14)
        .addField(536, 40, Boolean.FALSE)
        .addField(1045, 41, null)
        .addField(536, 42, Boolean.FALSE)
        .addField(536, 43, Boolean.FALSE)
        .addField(1051, 44, descriptorSet3)
        .addField(1051, 45, descriptorSet3)
        .addField(536, 46, Boolean.FALSE)
        .addField(536, 47, Boolean.FALSE)
        .addField(542, 48, null)
        .addField(536, 49, Boolean.FALSE)
        .addField(536, 50, Boolean.FALSE)
        .addField(536, 51, Boolean.FALSE)
        .addField(536, 52, Boolean.FALSE)
        .addField(536, 53, Boolean.FALSE)
        .addField(536, 54, Boolean.FALSE)
        .addField(539, 55, descriptorSet25)
        .addField(539, 56, SecondFieldTable.descriptorSet1)
        .addField(1051, 57, descriptorSet4)
        .addField(539, 58, FifthFieldTable.descriptorSet1)
        .addField(536, 60, null)
        .addField(536, 61, Boolean.FALSE)
        .addField(548, 62, null)
        .addField(542, 66, Long.valueOf(0L))
        .addField(548, 67, null);
  }

  static {
    // Runs before the blocks for descriptorSet16, descriptorSet6, descriptorSet3 and
    // descriptorSet4, so those nested schemas are still empty when this block links them. They are
    // complete only once the whole static initialization of this class has finished.
    descriptorSet2
        .addField(286, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null)
        .addField(536, 5, Boolean.FALSE)
        .addField(548, 6, null)
        .addField(539, 7, RouteFields2.fieldDescriptor07)
        .addField(1051, 8, descriptorSet16)
        .addField(1051, 9, descriptorSet6)
        .addField(533, 11, Long.valueOf(0L))
        .addField(533, 12, Long.valueOf(0L))
        .addField(533, 13, Long.valueOf(-1L))
        .addField(548, 14, null)
        .addField(548, 15, null)
        .addField(1051, 16, descriptorSet16)
        .addField(1060, 17, null)
        .addField(1051, 18, descriptorSet3)
        .addField(539, 19, TimeFields.descriptorSet3)
        .addField(1051, 20, FifthFieldTable.descriptorSet1)
        .addField(1051, 21, descriptorSet4)
        .addField(548, 22, null)
        .addField(536, 23, Boolean.FALSE)
        .addField(536, 24, Boolean.TRUE)
        .addField(542, 25, null)
        .addField(533, 26, Long.valueOf(5L));
  }

  static {
    descriptorSet3
        .addField(542, 1, null)
        .addField(548, 2, null)
        .addField(1051, 3, descriptorSet5);
  }

  static {
    descriptorSet4
        .addField(542, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null);
  }

  static {
    descriptorSet5
        .addField(533, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null);
  }

  static {
    descriptorSet6
        .addField(1060, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null)
        .addField(548, 5, null)
        .addField(548, 6, null)
        .addField(548, 7, null)
        .addField(548, 8, null)
        .addField(533, 9, null);
  }

  static {
    descriptorSet7
        .addField(548, 1, null)
        .addField(286, 2, null)
        .addField(547, 3, null);
  }

  static {
    descriptorSet8
        .addField(548, 1, null)
        .addField(548, 2, null);
  }

  static {
    descriptorSet9
        .addField(548, 1, null)
        .addField(548, 2, null)
        .addField(1060, 3, null)
        .addField(539, 4, TimeFields.descriptorSet1)
        .addField(539, 5, TimeFields.descriptorSet1)
        .addField(548, 7, null);
  }

  static {
    descriptorSet10
        .addField(292, 1, null)
        .addField(292, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null);
  }

  static {
    descriptorSet11
        .addField(548, 1, null)
        .addField(548, 2, null)
        .addField(548, 3, null);
  }

  static {
    descriptorSet12
        .addField(1051, 1, descriptorSet8)
        .addField(548, 2, null)
        .addField(1051, 3, descriptorSet9)
        .addField(1051, 4, descriptorSet10)
        .addField(1051, 5, descriptorSet11)
        .addField(539, 6, RouteFields.descriptorSet3)
        .addField(548, 7, null)
        .addField(539, 8, descriptorSet13)
        .addField(548, 10, null);
  }

  static {
    descriptorSet13
        .addField(536, 1, null)
        .addField(531, 2, null)
        .addField(548, 3, null)
        .addField(533, 4, null);
  }

  static {
    descriptorSet14
        .addField(548, 1, null)
        .addField(548, 2, null);
  }

  static {
    descriptorSet15
        .addField(533, 1, Long.valueOf(0L))
        .addField(548, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null)
        .addField(547, 5, null)
        .addField(547, 6, null);
  }

  static {
    // Codes 1050 and 538 appear in this class only in this block. Each child they name starts its
    // numbering right after its parent tag: tag 12 leads to descriptorSet17 starting at 13, tag 18
    // to descriptorSet18 at 19, tag 70 to descriptorSet21 at 71, tag 90 to descriptorSet19 at 91,
    // tag 110 to descriptorSet20 at 111, and tag 141 to descriptorSet22 at 142. Every tag across
    // descriptorSet16 and these six children is distinct, so keeping that pattern means a new tag
    // in any of them must avoid the numbers used in all the others.
    descriptorSet16
        .addField(286, 1, null)
        .addField(548, 2, null)
        .addField(539, 3, RouteFields2.fieldDescriptor04)
        .addField(1060, 4, null)
        .addField(548, 11, null)
        .addField(1050, 12, descriptorSet17)
        .addField(1050, 18, descriptorSet18)
        .addField(536, 22, Boolean.TRUE)
        .addField(548, 23, null)
        .addField(548, 24, null)
        .addField(538, 90, descriptorSet19)
        .addField(1051, 100, descriptorSet7)
        .addField(539, 101, SharedFieldTable.descriptorSet1)
        .addField(548, 102, null)
        .addField(538, 110, descriptorSet20)
        .addField(538, 70, descriptorSet21)
        .addField(548, 117, null)
        .addField(539, 118, ThirdFieldTable.descriptorSet1)
        .addField(534, 119, null)
        .addField(542, 120, null)
        .addField(536, 123, Boolean.FALSE)
        .addField(548, 124, null)
        .addField(536, 126, Boolean.FALSE)
        .addField(536, 149, Boolean.FALSE)
        .addField(536, 152, Boolean.TRUE)
        .addField(548, 139, null)
        .addField(538, 141, descriptorSet22)
        .addField(548, 144, null)
        .addField(539, 145, CacheRecordFields.descriptorSet12)
        .addField(548, 148, null)
        .addField(548, 150, null)
        .addField(539, 151, descriptorSet12)
        .addField(539, 153, SeventhFieldTable.descriptorSet1)
        .addField(539, 154, FourthFieldTable.descriptorSet6)
        .addField(1051, 157, descriptorSet14)
        .addField(1051, 158, descriptorSet15)
        .addField(548, 173, null)
        .addField(548, 177, null)
        .addField(548, 159, null)
        .addField(1051, 169, AuxiliaryFieldTable.descriptorSet1)
        .addField(536, 176, Boolean.FALSE)
        .addField(539, 178, descriptorSet23)
        .addField(542, 180, Long.valueOf(0L));
  }

  static {
    descriptorSet17
        .addField(292, 13, null)
        .addField(1060, 14, null)
        .addField(1060, 15, null)
        .addField(292, 16, null);
  }

  static {
    descriptorSet18
        .addField(292, 19, null)
        .addField(292, 20, null);
  }

  static {
    descriptorSet19
        .addField(1060, 91, null)
        .addField(548, 92, null)
        .addField(548, 93, null)
        .addField(539, 94, descriptorSet6)
        .addField(548, 95, null)
        .addField(536, 96, Boolean.TRUE);
  }

  static {
    // Tag 131 has the largest default in this class, 2400000, on code 531. Tags 156, 171 and 172
    // nest schemas from CacheFieldSet, with 171 and 172 pointing at the same descriptorSet28
    // object. Running this block therefore also initializes CacheFieldSet if that has not happened
    // already.
    descriptorSet20
        .addField(275, 111, null)
        .addField(292, 112, null)
        .addField(531, 121, null)
        .addField(533, 122, null)
        .addField(548, 127, null)
        .addField(286, 128, null)
        .addField(280, 129, null)
        .addField(531, 130, null)
        .addField(531, 131, Long.valueOf(2400000L))
        .addField(536, 132, Boolean.FALSE)
        .addField(536, 133, Boolean.FALSE)
        .addField(536, 134, Boolean.FALSE)
        .addField(1051, 156, CacheFieldSet.rowMetadataField)
        .addField(536, 166, Boolean.FALSE)
        .addField(536, 170, null)
        .addField(548, 174, null)
        .addField(1051, 171, CacheFieldSet.descriptorSet28)
        .addField(1051, 172, CacheFieldSet.descriptorSet28)
        .addField(548, 175, null);
  }

  static {
    descriptorSet21
        .addField(292, 71, null)
        .addField(548, 140, null)
        .addField(548, 72, null)
        .addField(548, 73, null)
        .addField(548, 115, null)
        .addField(548, 116, null)
        .addField(548, 155, null)
        .addField(536, 160, null)
        .addField(536, 164, Boolean.FALSE)
        .addField(536, 165, Boolean.FALSE)
        .addField(548, 167, null)
        .addField(539, 168, descriptorSet24);
  }

  static {
    descriptorSet22
        .addField(548, 142, null)
        .addField(542, 143, null)
        .addField(1051, 146, descriptorSet16)
        .addField(533, 147, Long.valueOf(0L));
  }

  static {
    descriptorSet23
        .addField(275, 1, null)
        .addField(532, 2, null)
        .addField(532, 3, null)
        .addField(548, 4, null)
        .addField(548, 5, null)
        .addField(1060, 6, null)
        .addField(548, 7, null)
        .addField(548, 8, null)
        .addField(548, 9, null)
        .addField(548, 10, null);
  }

  static {
    descriptorSet24
        .addField(530, 1, null)
        .addField(533, 2, null)
        .addField(548, 3, null)
        .addField(548, 4, null)
        .addField(548, 5, null);
  }

  static {
    descriptorSet25
        .addField(542, 1, null);
  }
}
