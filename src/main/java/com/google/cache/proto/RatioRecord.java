/*
 * Holds an optional double as field 1 and two optional booleans as fields 2 and 3, and encodes
 * them in the protobuf wire format through the micro runtime base class. The tag loop stores each
 * value and raises its presence flag. The writer and b() emit only flagged fields, in field-number
 * order. b() caches its total in cachedSize, which a() returns once it is non-negative.
 */
package com.google.cache.proto;

public final class RatioRecord
extends com.google.protobuf.micro.c {
  public RatioRecord() {}

  private boolean hasRatio;
  private double ratio = 0D;
  private boolean hasEnabled;
  private boolean enabled = false;
  /**
   * Presence flag for the active field; it is set in setActive and read through hasActiveValue.
   */
  private boolean hasActiveFlag;
  private boolean active = false;

  private RatioRecord setEnabled(boolean value) {
    hasEnabled = true;
    enabled = value;
    return this;
  }

  private RatioRecord setRatio(double value) {
    hasRatio = true;
    ratio = value;
    return this;
  }

  private RatioRecord readFields(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A zero tag returns the record with the fields parsed so far.
        case 0:
          return this;
        default: {
          // Unknown tags go to the inherited a(input, tag), and a false result ends parsing.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 9 is field 1 with wire type 1 (1 << 3 | 1), the 64-bit fixed type carrying the
        // double ratio.
        case 9: {
          setRatio(input.b());
          break;
        }
        // Tag 16 is field 2 and tag 24 is field 3, both with wire type 0.
        case 16: {
          setEnabled(input.h());
          break;
        }
        case 24: {
          setActive(input.h());
          break;
        }
      }
    }
  }

  private RatioRecord setActive(boolean value) {
    hasActiveFlag = true;
    active = value;
    return this;
  }

  private double getRatio() {
    return ratio;
  }

  private boolean hasRatioValue() {
    return hasRatio;
  }

  private boolean getEnabled() {
    return enabled;
  }

  private boolean hasEnabledValue() {
    return hasEnabled;
  }

  private boolean getActive() {
    return active;
  }

  private boolean hasActiveValue() {
    return hasActiveFlag;
  }

  @Override
  public final int a() {
    // The -1 initializer makes the first call compute the size through b().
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
    if (hasRatioValue()) {
      output.a(1, getRatio());
    }
    if (hasEnabledValue()) {
      output.a(2, getEnabled());
    }
    if (hasActiveValue()) {
      output.a(3, getActive());
    }
  }

  private int cachedSize = -1;
  @Override
  public final int b() {
    // With no flags set, the sum stays zero and the writer emits nothing.
    int size = 0;
    if (hasRatioValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(1, getRatio());
    }
    if (hasEnabledValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, getEnabled());
    }
    if (hasActiveValue()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, getActive());
    }
    cachedSize = size;
    return size;
  }
}
