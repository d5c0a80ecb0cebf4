/*
 * Holds five optional fields, each with a presence flag: an int at field 1, a string at field 2
 * and three nested messages at fields 3 to 5. For each of tags 26, 34 and 42, mergeFields builds a
 * fresh nested object, passes it to input.a and then stores it. A repeated tag therefore replaces
 * the earlier object instead of merging into it. Writing and b() walk the fields in field-number
 * order and skip any field whose flag is clear, and a() caches the size through b() in
 * memoizedSize.
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b_2;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class EventRecord extends c {
  private boolean hasDetails;
  private boolean hasExtras;
  private boolean hasName;
  private boolean hasOptions;
  private boolean hasType;
  private RecordDetails details = null;
  private ReferencedMessage extras = null;
  private String name = "";
  private RecordBundle options = null;
  private int type = 0;

  /**
   * The three message setters throw NullPointerException on null before touching the flag, while
   * setName and setType accept any value. Every setter raises its presence flag.
   */
  private EventRecord setDetails(RecordDetails value)
  {
    if (value == null)
      throw new NullPointerException();
    this.hasDetails = true;
    this.details = value;
    return this;
  }
  private EventRecord setExtras(ReferencedMessage value) {
    if (value == null)
      throw new NullPointerException();
    this.hasExtras = true;
    this.extras = value;
    return this;
  }
  private EventRecord setName(String value) {
    this.hasName = true;
    this.name = value;
    return this;
  }
  private EventRecord setOptions(RecordBundle value) {
    if (value == null)
      throw new NullPointerException();
    this.hasOptions = true;
    this.options = value;
    return this;
  }
  private EventRecord setType(int value) {
    this.hasType = true;
    this.type = value;
    return this;
  }
  // Reads tags until the end of input or a field that cannot be skipped.
  private EventRecord mergeFields(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is (1 << 3) | 0, a varint, so type is read as an int. Tags 18, 26, 34 and 42 carry
        // wire type 2, length-delimited, for the name and the three nested messages.
        case 8:
          setType(input.f());
          break;
        case 18:
          setName(input.i());
          break;
        case 26:
          RecordDetails recordDetails = new RecordDetails();
          input.a(recordDetails);
          setDetails(recordDetails);
          break;
        case 34:
          RecordBundle recordBundle = new RecordBundle();
          input.a(recordBundle);
          setOptions(recordBundle);
          break;
        case 42:
          ReferencedMessage referencedMessage = new ReferencedMessage();
          input.a(referencedMessage);
          setExtras(referencedMessage);
          break;
        // Unknown tags go to the inherited a(input, tag); a false result ends parsing with the
        // fields read so far.
        default:
          if (a(input, tag))
            continue;
          return this;
      }
    }
  }
  private boolean hasDetails() {
    return this.hasDetails; }

  private RecordDetails getDetails() { return this.details; }

  private boolean hasExtras()
  {
    return this.hasExtras; }

  private ReferencedMessage getExtras() { return this.extras; }

  private boolean hasName()
  {
    return this.hasName; }

  private String getName() { return this.name; }

  private boolean hasOptions()
  {
    return this.hasOptions; }

  private RecordBundle getOptions() { return this.options; }

  private boolean hasType()
  {
    return this.hasType; }

  private int getType() { return this.type; }

  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (this.memoizedSize < 0) {
      b();
    }
    return this.memoizedSize;
  }

  @Override
  public final c a(b_2 input)
  {
    return mergeFields(input);
  }
  /**
   * Nested messages go through output.b, and the int and string go through output.a, mirroring the
   * d and b size calls in b(). A field added here needs the matching entry there and a case in
   * mergeFields.
   */
  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException
  {
    if (hasType()) {
      output.a(1, getType());
    }
    if (hasName()) {
      output.a(2, getName());
    }
    if (hasDetails()) {
      output.b(3, getDetails());
    }
    if (hasOptions()) {
      output.b(4, getOptions());
    }
    if (hasExtras()) {
      output.b(5, getExtras());
    }
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasType()) {
      size += CodedOutputStreamMicro.d(1, getType());
    }
    if (hasName()) {
      size += CodedOutputStreamMicro.b(2, getName());
    }
    if (hasDetails()) {
      size += CodedOutputStreamMicro.d(3, getDetails());
    }
    if (hasOptions()) {
      size += CodedOutputStreamMicro.d(4, getOptions());
    }
    if (hasExtras()) {
      size += CodedOutputStreamMicro.d(5, getExtras());
    }
    this.memoizedSize = size;
    return size;
  }
}
