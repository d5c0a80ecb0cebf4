package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.io.protocol.ProtoReader;
import com.google.googlenav.common.util.Primitives;
import com.google.messages.cache.proto.schema.CacheFieldSet;
import com.google.messages.cache.proto.schema.CacheRecordFields;

/**
 * Message type descriptors used by the protocol buffers.
 */
public final class EighthFieldTable {

  /**
   * All 25 descriptors exist before the static blocks run. This lets a block nest a set that is
   * filled further down, such as descriptorSet14, 16 or 25. It also lets descriptorSet16 and
   * descriptorSet22 nest each other.
   */
  public static final ProtoBufType descriptorSet1 = new ProtoBufType();

  public static final ProtoBufType descriptorSet2 = new ProtoBufType();

  public static final ProtoBufType descriptorSet3 = new ProtoBufType();

  public static final ProtoBufType descriptorSet4 = new ProtoBufType();

  public static final ProtoBufType descriptorSet5 = new ProtoBufType();

  public static final ProtoBufType descriptorSet6 = new ProtoBufType();

  public static final ProtoBufType descriptorSet7 = new ProtoBufType();

  public static final ProtoBufType descriptorSet8 = new ProtoBufType();

  public static final ProtoBufType descriptorSet9 = new ProtoBufType();

  public static final ProtoBufType descriptorSet10 = new ProtoBufType();

  public static final ProtoBufType descriptorSet11 = new ProtoBufType();

  public static final ProtoBufType descriptorSet12 = new ProtoBufType();

  public static final ProtoBufType descriptorSet13 = new ProtoBufType();

  public static final ProtoBufType descriptorSet14 = new ProtoBufType();

  public static final ProtoBufType descriptorSet15 = new ProtoBufType();

  public static final ProtoBufType descriptorSet16 = new ProtoBufType();

  public static final ProtoBufType descriptorSet17 = new ProtoBufType();

  public static final ProtoBufType descriptorSet18 = new ProtoBufType();

  public static final ProtoBufType descriptorSet19 = new ProtoBufType();

  public static final ProtoBufType descriptorSet20 = new ProtoBufType();

  public static final ProtoBufType descriptorSet21 = new ProtoBufType();

  public static final ProtoBufType descriptorSet22 = new ProtoBufType();

  public static final ProtoBufType descriptorSet23 = new ProtoBufType();

  public static final ProtoBufType descriptorSet24 = new ProtoBufType();

  public static final ProtoBufType descriptorSet25 = new ProtoBufType();

