/*
 * Declares seventy-three MessageType layouts and gives them their elements in one static block, so
 * the first read of any of these constants builds the whole set at once. While the block runs, the
 * first read of a descriptor owned by RouteFields2, HeaderFields, LabelFields, FieldTable or a
 * cache schema class initializes that class before the element is added. Many layouts share a
 * shape: type 286 or 542 at tag 1, the HeaderFields layout at tag 2, and often more elements from
 * tag 3.
 */
package com.google.protocol.schema;

import com.google.fieldspecs.FieldTable;
import com.google.googlenav.common.io.proto.MessageType;
import com.google.messages.cache.proto.schema.CacheIndexFields;
import com.google.messages.cache.proto.schema.CacheRecordFields;
import com.google.messages.cache.proto.schema.CacheRequestFields;
import com.google.messages.cache.proto.schema.CacheStatsFields;

/**
 * Each public field is one message layout built from MessageType elements. Where the third
 * argument is a descriptor, that element nests the other layout, either from this class or from
 * another one.
 */
public final class MessageFields {
  /**
   * These declarations must stay above the static block. Initializers run in textual order, so
   * every object exists before any addField call in the block refers to it.
   */
  public static final MessageType fieldDescriptor01 = new MessageType();
  /**
   * The same fieldDescriptor02 instance is passed as the tag 1 layout of both fieldDescriptor03
   * and fieldDescriptor06, and fieldDescriptor05 reaches it through fieldDescriptor03.
   */
  public static final MessageType fieldDescriptor02 = new MessageType();
  public static final MessageType fieldDescriptor03 = new MessageType();
  public static final MessageType fieldDescriptor04 = new MessageType();
  public static final MessageType fieldDescriptor05 = new MessageType();
  public static final MessageType fieldDescriptor06 = new MessageType();
  public static final MessageType fieldDescriptor07 = new MessageType();
  public static final MessageType fieldDescriptor08 = new MessageType();
  public static final MessageType fieldDescriptor09 = new MessageType();
  public static final MessageType fieldDescriptor10 = new MessageType();
  public static final MessageType fieldDescriptor11 = new MessageType();
  public static final MessageType fieldDescriptor12 = new MessageType();
  public static final MessageType fieldDescriptor13 = new MessageType();
  public static final MessageType fieldDescriptor14 = new MessageType();
  public static final MessageType fieldDescriptor15 = new MessageType();
  public static final MessageType fieldDescriptor16 = new MessageType();
  public static final MessageType fieldDescriptor17 = new MessageType();
  public static final MessageType fieldDescriptor18 = new MessageType();
  public static final MessageType fieldDescriptor19 = new MessageType();
  public static final MessageType fieldDescriptor20 = new MessageType();
  public static final MessageType fieldDescriptor21 = new MessageType();
  public static final MessageType fieldDescriptor22 = new MessageType();
  public static final MessageType fieldDescriptor23 = new MessageType();
  public static final MessageType fieldDescriptor24 = new MessageType();
  public static final MessageType fieldDescriptor25 = new MessageType();
  public static final MessageType fieldDescriptor26 = new MessageType();
  public static final MessageType fieldDescriptor27 = new MessageType();
  public static final MessageType fieldDescriptor28 = new MessageType();
  public static final MessageType fieldDescriptor29 = new MessageType();
  public static final MessageType fieldDescriptor30 = new MessageType();
  public static final MessageType fieldDescriptor31 = new MessageType();
  public static final MessageType fieldDescriptor32 = new MessageType();
  public static final MessageType fieldDescriptor33 = new MessageType();
  public static final MessageType fieldDescriptor34 = new MessageType();
  public static final MessageType fieldDescriptor35 = new MessageType();
  public static final MessageType fieldDescriptor36 = new MessageType();
  public static final MessageType fieldDescriptor37 = new MessageType();
  public static final MessageType fieldDescriptor38 = new MessageType();
  public static final MessageType fieldDescriptor39 = new MessageType();
  public static final MessageType fieldDescriptor40 = new MessageType();
  public static final MessageType fieldDescriptor41 = new MessageType();
  public static final MessageType fieldDescriptor42 = new MessageType();
  public static final MessageType fieldDescriptor43 = new MessageType();
  public static final MessageType fieldDescriptor44 = new MessageType();
  public static final MessageType fieldDescriptor45 = new MessageType();
  public static final MessageType fieldDescriptor46 = new MessageType();
  public static final MessageType fieldDescriptor47 = new MessageType();
  public static final MessageType fieldDescriptor48 = new MessageType();
  public static final MessageType fieldDescriptor49 = new MessageType();
  public static final MessageType fieldDescriptor50 = new MessageType();
  public static final MessageType fieldDescriptor51 = new MessageType();
  public static final MessageType fieldDescriptor52 = new MessageType();
  public static final MessageType fieldDescriptor53 = new MessageType();
  public static final MessageType fieldDescriptor54 = new MessageType();
  public static final MessageType fieldDescriptor55 = new MessageType();
  public static final MessageType fieldDescriptor56 = new MessageType();
  public static final MessageType fieldDescriptor57 = new MessageType();
  public static final MessageType fieldDescriptor58 = new MessageType();
  public static final MessageType fieldDescriptor59 = new MessageType();
  public static final MessageType fieldDescriptor60 = new MessageType();
  public static final MessageType fieldDescriptor61 = new MessageType();
  public static final MessageType fieldDescriptor62 = new MessageType();
  public static final MessageType fieldDescriptor63 = new MessageType();
  public static final MessageType fieldDescriptor64 = new MessageType();
  public static final MessageType fieldDescriptor65 = new MessageType();
  public static final MessageType fieldDescriptor66 = new MessageType();
  public static final MessageType fieldDescriptor67 = new MessageType();
  public static final MessageType fieldDescriptor68 = new MessageType();
  public static final MessageType fieldDescriptor69 = new MessageType();
  public static final MessageType fieldDescriptor70 = new MessageType();
  public static final MessageType fieldDescriptor71 = new MessageType();
  public static final MessageType fieldDescriptor72 = new MessageType();
  public static final MessageType fieldDescriptor73 = new MessageType();

