/*
 * Holds five optional scalar fields and a repeated list of string labels, numbered 1 to 6, and
 * moves them to and from the protobuf wire format through the micro runtime base class. Parsing
 * dispatches on each tag. Scalar fields overwrite the stored value and raise a presence flag,
 * while each label is appended. Writing and b() go through fields in number order, skipping
 * unflagged scalars and emitting every label. The size from b() is cached for a().
 */
package com.google.cache.proto;

public final class ProfileRecord
extends com.google.protobuf.micro.c {
  public ProfileRecord() {}

  private boolean hasFirst;
  private boolean first = false;
  private boolean hasScore;
  private float score = 0F;
  private boolean hasActive;
  private boolean active = false;
  /**
   * Starts as the shared immutable empty list; addLabel swaps in a mutable list before the first
   * add.
   */
  private java.util.List labels = java.util.Collections.emptyList();
  private boolean hasMuted;
  private boolean muted = false;
  private boolean hasVisible;
  private boolean visible = false;

  private ProfileRecord setScore(float value) {
    hasScore = true;
    score = value;
    return this;
  }

  /**
   * Rejects null labels and appends in arrival order, so duplicates are kept and repeated parsing
   * accumulates labels.
   */
  private ProfileRecord addLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The empty list from Collections.emptyList() cannot be added to, so it is replaced once.
    // After that the list is never empty again and is reused.
    if (labels.isEmpty()) {
      labels = new java.util.ArrayList();
    }
    labels.add(value);
    return this;
  }

  private ProfileRecord setFirst(boolean value) {
    hasFirst = true;
    first = value;
    return this;
  }

  private ProfileRecord readFields(
      com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag ends parsing.
        case 0:
          return this;
        default: {
          // Unmatched tags go to the inherited a(input, tag), and parsing stops when it returns
          // false.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with wire type 0; tags 24, 40 and 48 are fields 3, 5 and 6 with the
        // same wire type.
        case 8: {
          setFirst(input.h());
          break;
        }
        // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), the 32-bit fixed type used for the
        // float score.
        case 21: {
          setScore(input.c());
          break;
        }
        case 24: {
          setActive(input.h());
          break;
        }
        // Tag 34 is field 4 with wire type 2 (length-delimited), one occurrence per label.
        case 34: {
          addLabel(input.i());
          break;
        }
        case 40: {
          setMuted(input.h());
          break;
        }
        case 48: {
          setVisible(input.h());
          break;
        }
      }
    }
  }

  private ProfileRecord setActive(boolean value) {
    hasActive = true;
    active = value;
    return this;
  }

  private ProfileRecord setMuted(boolean value) {
    hasMuted = true;
    muted = value;
    return this;
  }

  private ProfileRecord setVisible(boolean value) {
    hasVisible = true;
    visible = value;
    return this;
  }

  private boolean getFirst() {
    return first;
  }

  private boolean hasFirstValue() {
    return hasFirst;
  }

  private float getScore() {
    return score;
  }

  private boolean hasScore() {
    return hasScore;
  }

  private boolean getActive() {
    return active;
  }

  private boolean hasActive() {
    return hasActive;
  }

  private java.util.List getLabels() {
    return labels;
  }

  private boolean getMuted() {
    return muted;
  }

  private boolean hasMuted() {
    return hasMuted;
  }

  private boolean getVisible() {
    return visible;
  }

  private boolean hasVisible() {
    return hasVisible;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b_2 input) {
    return readFields(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasFirstValue()) {
      output.a(1, getFirst());
    }
    if (hasScore()) {
      output.a(2, getScore());
    }
    if (hasActive()) {
      output.a(3, getActive());
    }
    // Labels have no presence flag; each one is written under field 4, and an empty list writes
    // nothing.
    for (java.util.Iterator it = getLabels().iterator(); it.hasNext(); ) {
      String element = (String) it.next();
      output.a(4, element);
    }
    if (hasMuted()) {
      output.a(5, getMuted());
    }
    if (hasVisible()) {
      output.a(6, getVisible());
    }
  }

  private int cachedSize = -1;
  @Override
  public final int b() {
    int size = 0;
    if (hasFirstValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getFirst());
    }
    if (hasScore()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getScore());
    }
    if (hasActive()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, getActive());
    }
    {
      // Sums the per-string sizes, then adds one byte per label for the field-4 tag, since 34 fits
      // in a single byte. For example, two labels add dataSize + 2.
      int dataSize = 0;
      for (java.util.Iterator it = getLabels().iterator(); it.hasNext(); ) {
        String element = (String) it.next();
        dataSize += com.google.protobuf.micro.CodedOutputStreamMicro.a(element);
      }
      size += dataSize;
      size += 1 * getLabels().size();
    }
    if (hasMuted()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(5, getMuted());
    }
    if (hasVisible()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(6, getVisible());
    }
    cachedSize = size;
    return size;
  }
}
