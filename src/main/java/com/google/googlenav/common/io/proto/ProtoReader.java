/*
 * Holds a message's values per tag in ascending tag order, each tag with a list in the order
 * added, and converts them to and from protocol buffer wire bytes. Parsing uses the MessageType to
 * decide whether each wire value is stored as a Boolean, a zigzag-decoded Long, a string, bytes or
 * a nested reader, and it drops undeclared tags. Writing encodes each value by its declared type,
 * or by its Java class when the tag is undeclared. Setters replace a field's whole list, while
 * adders append to it.
 */
package com.google.googlenav.common.io.proto;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A message of a {@link MessageType}, read and written by field tag. Every field holds a list of
 * values: numbers as Long, bools as Boolean, strings, byte arrays and nested messages. An absent
 * field reads as its declared default, else as 0, false, "" or, for bytes and messages, null.
 */
public class ProtoReader {
  /**
   * Nested type for fields that declare no table. A message parsed with it has every field
   * undeclared, so all its fields are skipped.
   */
  private static final MessageType NO_FIELDS = new MessageType();

  private final MessageType type;
  /**
   * The TreeMap fixes the order in which fields are written: ascending tag.
   */
  private final Map<Integer, List<Object>> values = new TreeMap<Integer, List<Object>>();
  /**
   * Set only by parse(byte[]). It stays 0 for a message built by setters or parsed as a nested
   * field.
   */
  private int parsedSize;

  public ProtoReader(MessageType type) {
    this.type = type;
  }

  public int getCount(int tag) {
    List<Object> list = values.get(tag);
    return list == null ? 0 : list.size();
  }

  public boolean has(int tag) {
    return getCount(tag) > 0;
  }

  /** The first value of the field, or its default when it has none. */
  public Object getValue(int tag) {
    return get(tag, 0);
  }

  public int getInt(int tag) {
    // A plain cast, so a value beyond the int range keeps only its low 32 bits.
    return (int) getLong(tag);
  }

  public long getLong(int tag) {
    return getLong(tag, 0);
  }

  public long getLong(int tag, int index) {
    return ((Number) get(tag, index)).longValue();
  }

  public boolean getBool(int tag) {
    return ((Boolean) get(tag, 0)).booleanValue();
  }

  public String getString(int tag) {
    return getString(tag, 0);
  }

  public String getString(int tag, int index) {
    return (String) get(tag, index);
  }

  public byte[] getBytes(int tag) {
    return (byte[]) get(tag, 0);
  }

  public ProtoReader getProto(int tag) {
    return getProto(tag, 0);
  }

  public ProtoReader getProto(int tag, int index) {
    return (ProtoReader) get(tag, index);
  }

  private Object get(int tag, int index) {
    List<Object> list = values.get(tag);
    // Only the first value of an absent field has a default. The caller must check getCount before
    // asking for a later index.
    if (list == null && index == 0) {
      Object value = type.defaultOf(tag);
      if (value != null) {
        // A MessageType stored as the default is a nested table, not a value, so an absent message
        // or group field reads as null.
        return value instanceof MessageType ? null : value;
      }
      // The label bits are masked off. An undeclared tag has code 0, so it reads as Long 0.
      switch (type.code(tag) & 0xFF) {
        case MessageType.BOOL:
          return Boolean.FALSE;
        case MessageType.STRING:
          return "";
        case MessageType.BYTES:
        case MessageType.GROUP:
        case MessageType.MESSAGE:
          return null;
        default:
          return Long.valueOf(0);
      }
    }
    return list.get(index);
  }

  public void setInt(int tag, int value) {
    set(tag, Long.valueOf(value));
  }

  public void setLong(int tag, long value) {
    set(tag, Long.valueOf(value));
  }

  public void setString(int tag, String value) {
    set(tag, value);
  }

  public void setBytes(int tag, byte[] value) {
    set(tag, value);
  }

  public void setProto(int tag, ProtoReader value) {
    set(tag, value);
  }

  private void set(int tag, Object value) {
    // Removing first makes set replace every earlier value, so a repeated field ends with just
    // this one.
    values.remove(tag);
    add(tag, value);
  }

  public void addInt(int tag, int value) {
    add(tag, Long.valueOf(value));
  }

  public void addLong(int tag, long value) {
    add(tag, Long.valueOf(value));
  }

  public void addBool(int tag, boolean value) {
    add(tag, Boolean.valueOf(value));
  }

  public void addString(int tag, String value) {
    add(tag, value);
  }

  public void addProto(int tag, ProtoReader value) {
    add(tag, value);
  }