  static {
    // Across these tables, code 536 entries always take ProtoReader.TRUE, FALSE or null as the
    // third argument. Boxed-long defaults appear only on codes 531, 533 and 542.
    descriptorSet1
        .addElement(286, 1, null)
        .addElement(292, 2, null)
        .addElement(539, 3, RouteFields2.descriptorSet7)
        .addElement(533, 4, Primitives.boxLong(0L))
        .addElement(533, 5, Primitives.boxLong(9L))
        .addElement(536, 6, ProtoReader.TRUE)
        .addElement(536, 7, ProtoReader.FALSE)
        .addElement(536, 8, ProtoReader.FALSE)
        .addElement(547, 9, null)
        .addElement(539, 12, ShapeFields.descriptorSet1)
        .addElement(536, 14, ProtoReader.FALSE)
        .addElement(536, 15, ProtoReader.FALSE)
        .addElement(542, 16, null)
        .addElement(536, 17, ProtoReader.FALSE)
        .addElement(536, 18, ProtoReader.FALSE)
        .addElement(536, 19, ProtoReader.FALSE)
        .addElement(533, 68, null)
        .addElement(533, 69, null)
        .addElement(536, 20, ProtoReader.TRUE)
        .addElement(536, 24, ProtoReader.TRUE)
        .addElement(533, 21, Primitives.boxLong(0L))
        .addElement(533, 22, Primitives.boxLong(128L))
        .addElement(536, 23, ProtoReader.TRUE)
        .addElement(536, 25, ProtoReader.FALSE)
        .addElement(536, 26, ProtoReader.FALSE)
        .addElement(1051, 27, RouteFields2.descriptorSet4)
        .addElement(539, 28, RouteFields2.descriptorSet8)
        .addElement(536, 29, null)
        .addElement(536, 30, ProtoReader.FALSE)
        .addElement(536, 31, ProtoReader.FALSE)
        .addElement(536, 32, ProtoReader.FALSE)
        .addElement(536, 33, ProtoReader.FALSE)
        .addElement(539, 35, FourthFieldTable.descriptorSet3)
        .addElement(536, 36, ProtoReader.FALSE)
        .addElement(539, 37, MessageFields.descriptorSet31)
        .addElement(536, 38, ProtoReader.FALSE)
        .addElement(1051, 39, descriptorSet14)
        .addElement(536, 40, ProtoReader.FALSE)
        .addElement(1045, 41, null)
        .addElement(536, 42, ProtoReader.FALSE)
        .addElement(536, 43, ProtoReader.FALSE)
        .addElement(1051, 44, descriptorSet3)
        .addElement(1051, 45, descriptorSet3)
        .addElement(536, 46, ProtoReader.FALSE)
        .addElement(536, 47, ProtoReader.FALSE)
        .addElement(542, 48, null)
        .addElement(536, 49, ProtoReader.FALSE)
        .addElement(536, 50, ProtoReader.FALSE)
        .addElement(536, 51, ProtoReader.FALSE)
        .addElement(536, 52, ProtoReader.FALSE)
        .addElement(536, 53, ProtoReader.FALSE)
        .addElement(536, 54, ProtoReader.FALSE)
        .addElement(539, 55, descriptorSet25)
        .addElement(539, 56, SecondFieldTable.descriptorSet1)
        .addElement(1051, 57, descriptorSet4)
        .addElement(539, 58, FifthFieldTable.descriptorSet1)
        .addElement(536, 60, null)
        .addElement(536, 61, ProtoReader.FALSE)
        .addElement(548, 62, null)
        .addElement(542, 66, Primitives.boxLong(0L))
        .addElement(548, 67, null);
  }

  static {
    // Tags 8 and 16 both nest descriptorSet16, which is filled further down. Tag 13 defaults to
    // -1, the only negative default in these tables.
    descriptorSet2
        .addElement(286, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null)
        .addElement(536, 5, ProtoReader.FALSE)
        .addElement(548, 6, null)
        .addElement(539, 7, RouteFields2.descriptorSet7)
        .addElement(1051, 8, descriptorSet16)
        .addElement(1051, 9, descriptorSet6)
        .addElement(533, 11, Primitives.boxLong(0L))
        .addElement(533, 12, Primitives.boxLong(0L))
        .addElement(533, 13, Primitives.boxLong(-1L))
        .addElement(548, 14, null)
        .addElement(548, 15, null)
        .addElement(1051, 16, descriptorSet16)
        .addElement(1060, 17, null)
        .addElement(1051, 18, descriptorSet3)
        .addElement(539, 19, TimeFields.descriptorSet3)
        .addElement(1051, 20, FifthFieldTable.descriptorSet1)
        .addElement(1051, 21, descriptorSet4)
        .addElement(548, 22, null)
        .addElement(536, 23, ProtoReader.FALSE)
        .addElement(536, 24, ProtoReader.TRUE)
        .addElement(542, 25, null)
        .addElement(533, 26, Primitives.boxLong(5L));
  }

  static {
    // Nested by tags 44 and 45 of descriptorSet1 and by tag 18 of descriptorSet2.
    descriptorSet3
        .addElement(542, 1, null)
        .addElement(548, 2, null)
        .addElement(1051, 3, descriptorSet5);
  }

  static {
    // Nested by tag 57 of descriptorSet1 and tag 21 of descriptorSet2.
    descriptorSet4
        .addElement(542, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null);
  }

  static {
    descriptorSet5
        .addElement(533, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null);
  }

