/*
 * Holds one optional-field message of two strings (fields 1 and 5) and three nested messages
 * (fields 2 to 4), each with a has flag set only by its setter. mergeFrom dispatches tags to
 * setters, the writer and b() visit fields 1 to 5 in order and skip unset ones, and a() caches
 * b()'s result in cachedSize.
 */
package com.google.messages2;

public final class Metadata extends com.google.protobuf.micro.c {

  // optional string name = 1;
  private String name = "";
  private boolean hasName = false;
  /**
   * No null check: a null name is stored and still marks field 1 present, unlike the message
   * setters below.
   */
  private Metadata setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  // optional .Envelope3 detail = 2;
  private Envelope3 detail = null;
  private boolean hasDetail = false;
  /**
   * Rejects null before setting the flag, so hasDetail true always pairs with a non-null detail.
   */
  private Metadata setDetail(Envelope3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    detail = value;
    return this;
  }

  // optional .LongIntMessage info = 3;
  private LongIntMessage info = null;
  private boolean hasInfo = false;
  private Metadata setInfo(LongIntMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasInfo = true;
    info = value;
    return this;
  }

  // optional .Trace extra = 4;
  private Trace extra = null;
  private boolean hasExtra = false;
  private Metadata setExtra(Trace value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasExtra = true;
    extra = value;
    return this;
  }

  // optional string description = 5;
  private String description = "";
  private boolean hasDescription = false;
  /**
   * Same as setName: accepts any value including null and turns hasDescription on.
   */
  private Metadata setDescription(String value) {
    hasDescription = true;
    description = value;
    return this;
  }

  /**
   * Reads until tag 0 or a false return from the inherited a(input, i); a field seen twice keeps
   * its last value.
   */
  private Metadata mergeFrom(com.google.protobuf.micro.b_2 input) {
    while (true) {
      int i = input.a();
      switch (i) {
        case 0:
          return this;
        default: {
          if (!a(input, i)) {
            return this;
          }
          break;
        }
        // Tag 10 = 1 * 8 + 2, string name; tag 42 further down is 5 * 8 + 2 for description.
        case 10: {
          setName(input.i());
          break;
        }
        // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2; each gets a fresh object
        // passed to input.a(cb) before the setter stores it.
        case 18: {
          Envelope3 cb = new Envelope3();
          input.a(cb);
          setDetail(cb);
          break;
        }
        case 26: {
          LongIntMessage cb = new LongIntMessage();
          input.a(cb);
          setInfo(cb);
          break;
        }
        case 34: {
          Trace cb = new Trace();
          input.a(cb);
          setExtra(cb);
          break;
        }
        case 42: {
          setDescription(input.i());
          break;
        }
      }
    }
  }

  private String getName() {
    return name;
  }

  private boolean hasName() {
    return hasName;
  }

  private boolean hasDetail() {
    return hasDetail;
  }

  private Envelope3 getDetail() {
    return detail;
  }

  private boolean hasInfo() {
    return hasInfo;
  }

  private LongIntMessage getInfo() {
    return info;
  }

  private boolean hasExtra() {
    return hasExtra;
  }

  private Trace getExtra() {
    return extra;
  }

  /**
   * Returns the empty string when field 5 is unset; use hasDescription to tell that from a set
   * empty string.
   */
  private String getDescription() {
    return description;
  }

  private boolean hasDescription() {
    return hasDescription;
  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  private int cachedSize = -1;

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input)
      {
    return mergeFrom(input);
  }

  @Override
  public final void a(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    // Strings go through output.a and messages through output.b, in field order 1 to 5.
    if (hasName()) {
      output.a(1, getName());
    }
    if (hasDetail()) {
      output.b(2, getDetail());
    }
    if (hasInfo()) {
      output.b(3, getInfo());
    }
    if (hasExtra()) {
      output.b(4, getExtra());
    }
    if (hasDescription()) {
      output.a(5, getDescription());
    }
  }

  @Override
  public final int b() {
    // Checks the same flags as the writer; strings are sized with b, messages with d, and the
    // total is cached for a().
    int size = 0;
    if (hasName()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .b(1, getName());
    }
    if (hasDetail()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(2, getDetail());
    }
    if (hasInfo()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(3, getInfo());
    }
    if (hasExtra()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(4, getExtra());
    }
    if (hasDescription()) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
        .b(5, getDescription());
    }
    cachedSize = size;
    return size;
  }
}
