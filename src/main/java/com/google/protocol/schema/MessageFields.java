package com.google.protocol.schema;

import com.google.fieldspecs.FieldTable;
import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;
import com.google.messages.cache.proto.schema.CacheIndexFields;
import com.google.messages.cache.proto.schema.CacheRecordFields;
import com.google.messages.cache.proto.schema.CacheRequestFields;
import com.google.messages.cache.proto.schema.CacheStatsFields;

/**
 * Each public field is one message layout built from ProtoBufType elements. Where the third
 * argument is a descriptor, that element nests the other layout, either from this class or from
 * another one.
 */
public final class MessageFields {
  /**
   * These declarations must stay above the static block. Initializers run in textual order, so
   * every object exists before any addElement call in the block refers to it.
   */
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor02 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor03 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor04 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor05 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor06 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor07 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor08 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor09 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor10 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor11 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor12 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor13 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor14 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor15 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor16 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor17 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor18 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor19 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor20 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor21 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor22 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor23 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor24 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor25 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor26 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor27 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor28 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor29 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor30 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor31 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor32 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor33 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor34 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor35 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor36 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor37 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor38 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor39 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor40 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor41 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor42 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor43 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor44 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor45 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor46 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor47 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor48 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor49 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor50 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor51 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor52 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor53 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor54 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor55 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor56 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor57 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor58 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor59 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor60 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor61 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor62 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor63 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor64 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor65 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor66 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor67 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor68 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor69 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor70 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor71 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor72 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor73 = new ProtoBufType();

