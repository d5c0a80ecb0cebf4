/*
 * Holds a protocol buffer message with three optional strings, a float score, a visible flag
 * defaulting to true, five optional embedded messages of three types and a repeated FloatSeries
 * list, and sizes, writes and parses it through the protobuf micro runtime. The setters are
 * private and reached only from readFrom, which mergeFrom delegates to. writeTo and
 * getSerializedSize walk the same fields in the same order, and getSerializedSize caches its total
 * for getCachedSize, so any field change must be made in both and in readFrom.
 */
package com.google.h.d.telemetry;

import com.google.proto.metrics.ScaleMessage;
import com.google.cache.page.FloatSeries;
import com.google.proto.micro.ItemsMessage;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Record extends MessageMicro {
  private boolean hasTitle;
  private boolean hasDescription;
  private boolean hasCategory;
  private boolean hasMeta;
  private boolean hasScore;
  private boolean hasVisible;
  private boolean hasPrimary;
  private boolean hasSecondary;
  private boolean hasTertiary;
  private boolean hasExtra;
  /**
   * Strings default to the empty string; whether they go on the wire depends only on their
   * has-flags.
   */
  private String title = "";
  private String description = "";
  private String category = "";
  private PageIndex meta = null;
  private float score = 0.0F;
  /**
   * Defaults to true, so an unset record reads as visible, and since writeTo checks hasVisible,
   * that default is never written.
   */
  private boolean visible = true;
  private ScaleMessage primary = null;
  private ScaleMessage secondary = null;
  private ScaleMessage tertiary = null;
  /**
   * Starts as the immutable empty list; addItem swaps in an ArrayList on the first element.
   */
  private List<FloatSeries> items = Collections.emptyList(); private ItemsMessage extra = null;
  private int cachedSize = -1;

  private Record setScore(float value) {
    this.hasScore = true;
    this.score = value;
    return this;
  }

  /**
   * Embedded-message setters throw NullPointerException before touching any state, so a rejected
   * call leaves hasExtra and extra as they were.
   */
  private Record setExtra(ItemsMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasExtra = true;
    this.extra = value;
    return this;
  }

  private Record setPrimary(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasPrimary = true;
    this.primary = value;
    return this;
  }

  /**
   * The null check runs before the list swap, so a rejected null leaves even an empty items list
   * untouched; accepted items are appended in call order.
   */
  private Record addItem(FloatSeries value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.items.isEmpty()) {
      this.items = new ArrayList();
    }
    this.items.add(value);
    return this;
  }

  private Record setMeta(PageIndex value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasMeta = true;
    this.meta = value;
    return this;
  }

  /**
   * Unlike the embedded-message setters, the string setters do no null check before marking the
   * field present.
   */
  private Record setTitle(String value) {
    this.hasTitle = true;
    this.title = value;
    return this;
  }

  private Record setVisible(boolean value) {
    this.hasVisible = true;
    this.visible = value;
    return this;
  }

  private Record setSecondary(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasSecondary = true;
    this.secondary = value;
    return this;
  }

  /**
   * Loops until the value returned into tag is 0; cases are field number times 8 plus wire type,
   * e.g. 10 = 1*8 + 2 (length-delimited title), 21 = 2*8 + 5 (float score) and 88 = 11*8 + 0
   * (varint visible).
   */
  private Record readFrom(CodedInputStreamMicro input) {
    int tag;
    while ((tag = input.a()) != 0)
    {
      switch (tag) {
      case 0:
        break;
      case 10:
        setTitle(input.readString());
        break;
      case 21:
        setScore(input.readFloat());
        break;
      // Each occurrence builds a fresh ScaleMessage, fills it from the nested bytes and replaces
      // any earlier secondary, so a repeated field 3 keeps only the last one; cases 34 and 82
      // reuse this value variable because all switch cases share one scope.
      case 26:
        ScaleMessage value = new ScaleMessage();
        input.readMessage(value);
        setSecondary(value);
        break;
      case 34:
        value = new ScaleMessage();
        input.readMessage(value);
        setTertiary(value);
        break;
      // Items append rather than replace, so every field-5 occurrence adds one FloatSeries in wire
      // order.
      case 42:
        FloatSeries value2 = new FloatSeries();
        input.readMessage(value2);
        addItem(value2);
        break;
      case 50:
        ItemsMessage value3 = new ItemsMessage();
        input.readMessage(value3);
        setExtra(value3);
        break;
      case 58:
        PageIndex value4 = new PageIndex();
        input.readMessage(value4);
        setMeta(value4);
        break;
      // 82 = 10*8 + 2, the primary message on field 10; fields 8 and 9 have no case and fall to
      // parseUnknownField.
      case 82:
        value = new ScaleMessage();
        input.readMessage(value);
        setPrimary(value);
        break;
      case 88:
        setVisible(input.h());
        break;
      case 98:
        setDescription(input.readString());
        break;
      case 106:
        setCategory(input.readString());
        break;
      // A false result from parseUnknownField ends parsing and returns the message filled so far.
      default:
        if (!parseUnknownField(input, tag))
          return this;
      }
    }
    return this;
  }

  private Record setDescription(String value) {
    this.hasDescription = true;
    this.description = value;
    return this;
  }

  private Record setCategory(String value) {
    this.hasCategory = true;
    this.category = value;
    return this;
  }

  private Record setTertiary(ScaleMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasTertiary = true;
    this.tertiary = value;
    return this;
  }

  private String getTitle()
  {
    return this.title;
  }

  private boolean hasTitle() {
    return this.hasTitle;
  }

  private String getDescription()
  {
    return this.description;
  }

  private boolean hasDescription() {
    return this.hasDescription;
  }

  private String getCategory()
  {
    return this.category;
  }

  private boolean hasCategory() {
    return this.hasCategory;
  }

  private boolean hasMeta() {
    return this.hasMeta;
  }

  private PageIndex getMeta() { return this.meta; }

  private float getScore()
  {
    return this.score;
  }

  private boolean hasScore() {
    return this.hasScore;
  }

  private boolean isVisible()
  {
    return this.visible;
  }

  private boolean hasVisible() {
    return this.hasVisible;
  }

  private ScaleMessage getPrimary()
  {
    return this.primary;
  }

  private boolean hasPrimary() {
    return this.hasPrimary;
  }

  private boolean hasSecondary() {
    return this.hasSecondary;
  }

  private ScaleMessage getSecondary()
  {
    return this.secondary;
  }

  private boolean hasTertiary() {
    return this.hasTertiary;
  }

  private ScaleMessage getTertiary()
  {
    return this.tertiary;
  }

  private List<FloatSeries> getItems()
  {
    return this.items;
  }

  private boolean hasExtra() {
    return this.hasExtra;
  }

  private ItemsMessage getExtra()
  {
    return this.extra;
  }

  /**
   * Computes the size only when none is stored yet; otherwise returns the value from the latest
   * getSerializedSize call.
   */
  @Override
  public final int getCachedSize() {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  /**
   * Fields are written in ascending order, 1 to 7 then 10 to 13, each only when its has-flag is
   * set.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasTitle()) {
      output.writeString(1, getTitle());
    }
    if (hasScore()) {
      output.writeFloat(2, getScore());
    }
    if (hasSecondary()) {
      output.b(3, getSecondary());
    }
    if (hasTertiary()) {
      output.b(4, getTertiary());
    }
    // Writes one field-5 entry per FloatSeries in list order; an empty list writes nothing.
    Iterator itemIterator = getItems().iterator();
    while (itemIterator.hasNext()) {
      FloatSeries element = (FloatSeries)itemIterator.next();
      output.b(5, element);
    }
    if (hasExtra()) {
      output.b(6, getExtra());
    }
    if (hasMeta()) {
      output.b(7, getMeta());
    }
    if (hasPrimary()) {
      output.b(10, getPrimary());
    }
    if (hasVisible()) {
      output.writeBool(11, isVisible());
    }
    if (hasDescription()) {
      output.writeString(12, getDescription());
    }
    if (hasCategory())
      output.writeString(13, getCategory());
  }

  /**
   * Mirrors writeTo field for field, so the total matches what writeTo would produce for the same
   * state.
   */
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    if (hasTitle()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getTitle());
    }
    if (hasScore()) {
      size += CodedOutputStreamMicro.computeFloatSize(2, getScore());
    }
    if (hasSecondary()) {
      size += CodedOutputStreamMicro.d(3, getSecondary());
    }
    if (hasTertiary()) {
      size += CodedOutputStreamMicro.d(4, getTertiary());
    }
    Iterator itemIterator = getItems().iterator();
    while (itemIterator.hasNext()) {
      FloatSeries element = (FloatSeries)itemIterator.next();
      size += CodedOutputStreamMicro.d(5, element);
    }
    if (hasExtra()) {
      size += CodedOutputStreamMicro.d(6, getExtra());
    }
    if (hasMeta()) {
      size += CodedOutputStreamMicro.d(7, getMeta());
    }
    if (hasPrimary()) {
      size += CodedOutputStreamMicro.d(10, getPrimary());
    }
    if (hasVisible()) {
      size += CodedOutputStreamMicro.computeBoolSize(11, isVisible());
    }
    if (hasDescription()) {
      size += CodedOutputStreamMicro.computeStringSize(12, getDescription());
    }
    if (hasCategory()) {
      size += CodedOutputStreamMicro.computeStringSize(13, getCategory());
    }

    // Cached only after all fields are summed, so getCachedSize never returns a partial size.
    this.cachedSize = size; return size;
  }
}
