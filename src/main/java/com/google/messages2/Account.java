/*
 * Models a protobuf-micro message with five string fields, one byte-string field, one nested
 * Label2 and a repeated list of KeyValuePair entries, each singular field paired with a has-flag.
 * readFrom fills fields from tags until tag 0 or an unhandled field. writeTo emits the set fields
 * in field-number order. b() adds up the same pieces and stores the total that a() reuses. All
 * three must agree on field numbers and wire types for a message to round-trip.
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

public final class Account extends MessageMicro {
  public Account() {}
  /**
   * Presence comes from the flag, not the value: a name set to an empty value is still written,
   * while an untouched name is not.
   */
  private boolean hasName;
  private String name = "";

  private Account setName(String value) {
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

  private Account setLabel(String value) {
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

  private Account setCode(String value) {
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

  private Account setData(ByteStringMicro value) {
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

  private Account setEmail(String value) {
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

  private Account setPhone(String value) {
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

  private boolean hasAddress;
  private Label2 address = null;

  private Account setAddress(Label2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasAddress = true;
    address = value;
    return this;
  }

  private Label2 getAddress() {
    return address;
  }

  private boolean hasAddress() {
    return hasAddress;
  }

  /**
   * Starts as the immutable empty list. The first addItem sees isEmpty true and installs an
   * ArrayList, since adding to the empty list would throw; later adds append to that same list.
   */
  private List items = Collections.emptyList();

  private Account addItem(KeyValuePair value) {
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

  private Account readFrom(CodedInputStreamMicro input) {
    while (true) {
      // Each case value is (field << 3) | wire type: 10 is field 1 and 58 is field 7, both
      // length-delimited, and tag 0 ends input.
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
        case 26: {
          setData(input.j());
          break;
        }
        case 34: {
          setEmail(input.i());
          break;
        }
        case 42: {
          setPhone(input.i());
          break;
        }
        case 58: {
          setLabel(input.i());
          break;
        }
        // A fresh Label2 is parsed for each occurrence, so a second field 6 replaces the first
        // address instead of merging with it.
        case 50: {
          Label2 value = new Label2();
          input.readMessage(value);
          setAddress(value);
          break;
        }
        // Each field-8 record appends one new KeyValuePair, preserving wire order.
        case 66: {
          KeyValuePair value = new KeyValuePair();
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
    if (hasData()) {
      output.writeBytes(3, getData());
    }
    if (hasEmail()) {
      output.writeString(4, getEmail());
    }
    if (hasPhone()) {
      output.writeString(5, getPhone());
    }
    if (hasAddress()) {
      output.b(6, getAddress());
    }
    if (hasLabel()) {
      output.writeString(7, getLabel());
    }
    // Every list element is written under field number 8, one record per entry; an empty list
    // writes nothing.
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      KeyValuePair element = (KeyValuePair) iter.next();
      output.b(8, element);
    }
  }

  @Override
  public final int b() {
    // Must include exactly the fields writeTo emits, with the same numbers, or a() would report a
    // size different from the bytes written.
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(1, getName());
    }
    if (hasCode()) {
      size += CodedOutputStreamMicro.computeStringSize(2, getCode());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.computeBytesSize(3, getData());
    }
    if (hasEmail()) {
      size += CodedOutputStreamMicro.computeStringSize(4, getEmail());
    }
    if (hasPhone()) {
      size += CodedOutputStreamMicro.computeStringSize(5, getPhone());
    }
    if (hasAddress()) {
      size += CodedOutputStreamMicro.d(6, getAddress());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.computeStringSize(7, getLabel());
    }
    List itemsList = getItems();
    for (Iterator iter = itemsList.iterator(); iter.hasNext(); ) {
      KeyValuePair element = (KeyValuePair) iter.next();
      size += CodedOutputStreamMicro.d(8, element);
    }
    return serializedSize = size;
  }
}