  // All descriptors exist before any is filled, so they may refer to each other in any order.
  // Each element is (field type, tag, default value).
  static {
    // fieldDescriptor02 is one shared instance that fieldDescriptor03 and fieldDescriptor06 both
    // nest at tag 1. An element added here shows up in both.
    fieldDescriptor02.addElement(286, 1, null).addElement(536, 2, null).addElement(533, 3, null);
    // Tags 2 to 4 and 8 are skipped. Tags are the numbers on the wire, so existing ones must keep
    // their values, and a new element must not take a tag already used in this descriptor.
    fieldDescriptor03.addElement(283, 1, fieldDescriptor02).addElement(536, 5, null).addElement(536, 6, null)
        .addElement(536, 7, null).addElement(536, 9, null);
    // Reading RouteFields2.fieldDescriptor04 initializes RouteFields2 first. Tag 7 defaults to -1
    // rather than 0. Tags 4, 8 and 10 default to ProtoReader.FALSE, while 19 and 20 have no
    // default. Tag 9 nests the same recordFields instance that fieldDescriptor51 uses four times.
    fieldDescriptor04.addElement(283, 1, RouteFields2.fieldDescriptor04).addElement(533, 2, null).addElement(548, 3, null)
        .addElement(536, 4, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(531, 5, null).addElement(533, 7, Primitives.toLong(-1L))
        .addElement(536, 8, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(539, 9, CacheRecordFields.recordFields)
        .addElement(536, 10, com.google.googlenav.common.io.protocol.ProtoReader.FALSE).addElement(531, 11, null)
        .addElement(1051, 12, CacheRecordFields.optionFields).addElement(539, 13, FieldTable.secondaryFields)
        .addElement(529, 14, null).addElement(529, 15, null).addElement(529, 16, null)
        .addElement(539, 17, LabelFields.fieldDescriptor01)
        .addElement(533, 18, null).addElement(536, 19, null).addElement(536, 20, null);
    // Tags jump from 3 to 6. Tag 3 nests fieldDescriptor03, which is filled above, although the
    // order of these lines would not matter.
    fieldDescriptor05.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, fieldDescriptor03)
        .addElement(1051, 6, CacheRecordFields.extraFields).addElement(536, 7, null);
    // The first element matches fieldDescriptor03's (fieldDescriptor02 at tag 1), but the
    // following elements use tags 2 and 3 here, where fieldDescriptor03 uses 5 to 9.
    fieldDescriptor06.addElement(283, 1, fieldDescriptor02).addElement(536, 2, null).addElement(533, 3, null);
    // Many descriptors below open with tag 1 followed by HeaderFields.fieldDescriptor01 at tag 2.
    // That is one shared instance, so any change to it reaches all of them.
    fieldDescriptor07.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor08.addElement(547, 1, null).addElement(548, 2, null).addElement(533, 3, null).addElement(533, 4, null);
    // Only tag 4 is defined; tags 1 to 3 are absent from this layout.
    fieldDescriptor09.addElement(539, 4, fieldDescriptor08);
    fieldDescriptor10.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor11.addElement(1043, 1, null).addElement(1060, 2, null).addElement(1060, 3, null)
        .addElement(1043, 4, null).addElement(1043, 5, null).addElement(1043, 6, null)
        .addElement(1043, 7, null).addElement(1043, 8, null).addElement(1060, 9, null);
    fieldDescriptor12.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor13.addElement(277, 1, null);
    // fieldDescriptor15 is filled on the next line, after this reference, which works because the
    // object already exists. Its tags (4, 5, 6, 12) start after this descriptor's 1 to 3. The
    // pairs 18/19, 22/23, 25/26 and 35/36 follow the same split.
    fieldDescriptor14.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(1050, 3, fieldDescriptor15);
    fieldDescriptor15.addElement(275, 4, null).addElement(292, 5, null).addElement(548, 6, null).addElement(280, 12, null);
    fieldDescriptor16.addElement(542, 1, null).addElement(531, 2, null);
    fieldDescriptor18.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(1050, 3, fieldDescriptor19);
    fieldDescriptor19.addElement(283, 4, fieldDescriptor16).addElement(548, 5, null);
    // fieldDescriptor21's tags start at 2, after this descriptor's tag 1.
    fieldDescriptor20.addElement(1050, 1, fieldDescriptor21);
    fieldDescriptor21.addElement(283, 2, fieldDescriptor16).addElement(533, 3, null);
    fieldDescriptor22.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(1050, 3, fieldDescriptor23);
    // Tag 9 nests fieldDescriptor16, which fieldDescriptor19 and fieldDescriptor21 also nest, so
    // editing it changes all three layouts.
    fieldDescriptor23.addElement(531, 4, null).addElement(548, 5, null).addElement(548, 6, null).addElement(286, 7, null)
        .addElement(280, 8, null).addElement(1051, 9, fieldDescriptor16);
    fieldDescriptor24.addElement(533, 1, null);
    fieldDescriptor25.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(1050, 3, fieldDescriptor26);
    fieldDescriptor26.addElement(531, 4, null).addElement(548, 5, null).addElement(548, 6, null)
        .addElement(539, 7, CacheRecordFields.tokenFields);
    fieldDescriptor27.addElement(1051, 1, CacheRecordFields.itemFields);
    // fieldDescriptor28, 30, 38 and 61 hold the same two elements but are separate instances, so a
    // change to one does not reach the others.
    fieldDescriptor28.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor29.addElement(1051, 1, CacheRecordFields.sessionFields);
    fieldDescriptor30.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor31.addElement(1043, 1, null).addElement(1043, 2, null);
    fieldDescriptor32.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor33.addElement(275, 1, null).addElement(277, 2, null).addElement(277, 3, null).addElement(531, 4, null);
    fieldDescriptor34.addElement(1051, 1, fieldDescriptor33);
    fieldDescriptor35.addElement(286, 1, null).addElement(283, 2, HeaderFields.fieldDescriptor01)
        .addElement(1050, 3, fieldDescriptor36);
    fieldDescriptor36.addElement(547, 4, null);
    fieldDescriptor37.addElement(539, 1, CacheRecordFields.countFields);
    fieldDescriptor38.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor39.addElement(1043, 1, null);
    // fieldDescriptor40 and fieldDescriptor42 have identical elements, kept as separate instances.
    fieldDescriptor40.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(1051, 3, CacheRecordFields.modeFields);
    // Tag 3 is not defined. Tag 2 defaults to ProtoReader.FALSE.
    fieldDescriptor41.addElement(1043, 1, null)
        .addElement(536, 2, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(539, 4, CacheRecordFields.timestampFields);
    fieldDescriptor42.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(1051, 3, CacheRecordFields.modeFields);
    fieldDescriptor43.addElement(1043, 1, null).addElement(531, 2, null).addElement(531, 3, null);
    fieldDescriptor44.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(531, 3, null);
    fieldDescriptor45.addElement(531, 1, null);
    fieldDescriptor46.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor47.addElement(531, 1, null);
    // fieldDescriptor48 nests valueFields at tag 3 with type 539, and fieldDescriptor50 nests the
    // same instance with type 1051.
    fieldDescriptor48.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheRecordFields.valueFields);
    fieldDescriptor50.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(1051, 3, CacheRecordFields.valueFields);
    // Tags 2 to 5 all nest the one recordFields instance, as does fieldDescriptor04 at tag 9, so
    // an edit to it reaches all five places.
    fieldDescriptor51.addElement(539, 1, CacheRecordFields.groupFields)
        .addElement(1051, 2, CacheRecordFields.recordFields).addElement(1051, 3, CacheRecordFields.recordFields)
        .addElement(1051, 4, CacheRecordFields.recordFields).addElement(1051, 5, CacheRecordFields.recordFields)
        .addElement(536, 6, com.google.googlenav.common.io.protocol.ProtoReader.FALSE);
    fieldDescriptor52.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor54.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheRecordFields.groupFields).addElement(536, 4, null);
    fieldDescriptor55.addElement(539, 1, CacheRecordFields.anchorFields);
    fieldDescriptor56.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(1051, 3, CacheRecordFields.entryFields).addElement(1051, 4, CacheRecordFields.pathFields);
    // Tags 1 to 3 default to ProtoReader.FALSE. Tag 4 nests the same timestampFields instance as
    // fieldDescriptor41.
    fieldDescriptor57.addElement(536, 1, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(536, 2, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(536, 3, com.google.googlenav.common.io.protocol.ProtoReader.FALSE)
        .addElement(539, 4, CacheRecordFields.timestampFields);
    fieldDescriptor59.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheRecordFields.detailFields);
    fieldDescriptor60.addElement(539, 1, CacheRecordFields.detailFields);
    fieldDescriptor61.addElement(542, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01);
    // From here to fieldDescriptor73, the even-numbered descriptors nest one layout at tag 1. The
    // odd-numbered ones use the tag 1 plus HeaderFields prefix and nest a layout at tag 3.
    fieldDescriptor62.addElement(539, 1, CacheRequestFields.regionFields);
    fieldDescriptor63.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheRequestFields.platformFields);
    fieldDescriptor64.addElement(539, 1, CacheRecordFields.shapeFields);
    fieldDescriptor65.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheRecordFields.colorFields);
    fieldDescriptor66.addElement(539, 1, CacheIndexFields.secondaryFields);
    fieldDescriptor67.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheIndexFields.tertiaryFields);
    fieldDescriptor68.addElement(539, 1, CacheStatsFields.boundsFields);
    fieldDescriptor69.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheStatsFields.centerFields);
    fieldDescriptor70.addElement(539, 1, CacheStatsFields.originFields);
    fieldDescriptor71.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheStatsFields.zoomFields);
    fieldDescriptor72.addElement(539, 1, CacheStatsFields.searchFields);
    fieldDescriptor73.addElement(286, 1, null).addElement(539, 2, HeaderFields.fieldDescriptor01)
        .addElement(539, 3, CacheStatsFields.transitFields);
  }
}
