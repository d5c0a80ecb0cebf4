/*
 * Models a protobuf-micro message with three strings, a byte string and an integer count in fields
 * 1 to 5, each guarded by a has-flag. readFrom sets fields by tag until tag 0 or an unhandled
 * field, and writeTo emits set fields in field order. b() adds the same sizes and stores the total
 * for a(). readFrom, writeTo and b() must list the same field numbers for a round trip to
 * reproduce the message.
 */
package com.google.messages2;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Summary extends MessageMicro {
  public Summary() {}
  private boolean hasName;
  private String name = "";

  private Summary setName(String value) {
    hasName = true;
    name = value;
    return this;
  }

  private String getName() {
    return name;
  }

  private boolean hasName() {
    return hasName;
  }

  private boolean hasLabel;
  private String label = "";

  private Summary setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  private String getLabel() {
    return label;
  }

  private boolean hasLabel() {
    return hasLabel;
  }

  private boolean hasCode;
  private String code = "";

  private Summary setCode(String value) {
    hasCode = true;
    code = value;
    return this;
  }

  private String getCode() {
    return code;
  }

  private boolean hasCode() {
    return hasCode;
  }

  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.a;

  private Summary setData(ByteStringMicro value) {
    hasData = true;
    data = value;
    return this;
  }

  private ByteStringMicro getData() {
    return data;
  }

  private boolean hasData() {
    return hasData;
  }

  private boolean hasCount;
  /**
   * The flag lets a count of 0 be written when set, while an unset count, also 0, is left out.
   */
  private int count = 0;

  private Summary setCount(int value) {
    hasCount = true;
    count = value;
    return this;
  }

  private int getCount() {
    return count;
  }

  private boolean hasCount() {
    return hasCount;
  }

  @Override
  public final int a() {
    // Calls b() only while the -1 sentinel is held; later calls reuse the stored count.
    if (serializedSize < 0) {
      // Compute if absent.
      b();
    }
    return serializedSize;
  }

  private int serializedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    return readFrom(input);
  }

  private Summary readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type; tag 40 is
      // field 5 with wire type 0, the varint type used for the count.
      int tag = input.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10: {
          setName(input.i());
          break;
        }
        case 18: {
          setLabel(input.i());
          break;
        }
        case 26: {
          setCode(input.i());
          break;
        }
        case 34: {
          setData(input.j());
          break;
        }
        case 40: {
          setCount(input.f());
          break;
        }

        default: {
          // A false result ends parsing and returns the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasName()) {
      output.writeString(1, getName());
    }
    if (hasLabel()) {
      output.writeString(2, getLabel());
    }
    if (hasCode()) {
      output.writeString(3, getCode());
    }
    if (hasData()) {
      output.writeBytes(4, getData());
    }
    if (hasCount()) {
      output.a(5, getCount());
    }
  }

  @Override
  public final int b() {
    // Every term is guarded by the same flag writeTo checks, so the total covers exactly the
    // fields written.
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getLabel());
    }
    if (hasCode()) {
      size += CodedOutputStreamMicro.computeStringSize(3, getCode());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.computeBytesSize(4, getData());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.d(5, getCount());
    }
    return serializedSize = size;
  }
}