  /** Adds a message of the field's nested type whose fields 1, 2, ... hold the given values. */
  public void addIntArray(int tag, int[] array) {
    // Example: addIntArray(7, {4, 9}) adds to field 7 a message with field 1 = 4 and field 2 = 9,
    // typed by field 7's nested table.
    ProtoReader message = new ProtoReader(nestedType(tag));
    for (int i = 0; i < array.length; i++) {
      message.setInt(i + 1, array[i]);
    }
    add(tag, message);
  }

  private void add(int tag, Object value) {
    List<Object> list = values.get(tag);
    if (list == null) {
      list = new ArrayList<Object>(1);
      values.put(tag, list);
    }
    list.add(value);
  }

  private MessageType nestedType(int tag) {
    Object nested = type.defaultOf(tag);
    return nested instanceof MessageType ? (MessageType) nested : NO_FIELDS;
  }

  /**
   * Reads the fields in the bytes into this message. Tags that the type does not declare are
   * skipped; a required field that is still missing afterwards fails the parse.
   */
  public void parse(byte[] data) throws IOException {
    // A one-element array serves as the cursor that the recursive parse and readVarint advance in
    // place.
    int[] position = {0};
    // Values are merged into what this reader already holds: a non-repeated field is replaced and
    // a repeated one is appended to.
    parse(data, position, data.length, -1);
    parsedSize = data.length;
  }

  /** Reads the stream to its end as one message. */
  public void parse(InputStream input) throws IOException {
    parse(input.readAllBytes());
  }

  /** The number of bytes that the last parse read. */
  public int getParsedSize() {
    return parsedSize;
  }

  private void parse(byte[] data, int[] position, int end, int groupTag) throws IOException {
    while (position[0] < end) {
      // The key holds the tag above the low three bits, which give the wire type. For example, key
      // 0x1A is tag 3, wire type 2.
      int key = (int) readVarint(data, position, end);
      int tag = key >>> 3;
      int code = type.code(tag);
      int fieldType = code & 0xFF;
      Object value;
      switch (key & 7) {
        case 0:
          long bits = readVarint(data, position, end);
          if (fieldType == MessageType.BOOL) {
            value = Boolean.valueOf(bits != 0);
          } else if (fieldType == MessageType.SINT32 || fieldType == MessageType.SINT64) {
            // Zigzag decoding: bits 3 gives -2, and bits 4 gives 2.
            value = Long.valueOf((bits >>> 1) ^ -(bits & 1));
          } else {
            value = Long.valueOf(bits);
          }
          break;
        case 1:
          // Fixed values are kept as raw little-endian bits in a Long, not converted to floating
          // point. A 4-byte value is zero-extended, so 0xFFFFFFFF reads as 4294967295, not -1.
          value = Long.valueOf(readFixed(data, position, end, 8));
          break;
        case 5:
          value = Long.valueOf(readFixed(data, position, end, 4));
          break;
        case 2:
          int length = (int) readVarint(data, position, end);
          // The length is checked against what is left of the enclosing range, so a nested message
          // cannot read past its parent's bytes. A length varint too large for an int casts to a
          // negative value and is caught here.
          if (length < 0 || end - position[0] < length) {
            throw new EOFException("Truncated field " + tag);
          }
          int start = position[0];
          // The cursor skips the whole payload first, so the nested parse below runs on its own
          // cursor, bounded by start + length.
          position[0] += length;
          if (fieldType == MessageType.MESSAGE) {
            ProtoReader message = new ProtoReader(nestedType(tag));
            message.parse(data, new int[] {start}, start + length, -1);
            value = message;
          } else if (fieldType == MessageType.STRING) {
            value = new String(data, start, length, StandardCharsets.UTF_8);
          } else {
            byte[] bytes = new byte[length];
            System.arraycopy(data, start, bytes, 0, length);
            value = bytes;
          }
          break;
        case 3:
          ProtoReader group = new ProtoReader(nestedType(tag));
          // A group shares the caller's cursor and ends at its matching end-group key, which
          // returns from that nested call.
          group.parse(data, position, end, tag);
          value = group;
          break;
        case 4:
          // An end-group key is valid only inside the group being read. At top level groupTag is
          // -1, which no tag can equal.
          if (tag != groupTag) {
            throw new IOException("Unexpected end of group " + tag);
          }
          checkRequired();
          return;
        default:
          throw new IOException("Unknown wire type " + (key & 7) + " for field " + tag);
      }
      // An undeclared tag is skipped only after its value has been read, so the cursor has still
      // moved past it.
      if (code == 0) {
        continue;
      }
      // A non-repeated field keeps only its last occurrence on the wire.
      if ((code & MessageType.REPEATED) == 0) {
        values.remove(tag);
      }
      add(tag, value);
    }
    // Running out of bytes inside a group means its end-group key never arrived.
    if (groupTag != -1) {
      throw new EOFException("Unterminated group " + groupTag);
    }
    checkRequired();
  }