  static {
    // Shared by tag 9 of descriptorSet2 under code 1051 and tag 94 of descriptorSet19 under code
    // 539.
    descriptorSet6
        .addElement(1060, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null)
        .addElement(548, 5, null)
        .addElement(548, 6, null)
        .addElement(548, 7, null)
        .addElement(548, 8, null)
        .addElement(533, 9, null);
  }

  static {
    descriptorSet7
        .addElement(548, 1, null)
        .addElement(286, 2, null)
        .addElement(547, 3, null);
  }

  static {
    descriptorSet8
        .addElement(548, 1, null)
        .addElement(548, 2, null);
  }

  static {
    descriptorSet9
        .addElement(548, 1, null)
        .addElement(548, 2, null)
        .addElement(1060, 3, null)
        .addElement(539, 4, TimeFields.descriptorSet1)
        .addElement(539, 5, TimeFields.descriptorSet1)
        .addElement(548, 7, null);
  }

  static {
    descriptorSet10
        .addElement(292, 1, null)
        .addElement(292, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null);
  }

  static {
    descriptorSet11
        .addElement(548, 1, null)
        .addElement(548, 2, null)
        .addElement(548, 3, null);
  }

  static {
    // Tag 9 has no entry. Tag 8 nests descriptorSet13, which is filled in the next block.
    descriptorSet12
        .addElement(1051, 1, descriptorSet8)
        .addElement(548, 2, null)
        .addElement(1051, 3, descriptorSet9)
        .addElement(1051, 4, descriptorSet10)
        .addElement(1051, 5, descriptorSet11)
        .addElement(539, 6, RouteFields.descriptorSet3)
        .addElement(548, 7, null)
        .addElement(539, 8, descriptorSet13)
        .addElement(548, 10, null);
  }

  static {
    descriptorSet13
        .addElement(536, 1, null)
        .addElement(531, 2, null)
        .addElement(548, 3, null)
        .addElement(533, 4, null);
  }

  static {
    descriptorSet14
        .addElement(548, 1, null)
        .addElement(548, 2, null);
  }

  static {
    descriptorSet15
        .addElement(533, 1, Primitives.boxLong(0L))
        .addElement(548, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null)
        .addElement(547, 5, null)
        .addElement(547, 6, null);
  }

  static {
    // Tags are added out of numeric order: 70 comes after 110, 139 after 152, and 159 after 177.
    descriptorSet16
        .addElement(286, 1, null)
        .addElement(548, 2, null)
        .addElement(539, 3, RouteFields2.descriptorSet4)
        .addElement(1060, 4, null)
        .addElement(548, 11, null)
        .addElement(1050, 12, descriptorSet17)
        .addElement(1050, 18, descriptorSet18)
        .addElement(536, 22, ProtoReader.TRUE)
        .addElement(548, 23, null)
        .addElement(548, 24, null)
        .addElement(538, 90, descriptorSet19)
        .addElement(1051, 100, descriptorSet7)
        .addElement(539, 101, SharedFieldTable.descriptorSet1)
        .addElement(548, 102, null)
        .addElement(538, 110, descriptorSet20)
        .addElement(538, 70, descriptorSet21)
        .addElement(548, 117, null)
        .addElement(539, 118, ThirdFieldTable.descriptorSet1)
        .addElement(534, 119, null)
        .addElement(542, 120, null)
        .addElement(536, 123, ProtoReader.FALSE)
        .addElement(548, 124, null)
        .addElement(536, 126, ProtoReader.FALSE)
        .addElement(536, 149, ProtoReader.FALSE)
        .addElement(536, 152, ProtoReader.TRUE)
        .addElement(548, 139, null)
        .addElement(538, 141, descriptorSet22)
        .addElement(548, 144, null)
        .addElement(539, 145, CacheRecordFields.descriptorSet12)
        .addElement(548, 148, null)
        .addElement(548, 150, null)
        .addElement(539, 151, descriptorSet12)
        .addElement(539, 153, SeventhFieldTable.descriptorSet1)
        .addElement(539, 154, FourthFieldTable.descriptorSet6)
        .addElement(1051, 157, descriptorSet14)
        .addElement(1051, 158, descriptorSet15)
        .addElement(548, 173, null)
        .addElement(548, 177, null)
        .addElement(548, 159, null)
        .addElement(1051, 169, AuxiliaryFieldTable.descriptorSet1)
        .addElement(536, 176, ProtoReader.FALSE)
        .addElement(539, 178, descriptorSet23)
        .addElement(542, 180, Primitives.boxLong(0L));
  }

