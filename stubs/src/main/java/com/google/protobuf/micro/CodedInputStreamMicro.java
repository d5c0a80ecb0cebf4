// Stand-in for the micro protobuf runtime's wire reader, rebuilt from the calls that the micro
// message classes make (the maker's runtime may not be used). Its short name is b_2, the only
// class that the runtime instantiates.
package com.google.protobuf.micro;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads protocol buffer wire format from a byte array. The read methods throw no
 * checked exception, since the messages' parse loops declare none: a truncated or malformed input
 * raises an UncheckedIOException (an EOFException cause for truncation).
 */
public abstract class CodedInputStreamMicro {
  static final int WIRETYPE_VARINT = 0;
  static final int WIRETYPE_FIXED64 = 1;
  static final int WIRETYPE_LENGTH_DELIMITED = 2;
  static final int WIRETYPE_START_GROUP = 3;
  static final int WIRETYPE_END_GROUP = 4;
  static final int WIRETYPE_FIXED32 = 5;

  private final byte[] buf;
  private int pos;
  /** Where the current length-delimited message ends; at first, the end of the data. */
  private int limit;
  private int lastTag;

  CodedInputStreamMicro(byte[] data) {
    buf = data;
    limit = data.length;
  }

  public static b_2 newInstance(byte[] data) {
    return new b_2(data);
  }

  static UncheckedIOException truncated() {
    return new UncheckedIOException(
        new EOFException("The input ended in the middle of a field, or a length ran past it."));
  }

  static UncheckedIOException malformed(String what) {
    return new UncheckedIOException(new IOException(what));
  }

  private byte readRawByte() {
    if (pos >= limit) {
      throw truncated();
    }
    return buf[pos++];
  }

  private void skipRawBytes(int size) {
    if (size < 0) {
      throw malformed("negative length");
    }
    if (size > limit - pos) {
      throw truncated();
    }
    pos += size;
  }

  private byte[] readRawBytes(int size) {
    skipRawBytes(size);
    return Arrays.copyOfRange(buf, pos - size, pos);
  }

  private long readRawVarint64() {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if (b >= 0) {
        return result;
      }
    }
    throw malformed("varint longer than 10 bytes");
  }

  private int readRawVarint32() {
    return (int) readRawVarint64();
  }

  private int readRawLittleEndian32() {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      result |= (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  private long readRawLittleEndian64() {
    long result = 0;
    for (int i = 0; i < 8; i++) {
      result |= (long) (readRawByte() & 0xFF) << (8 * i);
    }
    return result;
  }

  /** Reads a field's tag, or returns 0 at the end of the input or of the enclosing message. */
  public int readTag() {
    if (pos == limit) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if ((lastTag >>> 3) == 0) {
      throw malformed("field number 0");
    }
    return lastTag;
  }

  public int a() {
    return readTag();
  }

  public double readDouble() {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  public double b() {
    return readDouble();
  }

  public float readFloat() {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  public float c() {
    return readFloat();
  }

  public long readUInt64() {
    return readRawVarint64();
  }

  public long d() {
    return readUInt64();
  }

  public long readInt64() {
    return readRawVarint64();
  }

  public long e() {
    return readInt64();
  }

  public int readInt32() {
    return readRawVarint32();
  }

  public int f() {
    return readInt32();
  }

  public long readFixed64() {
    return readRawLittleEndian64();
  }

  public long g() {
    return readFixed64();
  }

  public boolean readBool() {
    return readRawVarint64() != 0;
  }

  public boolean h() {
    return readBool();
  }

  public String readString() {
    return new String(readRawBytes(readRawVarint32()), StandardCharsets.UTF_8);
  }

  public String i() {
    return readString();
  }

  public ByteStringMicro readBytes() {
    return ByteStringMicro.wrap(readRawBytes(readRawVarint32()));
  }

  public ByteStringMicro j() {
    return readBytes();
  }

  public int readUInt32() {
    return readRawVarint32();
  }

  public int k() {
    return readUInt32();
  }

  public int readFixed32() {
    return readRawLittleEndian32();
  }

  public int l() {
    return readFixed32();
  }

  /** Reads a length-delimited message into {@code message}. */
  public void readMessage(MessageMicro message) {
    int length = readRawVarint32();
    if (length < 0) {
      throw malformed("negative length");
    }
    if (length > limit - pos) {
      throw truncated();
    }
    int oldLimit = limit;
    limit = pos + length;
    merge(message);
    if (lastTag != 0) {
      throw malformed("a message ended with an end-group tag");
    }
    limit = oldLimit;
  }

  public void a(MessageMicro message) {
    readMessage(message);
  }

  /** Reads a group of field {@code fieldNumber} into {@code message}. */
  public void readGroup(MessageMicro message, int fieldNumber) {
    merge(message);
    if (lastTag != (fieldNumber << 3 | WIRETYPE_END_GROUP)) {
      throw lastTag == 0 ? truncated() : malformed("a group ended with the wrong end tag");
    }
  }

  /** The tag that the last readTag() returned. */
  int lastTag() {
    return lastTag;
  }

  private void merge(MessageMicro message) {
    try {
      message.mergeFrom(this);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Skips the field whose tag was just read. Returns false on an end-group tag, which ends the
   * group being read.
   */
  boolean skipField(int tag) {
    switch (tag & 7) {
      case WIRETYPE_VARINT:
        readRawVarint64();
        return true;
      case WIRETYPE_FIXED64:
        skipRawBytes(8);
        return true;
      case WIRETYPE_LENGTH_DELIMITED:
        skipRawBytes(readRawVarint32());
        return true;
      case WIRETYPE_START_GROUP:
        while (readTag() != 0 && skipField(lastTag)) {}
        if (lastTag != ((tag >>> 3) << 3 | WIRETYPE_END_GROUP)) {
          throw lastTag == 0 ? truncated() : malformed("a group ended with the wrong end tag");
        }
        return true;
      case WIRETYPE_END_GROUP:
        return false;
      case WIRETYPE_FIXED32:
        skipRawBytes(4);
        return true;
      default:
        throw malformed("wire type " + (tag & 7));
    }
  }
}