  private void checkRequired() throws IOException {
    for (int tag : type.tags()) {
      if ((type.code(tag) & MessageType.REQUIRED) != 0 && !has(tag)) {
        throw new IOException("Missing required field " + tag);
      }
    }
  }

  private static long readVarint(byte[] data, int[] position, int end) throws IOException {
    long result = 0;
    // At most ten bytes are read, with shifts 0 through 63; a tenth byte that still has its
    // continuation bit set is rejected.
    for (int shift = 0; shift < 64; shift += 7) {
      if (position[0] >= end) {
        throw new EOFException();
      }
      byte b = data[position[0]++];
      result |= (long) (b & 0x7F) << shift;
      // A byte is negative exactly when its continuation bit 0x80 is set. For example, bytes 0xAC
      // 0x02 give 0x2C | 2 << 7 = 300.
      if (b >= 0) {
        return result;
      }
    }
    throw new IOException("Malformed varint");
  }

  private static long readFixed(byte[] data, int[] position, int end, int size)
      throws IOException {
    if (end - position[0] < size) {
      throw new EOFException();
    }
    long result = 0;
    for (int i = 0; i < size; i++) {
      result |= (data[position[0]++] & 0xFFL) << (8 * i);
    }
    return result;
  }

  public byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    write(out);
    return out.toByteArray();
  }

  /** The size of this message's bytes. */
  public int getDataSize() {
    return toByteArray().length;
  }

  /** Writes this message's bytes, without a length in front. */
  public void writeTo(OutputStream out) throws IOException {
    out.write(toByteArray());
  }

  private void write(ByteArrayOutputStream out) {
    for (Map.Entry<Integer, List<Object>> field : values.entrySet()) {
      int tag = field.getKey();
      for (Object value : field.getValue()) {
        // Undeclared fields take a wire type from the value's class. A Boolean falls to INT64 and
        // is written as 0 or 1.
        int fieldType = type.code(tag) & 0xFF;
        if (fieldType == 0) {
          fieldType = value instanceof ProtoReader ? MessageType.MESSAGE
              : value instanceof String ? MessageType.STRING
              : value instanceof byte[] ? MessageType.BYTES : MessageType.INT64;
        }
        writeField(out, tag, fieldType, value);
      }
    }
  }

  private static void writeField(ByteArrayOutputStream out, int tag, int fieldType,
      Object value) {
    switch (fieldType) {
      case MessageType.DOUBLE:
      case MessageType.FIXED64:
        writeVarint(out, tag << 3 | 1);
        writeFixed(out, bits(value), 8);
        break;
      case MessageType.FLOAT:
      case MessageType.FIXED32:
        writeVarint(out, tag << 3 | 5);
        writeFixed(out, bits(value), 4);
        break;
      case MessageType.GROUP:
        // A group carries no length: its fields sit between start-group and end-group keys of the
        // same tag.
        writeVarint(out, tag << 3 | 3);
        ((ProtoReader) value).write(out);
        writeVarint(out, tag << 3 | 4);
        break;
      case MessageType.MESSAGE:
      case MessageType.STRING:
      case MessageType.BYTES:
        byte[] bytes = value instanceof ProtoReader ? ((ProtoReader) value).toByteArray()
            : value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
            : (byte[]) value;
        writeVarint(out, tag << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
        break;
      case MessageType.SINT32:
      case MessageType.SINT64:
        long n = bits(value);
        writeVarint(out, tag << 3);
        // Zigzag encoding: n >> 63 is all ones for a negative n, so -2 becomes 3 and 2 becomes 4.
        writeVarint(out, (n << 1) ^ (n >> 63));
        break;
      default:
        // Negative int32 and enum values are sign-extended to 64 bits, so their varints take ten
        // bytes.
        writeVarint(out, tag << 3);
        writeVarint(out, bits(value));
    }
  }

  private static long bits(Object value) {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue() ? 1 : 0;
    }
    return ((Number) value).longValue();
  }

  private static void writeVarint(ByteArrayOutputStream out, long value) {
    // Seven bits are written at a time, low group first, with 0x80 on every byte but the last. The
    // unsigned shift lets negative values end after ten bytes.
    while ((value & ~0x7FL) != 0) {
      out.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }

  private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
    for (int i = 0; i < size; i++) {
      out.write((int) (value >>> (8 * i)) & 0xFF);
    }
  }
}
