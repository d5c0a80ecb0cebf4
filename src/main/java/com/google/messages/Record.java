/*
 * Holds a record with scalar fields (float score, string name and label, long count, size and
 * timestamp), four nested message kinds (Report header, Event footer, Interval primary and
 * secondary, Tag tag) and a repeated list of strings. readFrom builds a fresh nested instance for
 * each message key, fills it through input.a(value) and stores it through a setter that rejects
 * null. The write method emits fields 1 to 12 in ascending order, and b() sums the same fields
 * into memoizedSize for a(). The has-flag, not the value, decides whether a field is written, so a
 * zero or empty value that was set is still emitted.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record extends MessageMicro {
  private float score = 0.0F;
  private boolean hasScore;
  private String name = "";
  private boolean hasName;
  private long count = 0L;
  private boolean hasCount;
  private long size = 0L;
  private boolean hasSize;
  private long timestamp = 0L;
  private boolean hasTimestamp;
  /**
   * Nested message fields stay null until a setter stores a non-null value and raises the flag, so
   * code guarded by hasPrimary() or hasSecondary() never sees null.
   */
  private Interval primary = null;
  private boolean hasPrimary;
  private Interval secondary = null;
  private boolean hasSecondary;
  /**
   * Immutable empty list until addItem swaps in an ArrayList; it has no has-flag, and an empty
   * list writes nothing.
   */
  private List<String> items = Collections.emptyList();
  private String label = "";
  private boolean hasLabel;
  private Report header = null;
  private boolean hasHeader;
  private Event footer = null;
  private boolean hasFooter;
  private Tag tag = null;
  private boolean hasTag;
  private int memoizedSize = -1;

  private Record addItem(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList<String>();
    }
    items.add(value);

    return this;
  }

  private Record setCount(long value) {
    hasCount = true;
    count = value;

    return this;
  }

  private Record setFooter(Event value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasFooter = true;
    footer = value;

    return this;
  }

  private Record setHeader(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHeader = true;
    header = value;

    return this;
  }

  private Record setLabel(String value) {
    hasLabel = true;
    label = value;

    return this;
  }

  private Record setPrimary(Interval value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasPrimary = true;
    primary = value;

    return this;
  }

  private Record setName(String value) {
    hasName = true;
    name = value;

    return this;
  }

  private Record setSecondary(Interval value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSecondary = true;
    secondary = value;

    return this;
  }

  private Record setScore(float value) {
    hasScore = true;
    score = value;

    return this;
  }

  private Record setSize(long value) {
    hasSize = true;
    size = value;

    return this;
  }

  private Record setTag(Tag value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasTag = true;
    tag = value;

    return this;
  }

  private Record setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;

    return this;
  }

  /**
   * <code>optional float score = 1;</code>
   */
  private float getScore() {
    return score;
  }

  /**
   * <code>optional float score = 1;</code>
   */
  private boolean hasScore() {
    return hasScore;
  }

  /**
   * <code>optional string name = 2;</code>
   */
  private String getName() {
    return name;
  }

  /**
   * <code>optional string name = 2;</code>
   */
  private boolean hasName() {
    return hasName;
  }

  private long getCount() {
    return count;
  }

  private boolean hasCount() {
    return hasCount;
  }

  private long getSize() {
    return size;
  }

  private boolean hasSize() {
    return hasSize;
  }

  private long getTimestamp() {
    return timestamp;
  }

  private boolean hasTimestamp() {
    return hasTimestamp;
  }

  /**
   * <code>optional Interval primary = 7;</code>
   */
  private boolean hasPrimary() {
    return hasPrimary;
  }

  /**
   * <code>optional Interval primary = 7;</code>
   */
  private Interval getPrimary() {
    return primary;
  }

  /**
   * <code>optional Interval secondary = 8;</code>
   */
  private boolean hasSecondary() {
    return hasSecondary;
  }

  /**
   * <code>optional Interval secondary = 8;</code>
   */
  private Interval getSecondary() {
    return secondary;
  }

  /**
   * <code>repeated string item = 10;</code>
   */
  private List<String> getItems() {
    return items;
  }

  /**
   * <code>optional string label = 11;</code>
   */
  private String getLabel() {
    return label;
  }

  /**
   * <code>optional string label = 11;</code>
   */
  private boolean hasLabel() {
    return hasLabel;
  }

  /**
   * <code>optional Report header = 3;</code>
   */
  private boolean hasHeader() {
    return hasHeader;
  }

  /**
   * <code>optional Report header = 3;</code>
   */
  private Report getHeader() {
    return header;
  }

  /**
   * <code>optional Event footer = 4;</code>
   */
  private boolean hasFooter() {
    return hasFooter;
  }

  /**
   * <code>optional Event footer = 4;</code>
   */
  private Event getFooter() {
    return footer;
  }

  /**
   * <code>optional Tag tag = 9;</code>
   */
  private boolean hasTag() {
    return hasTag;
  }

  /**
   * <code>optional Tag tag = 9;</code>
   */
  private Tag getTag() {
    return tag;
  }

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final MessageMicro a(CodedInputStreamMicro mi) {
    return readFrom(mi);
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    if (hasScore()) {
      output.a(1, getScore());
    }
    if (hasName()) {
      output.a(2, getName());
    }
    if (hasHeader()) {
      output.b(3, getHeader());
    }
    if (hasFooter()) {
      output.b(4, getFooter());
    }
    if (hasCount()) {
      output.b(5, getCount());
    }
    if (hasSize()) {
      output.a(6, getSize());
    }
    if (hasPrimary()) {
      output.b(7, getPrimary());
    }
    if (hasSecondary()) {
      output.b(8, getSecondary());
    }
    if (hasTag()) {
      output.b(9, getTag());
    }
    for (String element : getItems()) {
      output.a(10, element);
    }
    if (hasLabel()) {
      output.a(11, getLabel());
    }
    if (hasTimestamp()) {
      output.a(12, getTimestamp());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasScore()) {
      size += CodedOutputStreamMicro.b(1, getScore());
    }
    if (hasName()) {
      size += CodedOutputStreamMicro.b(2, getName());
    }
    if (hasHeader()) {
      size += CodedOutputStreamMicro.d(3, getHeader());
    }
    if (hasFooter()) {
      size += CodedOutputStreamMicro.d(4, getFooter());
    }
    // Count, size and timestamp are all longs, yet count goes through different calls than size
    // and timestamp in the write method, in b() and in readFrom; keep each field on the same
    // pairing in all three methods when editing.
    if (hasCount()) {
      size += CodedOutputStreamMicro.e(5, getCount());
    }
    if (hasSize()) {
      size += CodedOutputStreamMicro.d(6, getSize());
    }
    if (hasPrimary()) {
      size += CodedOutputStreamMicro.d(7, getPrimary());
    }
    if (hasSecondary()) {
      size += CodedOutputStreamMicro.d(8, getSecondary());
    }
    if (hasTag()) {
      size += CodedOutputStreamMicro.d(9, getTag());
    }
    {
      // Sums a(element) for each string, then adds one byte per item for the key 82 (field 10,
      // wire type 2), which is below 128 and fits in one varint byte; five items add 5.
      int dataSize = 0;
      for (String element : getItems()) {
        dataSize += CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      size += 1 * getItems().size();
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.b(11, getLabel());
    }
    if (hasTimestamp()) {
      size += CodedOutputStreamMicro.d(12, getTimestamp());
    }
    memoizedSize = size;
    return size;
  }

  private Record readFrom(CodedInputStreamMicro input) {
    while (true) {
      // The local int named tag shadows the Tag field of the same name inside this method; the
      // field is reached here only through setTag.
      int tag = input.a();
      // Key 13 is field 1 with wire type 5, the 32-bit fixed type used for the float score; 40, 48
      // and 96 are fields 5, 6 and 12 as varints, and 18, 26, 34, 58, 66, 74, 82 and 90 are
      // length-delimited fields 2, 3, 4, 7, 8, 9, 10 and 11.
      switch (tag) {
        case 0:
          return this;
        case 13: {
          setScore(input.c());
          break;
        }
        case 18: {
          setName(input.i());
          break;
        }
        case 26: {
          // A new Report is made for each occurrence and replaces any header stored earlier, so a
          // repeated key 26 keeps only the last one read.
          Report value = new Report();
          input.a(value);
          setHeader(value);
          break;
        }
        case 34: {
          Event value = new Event();
          input.a(value);
          setFooter(value);
          break;
        }
        case 40: {
          setCount(input.e());
          break;
        }
        case 48: {
          setSize(input.d());
          break;
        }
        case 58: {
          // Primary and secondary share the Interval type and differ only by key: 58 for field 7
          // and 66 for field 8.
          Interval value = new Interval();
          input.a(value);
          setPrimary(value);
          break;
        }
        case 66: {
          Interval value = new Interval();
          input.a(value);
          setSecondary(value);
          break;
        }
        case 74: {
          Tag value = new Tag();
          input.a(value);
          setTag(value);
          break;
        }
        case 82: {
          // Each key-82 entry appends one string in stream order; earlier items are never
          // replaced.
          addItem(input.i());
          break;
        }
        case 90: {
          setLabel(input.i());
          break;
        }
        case 96: {
          setTimestamp(input.d());
          break;
        }
        default: {
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