  static {
    descriptorSet17
        .addElement(292, 13, null)
        .addElement(1060, 14, null)
        .addElement(1060, 15, null)
        .addElement(292, 16, null);
  }

  static {
    descriptorSet18
        .addElement(292, 19, null)
        .addElement(292, 20, null);
  }

  static {
    descriptorSet19
        .addElement(1060, 91, null)
        .addElement(548, 92, null)
        .addElement(548, 93, null)
        .addElement(539, 94, descriptorSet6)
        .addElement(548, 95, null)
        .addElement(536, 96, ProtoReader.TRUE);
  }

  static {
    // Tags 171 and 172 nest the same CacheFieldSet.descriptorSet28, and tag 174 is added before
    // them. Tag 131 defaults to 2400000.
    descriptorSet20
        .addElement(275, 111, null)
        .addElement(292, 112, null)
        .addElement(531, 121, null)
        .addElement(533, 122, null)
        .addElement(548, 127, null)
        .addElement(286, 128, null)
        .addElement(280, 129, null)
        .addElement(531, 130, null)
        .addElement(531, 131, Primitives.boxLong(2400000L))
        .addElement(536, 132, ProtoReader.FALSE)
        .addElement(536, 133, ProtoReader.FALSE)
        .addElement(536, 134, ProtoReader.FALSE)
        .addElement(1051, 156, CacheFieldSet.rowMetadataField)
        .addElement(536, 166, ProtoReader.FALSE)
        .addElement(536, 170, null)
        .addElement(548, 174, null)
        .addElement(1051, 171, CacheFieldSet.descriptorSet28)
        .addElement(1051, 172, CacheFieldSet.descriptorSet28)
        .addElement(548, 175, null);
  }

  static {
    // Tag 140 is added between tags 71 and 72. Tag 168 nests descriptorSet24, which is filled
    // below.
    descriptorSet21
        .addElement(292, 71, null)
        .addElement(548, 140, null)
        .addElement(548, 72, null)
        .addElement(548, 73, null)
        .addElement(548, 115, null)
        .addElement(548, 116, null)
        .addElement(548, 155, null)
        .addElement(536, 160, null)
        .addElement(536, 164, ProtoReader.FALSE)
        .addElement(536, 165, ProtoReader.FALSE)
        .addElement(548, 167, null)
        .addElement(539, 168, descriptorSet24);
  }

  static {
    // Tag 146 nests descriptorSet16, which nests this set at tag 141, so each descriptor contains
    // the other.
    descriptorSet22
        .addElement(548, 142, null)
        .addElement(542, 143, null)
        .addElement(1051, 146, descriptorSet16)
        .addElement(533, 147, Primitives.boxLong(0L));
  }

  static {
    descriptorSet23
        .addElement(275, 1, null)
        .addElement(532, 2, null)
        .addElement(532, 3, null)
        .addElement(548, 4, null)
        .addElement(548, 5, null)
        .addElement(1060, 6, null)
        .addElement(548, 7, null)
        .addElement(548, 8, null)
        .addElement(548, 9, null)
        .addElement(548, 10, null);
  }

  static {
    descriptorSet24
        .addElement(530, 1, null)
        .addElement(533, 2, null)
        .addElement(548, 3, null)
        .addElement(548, 4, null)
        .addElement(548, 5, null);
  }

  static {
    // Filled last, although tag 55 of descriptorSet1 already nests it.
    descriptorSet25
        .addElement(542, 1, null);
  }
}