  // All descriptors exist before any is filled, so they may refer to each other in any order.
  // Each element is (field type, tag, default value).
  static {
    // fieldDescriptor06 repeats tags 2 and 3 of this layout with the same type codes 536 and 533,
    // but at tag 1 it nests this whole layout under type 283 where this one has a type 286
    // element.
    fieldDescriptor02.addField(286, 1, null).addField(536, 2, null).addField(533, 3, null);
    // Tags 4 and 8 are unused, and the four 536 elements pass null as default, unlike tags 4, 8
    // and 10 of fieldDescriptor04.
    fieldDescriptor03.addField(283, 1, fieldDescriptor02).addField(536, 5, null).addField(536, 6, null)
        .addField(536, 7, null).addField(536, 9, null);
    // Reading RouteFields2.fieldDescriptor04 initializes RouteFields2 first. Tag 7 defaults to -1
    // rather than 0. Tags 4, 8 and 10 default to Boolean.FALSE, while 19 and 20 have no
    // default. Tag 9 nests the same recordFields instance that fieldDescriptor51 uses four times.
    fieldDescriptor04.addField(283, 1, RouteFields2.fieldDescriptor04).addField(533, 2, null).addField(548, 3, null)
        .addField(536, 4, Boolean.FALSE)
        .addField(531, 5, null).addField(533, 7, Long.valueOf(-1L))
        .addField(536, 8, Boolean.FALSE)
        .addField(539, 9, CacheRecordFields.recordFields)
        .addField(536, 10, Boolean.FALSE).addField(531, 11, null)
        .addField(1051, 12, CacheRecordFields.optionFields).addField(539, 13, FieldTable.secondaryFields)
        .addField(529, 14, null).addField(529, 15, null).addField(529, 16, null)
        .addField(539, 17, LabelFields.fieldDescriptor01)
        .addField(533, 18, null).addField(536, 19, null).addField(536, 20, null);
    // Nesting runs three deep here: tag 3 holds fieldDescriptor03, whose tag 1 holds
    // fieldDescriptor02. Tags 4 and 5 are skipped before the CacheRecordFields layout at tag 6.
    fieldDescriptor05.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, fieldDescriptor03)
        .addField(1051, 6, CacheRecordFields.extraFields).addField(536, 7, null);
    fieldDescriptor06.addField(283, 1, fieldDescriptor02).addField(536, 2, null).addField(533, 3, null);
    // fieldDescriptor07, 10, 12 and 32 each hold exactly these two elements, type 286 at tag 1 and
    // the HeaderFields layout under type 283, yet remain four distinct objects.
    fieldDescriptor07.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor08.addField(547, 1, null).addField(548, 2, null).addField(533, 3, null).addField(533, 4, null);
    // fieldDescriptor09 has nothing at tags 1 to 3; its only element is tag 4, which nests
    // fieldDescriptor08 under type 539.
    fieldDescriptor09.addField(539, 4, fieldDescriptor08);
    fieldDescriptor10.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01);
    // Nine elements using only type codes 1043 and 1060, none nested and none with a default.
    fieldDescriptor11.addField(1043, 1, null).addField(1060, 2, null).addField(1060, 3, null)
        .addField(1043, 4, null).addField(1043, 5, null).addField(1043, 6, null)
        .addField(1043, 7, null).addField(1043, 8, null).addField(1060, 9, null);
    fieldDescriptor12.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor13.addField(277, 1, null);
    // The outer layout uses tags 1 to 3, and the type 1050 element at tag 3 nests
    // fieldDescriptor15, whose own tags start at 4, so no tag number is shared between the two.
    // The pairs 18 and 19, 22 and 23, 25 and 26, and 35 and 36 follow the same plan.
    fieldDescriptor14.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(1050, 3, fieldDescriptor15);
    // Tags 7 to 11 are unused; the last element jumps from tag 6 to tag 12.
    fieldDescriptor15.addField(275, 4, null).addField(292, 5, null).addField(548, 6, null).addField(280, 12, null);
    // Nested by three layouts here: fieldDescriptor19 at tag 4 and fieldDescriptor21 at tag 2
    // under type 283, and fieldDescriptor23 at tag 9 under type 1051.
    fieldDescriptor16.addField(542, 1, null).addField(531, 2, null);
    fieldDescriptor18.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(1050, 3, fieldDescriptor19);
    fieldDescriptor19.addField(283, 4, fieldDescriptor16).addField(548, 5, null);
    // Same numbering plan as fieldDescriptor14 but starting lower: the type 1050 element sits at
    // tag 1 and fieldDescriptor21 continues at tags 2 and 3, with fieldDescriptor16 one level
    // further down.
    fieldDescriptor20.addField(1050, 1, fieldDescriptor21);
    fieldDescriptor21.addField(283, 2, fieldDescriptor16).addField(533, 3, null);
    fieldDescriptor22.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(1050, 3, fieldDescriptor23);
    // Tags 4 to 9 continue fieldDescriptor22's numbering; tag 7 repeats type 286, the type its
    // parent uses at tag 1.
    fieldDescriptor23.addField(531, 4, null).addField(548, 5, null).addField(548, 6, null).addField(286, 7, null)
        .addField(280, 8, null).addField(1051, 9, fieldDescriptor16);
    fieldDescriptor24.addField(533, 1, null);
    fieldDescriptor25.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(1050, 3, fieldDescriptor26);
    // Tag 7 nests CacheRecordFields.tokenFields, the only use of that layout in this class.
    fieldDescriptor26.addField(531, 4, null).addField(548, 5, null).addField(548, 6, null)
        .addField(539, 7, CacheRecordFields.tokenFields);
    // fieldDescriptor27 and fieldDescriptor29 each wrap one CacheRecordFields layout at tag 1
    // under type 1051 and carry nothing else.
    fieldDescriptor27.addField(1051, 1, CacheRecordFields.itemFields);
    // fieldDescriptor28, 30, 38 and 61 hold only this pair, type 542 at tag 1 and the HeaderFields
    // layout under type 539, which differs in both type codes from the 286 and 283 pair above.
    // fieldDescriptor56 and 59 begin with the same pair.
    fieldDescriptor28.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor29.addField(1051, 1, CacheRecordFields.sessionFields);
    fieldDescriptor30.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    // Only type 1043 appears in fieldDescriptor31 and fieldDescriptor39, with no defaults.
    fieldDescriptor31.addField(1043, 1, null).addField(1043, 2, null);
    fieldDescriptor32.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01);
    // Four elements with no defaults; fieldDescriptor34 nests this layout at tag 1 under type 1051
    // and holds nothing else.
    fieldDescriptor33.addField(275, 1, null).addField(277, 2, null).addField(277, 3, null).addField(531, 4, null);
    fieldDescriptor34.addField(1051, 1, fieldDescriptor33);
    fieldDescriptor35.addField(286, 1, null).addField(283, 2, HeaderFields.fieldDescriptor01)
        .addField(1050, 3, fieldDescriptor36);
    fieldDescriptor36.addField(547, 4, null);
    // Wraps CacheRecordFields.countFields at tag 1, its only use in this class.
    fieldDescriptor37.addField(539, 1, CacheRecordFields.countFields);
    fieldDescriptor38.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor39.addField(1043, 1, null);
    // From here on the HeaderFields layout sits under type 539 instead of 283. fieldDescriptor42
    // repeats these three elements exactly, including the same CacheRecordFields.modeFields
    // instance.
    fieldDescriptor40.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(1051, 3, CacheRecordFields.modeFields);
    // Tag 3 is not defined. Tag 2 defaults to Boolean.FALSE.
    fieldDescriptor41.addField(1043, 1, null)
        .addField(536, 2, Boolean.FALSE)
        .addField(539, 4, CacheRecordFields.timestampFields);
    fieldDescriptor42.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(1051, 3, CacheRecordFields.modeFields);
    fieldDescriptor43.addField(1043, 1, null).addField(531, 2, null).addField(531, 3, null);
    // Unlike its neighbours, tag 3 here is a plain type 531 element rather than a nested layout.
    fieldDescriptor44.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(531, 3, null);
    // fieldDescriptor45 and fieldDescriptor47 are identical single-element layouts, type 531 at
    // tag 1, kept as separate objects.
    fieldDescriptor45.addField(531, 1, null);
    fieldDescriptor46.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor47.addField(531, 1, null);
    // fieldDescriptor48 and fieldDescriptor50 differ only in the type code for valueFields at tag
    // 3: 539 here, 1051 in fieldDescriptor50.
    fieldDescriptor48.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheRecordFields.valueFields);
    fieldDescriptor50.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(1051, 3, CacheRecordFields.valueFields);
    // groupFields at tag 1 is the same instance fieldDescriptor54 nests at tag 3. Tag 6 defaults
    // to Boolean.FALSE, whereas the 536 element at tag 4 of fieldDescriptor54 has no default.
    fieldDescriptor51.addField(539, 1, CacheRecordFields.groupFields)
        .addField(1051, 2, CacheRecordFields.recordFields).addField(1051, 3, CacheRecordFields.recordFields)
        .addField(1051, 4, CacheRecordFields.recordFields).addField(1051, 5, CacheRecordFields.recordFields)
        .addField(536, 6, Boolean.FALSE);
    fieldDescriptor52.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    fieldDescriptor54.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheRecordFields.groupFields).addField(536, 4, null);
    // Wraps CacheRecordFields.anchorFields alone at tag 1.
    fieldDescriptor55.addField(539, 1, CacheRecordFields.anchorFields);
    // Tags 3 and 4 nest two different CacheRecordFields layouts, both under type 1051.
    fieldDescriptor56.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(1051, 3, CacheRecordFields.entryFields).addField(1051, 4, CacheRecordFields.pathFields);
    // Tags 1 to 3 default to Boolean.FALSE. Tag 4 nests the same timestampFields instance as
    // fieldDescriptor41.
    fieldDescriptor57.addField(536, 1, Boolean.FALSE)
        .addField(536, 2, Boolean.FALSE)
        .addField(536, 3, Boolean.FALSE)
        .addField(539, 4, CacheRecordFields.timestampFields);
    // CacheRecordFields.detailFields appears twice: here at tag 3 after the header pair, and alone
    // at tag 1 of fieldDescriptor60.
    fieldDescriptor59.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheRecordFields.detailFields);
    fieldDescriptor60.addField(539, 1, CacheRecordFields.detailFields);
    fieldDescriptor61.addField(542, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01);
    // From here to the end, layouts alternate: one wrapping a single foreign layout at tag 1 under
    // type 539, then one with type 286, the HeaderFields layout and a different foreign layout at
    // tag 3.
    fieldDescriptor62.addField(539, 1, CacheRequestFields.regionFields);
    fieldDescriptor63.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheRequestFields.platformFields);
    fieldDescriptor64.addField(539, 1, CacheRecordFields.shapeFields);
    fieldDescriptor65.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheRecordFields.colorFields);
    // fieldDescriptor66 and 67 take their layouts from CacheIndexFields, so the first of these
    // reads initializes that class if nothing earlier has.
    fieldDescriptor66.addField(539, 1, CacheIndexFields.secondaryFields);
    fieldDescriptor67.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheIndexFields.tertiaryFields);
    // fieldDescriptor68 to 73 draw on CacheStatsFields, initialized by the read of boundsFields if
    // nothing earlier has done so.
    fieldDescriptor68.addField(539, 1, CacheStatsFields.boundsFields);
    fieldDescriptor69.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheStatsFields.centerFields);
    fieldDescriptor70.addField(539, 1, CacheStatsFields.originFields);
    fieldDescriptor71.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheStatsFields.zoomFields);
    fieldDescriptor72.addField(539, 1, CacheStatsFields.searchFields);
    fieldDescriptor73.addField(286, 1, null).addField(539, 2, HeaderFields.fieldDescriptor01)
        .addField(539, 3, CacheStatsFields.transitFields);
  }
}
