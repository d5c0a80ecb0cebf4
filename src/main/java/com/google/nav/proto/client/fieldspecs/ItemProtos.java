/*
 * Declares the item-related schemas in two phases: each field first gets an empty MessageType,
 * then the static block calls addField on those same field objects and discards what the calls
 * return. Nested references such as itemGroup to item or styleWrapper to style therefore name the
 * shared instances held by these fields. Types from other classes, such as PointProtos.point,
 * PlaceProtos.place and RecordProtos.record, are read when the static block runs.
 */
package com.google.nav.proto.client.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

public final class ItemProtos {
  public static final MessageType textFields = new MessageType();
  public static final MessageType item = new MessageType();
  public static final MessageType itemGroup = new MessageType();
  public static final MessageType itemSource = new MessageType();
  public static final MessageType itemLabel = new MessageType();
  public static final MessageType styleWrapper = new MessageType();
  public static final MessageType style = new MessageType();
  public static final MessageType itemExtra = new MessageType();
  public static final MessageType itemInfo = new MessageType();
  public static final MessageType itemStats = new MessageType();
  public static final MessageType itemNames = new MessageType();

  // All types are created first so that they can refer to each other regardless of order.
  static {
    // All five textFields entries use the same first argument, 548, and carry no value.
    textFields
          .addField(548, 1, null)
          .addField(548, 2, null)
          .addField(548, 3, null)
          .addField(548, 4, null)
          .addField(548, 5, null);

    // item has 22 fields; besides scalar ones it nests PointProtos.point, PlaceProtos.place,
    // AttributeProtos.attribute, this class's textFields and PlaceProtos.placeReference.
    item
          .addField(539, 1, PointProtos.point)
          .addField(548, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null)
          .addField(1051, 5, PlaceProtos.place)
          .addField(531, 6, null)
          .addField(536, 7, null)
          .addField(542, 8, null)
          .addField(548, 9, null)
          .addField(533, 10, null)
          .addField(533, 11, null)
          .addField(533, 12, null)
          .addField(533, 13, null)
          .addField(539, 14, AttributeProtos.attribute)
          .addField(548, 15, null)
          .addField(530, 16, null)
          .addField(536, 17, null)
          .addField(548, 18, null)
          .addField(539, 19, ItemProtos.textFields)
          .addField(533, 20, null)
          .addField(1051, 21, PlaceProtos.placeReference)
          .addField(533, 22, null);

    // itemGroup nests item from this class together with CounterProtos.counters and
    // RecordProtos.record.
    itemGroup
          .addField(539, 1, ItemProtos.item)
          .addField(539, 2, CounterProtos.counters)
          .addField(539, 3, RecordProtos.record)
          .addField(530, 4, null)
          .addField(530, 5, null);

    itemSource
          .addField(542, 1, null)
          .addField(548, 2, null)
          .addField(548, 3, null)
          .addField(533, 4, null)
          .addField(533, 5, null);

    itemLabel
          .addField(548, 1, null)
          .addField(548, 2, null)
          .addField(542, 3, null);

    // styleWrapper is given style before style's own fields are added just below, which relies on
    // both referring to the one object created above.
    styleWrapper
          .addField(539, 1, ItemProtos.style);

    style
          .addField(530, 1, null)
          .addField(530, 2, null)
          .addField(530, 3, null)
          .addField(531, 4, null);

    // itemInfo nests itemSource, itemLabel and styleWrapper, all filled earlier in this block.
    itemInfo
          .addField(548, 1, null)
          .addField(548, 2, null)
          .addField(548, 3, null)
          .addField(548, 4, null)
          .addField(548, 5, null)
          .addField(539, 6, ItemProtos.itemSource)
          .addField(539, 7, ItemProtos.itemLabel)
          .addField(548, 8, null)
          .addField(548, 9, null)
          .addField(539, 10, ItemProtos.styleWrapper);

    itemStats
          .addField(548, 1, null)
          .addField(548, 2, null)
          .addField(533, 3, null)
          .addField(533, 4, null)
          .addField(548, 5, null)
          .addField(533, 6, null);

    itemNames
          .addField(548, 1, null)
          .addField(548, 2, null);
  }
}
