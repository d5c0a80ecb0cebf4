/*
 * Holds a message with one optional string and a list of strings. readFields appends every field-2
 * occurrence to tags, and writeTo emits the label and then each tag in order. b() counts the list
 * from payload sizes plus one tag byte per entry and stores the result for a().
 */
package com.google.messages2;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

/**
 * Message with an optional string field 1 and a repeated string field 2.
 */
public final class Labels extends MessageMicro {
  private boolean hasLabel;
  private String label = "";
  /**
   * Shared immutable empty list until addTag swaps in an ArrayList on the first entry.
   */
  private java.util.List<String> tags = java.util.Collections.emptyList();
  private int cachedSize = -1;

  // optional string label = 1;
  
  private Labels setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  
  private boolean hasLabel() {
    return hasLabel;
  }

  
  private String getLabel() {
    return label;
  }
  

  // repeated string tags = 2;
  
  private Labels addTag(String value) {
    // Null entries are refused because writeTo and b() process every element without checking.
    if (value == null) {
      throw new NullPointerException();
    }
    if (tags.isEmpty()) {
      tags = new java.util.ArrayList<String>();
    }
    tags.add(value);
    return this;
  }

  
  private java.util.List<String> getTags() {
    return tags;
  }
  

  // Returns the cached serialized size, computing it on first use.
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro _input) {
    return readFields(_input);
  }
  
  
  private Labels readFields(CodedInputStreamMicro _input) {
    for (int _tag = _input.a();; _tag = _input.a()) {
      switch (_tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(_input, _tag)) {
            return this;
          }
          break;
        }
        case 10: {
          setLabel(_input.i());
          break;
        }
        // 18 is (2 << 3) | 2. Each occurrence adds one entry, so duplicates are kept and order
        // follows the input.
        case 18: {
          addTag(_input.i());
          break;
        }
      }
    }
  }
  
  
  @Override
  public final void writeTo(CodedOutputStreamMicro _output)
      throws java.io.IOException {
    if (hasLabel()) {
      _output.writeString(1, getLabel());
    }
    for (String element : getTags()) {
      _output.writeString(2, element);
    }
  }
  
  // Computes the serialized size and caches it; each tag costs one tag byte.
  @Override
  public final int b() {
    int _size = 0;
    if (hasLabel()) {
      _size += CodedOutputStreamMicro.computeStringSize(1, getLabel());
    }
    // Collects the payload bytes of all entries without their tags; the tags are added separately
    // below.
    int dataSize = 0;
    for (String element : getTags()) {
      dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
    }
    _size += dataSize;
    // Field 2's tag, 18, is below 128 and so fits in one varint byte. Example: tags "ab" and "c"
    // give (1 + 2) + (1 + 1) = 5 payload bytes plus 2 tag bytes, for a total of 7.
    _size += 1 * getTags().size();
    cachedSize = _size;
    return _size;
  }
  
}
