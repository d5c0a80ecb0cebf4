/*
 * Models a protobuf-micro message with six string fields, one byte-string field and a repeated
 * list of StringListMessage entries, each singular field tracked by a has-flag. readFrom matches
 * tags to setters and appends a new StringListMessage for each occurrence of field 3. writeTo
 * emits fields in field-number order, placing the list between fields 2 and 4. b() adds the same
 * pieces and stores the total for a(). The case order in readFrom differs from the write order;
 * that does not matter because matching is by tag value.
 */
package com.google.messages2;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Contact2 extends MessageMicro {
  public Contact2() {}
  /**
   * The flag, not the value, marks presence, so a field set to an empty value is still written.
   */
  private boolean hasName;
  private String name = "";

  private Contact2 setName(String value) {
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

  private Contact2 setLabel(String value) {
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

  private Contact2 setCode(String value) {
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

  private Contact2 setData(ByteStringMicro value) {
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

  private boolean hasEmail;
  private String email = "";

  private Contact2 setEmail(String value) {
    hasEmail = true;
    email = value;
    return this;
  }

  private String getEmail() {
    return email;
  }

  private boolean hasEmail() {
    return hasEmail;
  }

  private boolean hasPhone;
  private String phone = "";

  private Contact2 setPhone(String value) {
    hasPhone = true;
    phone = value;
    return this;
  }

  private String getPhone() {
    return phone;
  }

  private boolean hasPhone() {
    return hasPhone;
  }

  private boolean hasNote;
  private String note = "";

  private Contact2 setNote(String value) {
    hasNote = true;
    note = value;
    return this;
  }

  private String getNote() {
    return note;
  }

  private boolean hasNote() {
    return hasNote;
  }

  /**
   * Stays the immutable empty list until the first addItem swaps in an ArrayList; after that, adds
   * append in wire order.
   */
  private List items = Collections.emptyList();

  private Contact2 addItem(StringListMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (items.isEmpty()) {
      items = new ArrayList();
    }
    items.add(value);
    return this;
  }

  private List getItems() {
    return items;
  }

  @Override
  public final int a() {
    // Recomputes through b() only while the -1 sentinel remains.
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

  private Contact2 readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Case values pack (field << 3) | wire type. Here tag 42 is field 5 carrying data and tag 50
      // is field 6 carrying label, which differs from the numbering Account uses for the same
      // names, so the numbers, not the names, fix the wire layout.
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
          setCode(input.i());
          break;
        }
        case 34: {
          setEmail(input.i());
          break;
        }
        case 42: {
          setData(input.j());
          break;
        }
        case 50: {
          setLabel(input.i());
          break;
        }
        case 58: {
          setPhone(input.i());
          break;
        }
        case 66: {
          setNote(input.i());
          break;
        }
        // Field 3 is repeated: each occurrence parses into a fresh StringListMessage appended to
        // items.
        case 26: {
          StringListMessage value = new StringListMessage();
          input.readMessage(value);
          addItem(value);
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
    if (hasCode()) {
      output.writeString(2, getCode());
    }
    // Items are written between code (field 2) and email (field 4) so output stays in ascending
    // field order.
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      StringListMessage element = (StringListMessage) iter.next();
      output.b(3, element);
    }
    if (hasEmail()) {
      output.writeString(4, getEmail());
    }
    if (hasData()) {
      output.writeBytes(5, getData());
    }
    if (hasLabel()) {
      output.writeString(6, getLabel());
    }
    if (hasPhone()) {
      output.writeString(7, getPhone());
    }
    if (hasNote()) {
      output.writeString(8, getNote());
    }
  }

  @Override
  public final int b() {
    // Sums the same fields, numbers and order as writeTo so the stored size matches the bytes
    // emitted.
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasCode()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getCode());
    }
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      StringListMessage element = (StringListMessage) iter.next();
      size += CodedOutputStreamMicro.d(3, element);
    }
    if (hasEmail()) {
      size += CodedOutputStreamMicro.computeStringSize(4, getEmail());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.computeBytesSize(5, getData());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.computeStringSize(6, getLabel());
    }
    if (hasPhone()) {
      size += CodedOutputStreamMicro.computeStringSize(7, getPhone());
    }
    if (hasNote()) {
      size += CodedOutputStreamMicro.computeStringSize(8, getNote());
    }
    return serializedSize = size;
  }
}
