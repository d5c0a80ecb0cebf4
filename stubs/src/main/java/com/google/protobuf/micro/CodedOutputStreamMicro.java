// Stand-in for the micro protobuf runtime's wire writer, rebuilt from the calls that the micro
// message classes make (the maker's runtime may not be used). The messages call each member under
// its real name or its short one; the short one delegates.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes protocol buffer wire format into a byte array, and computes field sizes. */
public final class CodedOutputStreamMicro {
  private final byte[] buf;
  private int pos;

  private CodedOutputStreamMicro(byte[] data) {
    buf = data;
  }

  public static CodedOutputStreamMicro newInstance(byte[] data) {
    return new CodedOutputStreamMicro(data);
  }

  /** Bytes still free in the array being written. */
  int spaceLeft() {
    return buf.length - pos;
  }

  // Raw output.

  private void writeRawByte(int value) throws IOException {
    if (pos == buf.length) {
      // A full array raises a plain IOException here, while the micro runtime throws its
      // OutOfSpaceException, which is a subclass of IOException.
      throw new IOException("The message is larger than the array it is written into.");
    }
    buf[pos++] = (byte) value;
  }

  private void writeRawBytes(byte[] value) throws IOException {
    for (byte b : value) {
      writeRawByte(b);
    }
  }

  private void writeRawVarint32(int value) throws IOException {
    while ((value & ~0x7F) != 0) {
      writeRawByte((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte(value);
  }

  private void writeRawVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeRawByte((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  private void writeRawLittleEndian32(int value) throws IOException {
    for (int i = 0; i < 4; i++) {
      writeRawByte(value >>> (8 * i));
    }
  }

  private void writeRawLittleEndian64(long value) throws IOException {
    for (int i = 0; i < 8; i++) {
      writeRawByte((int) (value >>> (8 * i)));
    }
  }

  private void writeTag(int fieldNumber, int wireType) throws IOException {
    writeRawVarint32(fieldNumber << 3 | wireType);
  }

  // Fields, each under both of its names.

  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_VARINT);
    // A negative int32 is sign-extended to ten bytes, so that it reads back as an int64 too.
    writeRawVarint64(value);
  }

  public void a(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_VARINT);
    writeRawVarint32(value);
  }

  public void b(int fieldNumber, int value) throws IOException {
    writeUInt32(fieldNumber, value);
  }

  public void writeFixed32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_FIXED32);
    writeRawLittleEndian32(value);
  }

  public void c(int fieldNumber, int value) throws IOException {
    writeFixed32(fieldNumber, value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void a(int fieldNumber, long value) throws IOException {
    writeUInt64(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_VARINT);
    writeRawVarint64(value);
  }

  public void b(int fieldNumber, long value) throws IOException {
    writeInt64(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_FIXED64);
    writeRawLittleEndian64(value);
  }

  public void c(int fieldNumber, long value) throws IOException {
    writeFixed64(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_FIXED32);
    writeRawLittleEndian32(Float.floatToIntBits(value));
  }

  public void a(int fieldNumber, float value) throws IOException {
    writeFloat(fieldNumber, value);
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_FIXED64);
    writeRawLittleEndian64(Double.doubleToLongBits(value));
  }

  public void a(int fieldNumber, double value) throws IOException {
    writeDouble(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_VARINT);
    writeRawByte(value ? 1 : 0);
  }

  public void a(int fieldNumber, boolean value) throws IOException {
    writeBool(fieldNumber, value);
  }

  public void writeString(int fieldNumber, String value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_LENGTH_DELIMITED);
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeRawVarint32(bytes.length);
    writeRawBytes(bytes);
  }

  public void a(int fieldNumber, String value) throws IOException {
    writeString(fieldNumber, value);
  }

  public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_LENGTH_DELIMITED);
    writeRawVarint32(value.size());
    writeRawBytes(value.bytes());
  }

  public void a(int fieldNumber, ByteStringMicro value) throws IOException {
    writeBytes(fieldNumber, value);
  }

  public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
    // The micro runtime writes getCachedSize() as the length here, so its callers must run
    // getSerializedSize() first; this stub needs no such earlier call.
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_LENGTH_DELIMITED);
    // The size is computed afresh: a message's cached size may predate its last change.
    writeRawVarint32(value.getSerializedSize());
    value.writeTo(this);
  }

  public void b(int fieldNumber, MessageMicro value) throws IOException {
    writeMessage(fieldNumber, value);
  }

  public void writeGroup(int fieldNumber, MessageMicro value) throws IOException {
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_START_GROUP);
    value.writeTo(this);
    writeTag(fieldNumber, CodedInputStreamMicro.WIRETYPE_END_GROUP);
  }

  public void a(int fieldNumber, MessageMicro value) throws IOException {
    writeGroup(fieldNumber, value);
  }

  // Sizes.

  private static int computeRawVarint32Size(int value) {
    int size = 1;
    while ((value & ~0x7F) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  private static int computeRawVarint64Size(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }

  private static int computeTagSize(int fieldNumber) {
    return computeRawVarint32Size(fieldNumber << 3);
  }

  public static int computeInt32SizeNoTag(int value) {
    return value >= 0 ? computeRawVarint32Size(value) : 10;
  }

  public static int a(int value) {
    return computeInt32SizeNoTag(value);
  }

  public static int computeInt64SizeNoTag(long value) {
    return computeRawVarint64Size(value);
  }

  public static int a(long value) {
    return computeInt64SizeNoTag(value);
  }

  public static int computeStringSizeNoTag(String value) {
    int length = value.getBytes(StandardCharsets.UTF_8).length;
    return computeRawVarint32Size(length) + length;
  }

  public static int a(String value) {
    return computeStringSizeNoTag(value);
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int d(int fieldNumber, int value) {
    return computeInt32Size(fieldNumber, value);
  }

  public static int computeUInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
  }

  public static int e(int fieldNumber, int value) {
    return computeUInt32Size(fieldNumber, value);
  }

  public static int computeFixed32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int f(int fieldNumber, int value) {
    return computeFixed32Size(fieldNumber, value);
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int d(int fieldNumber, long value) {
    return computeUInt64Size(fieldNumber, value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int e(int fieldNumber, long value) {
    return computeInt64Size(fieldNumber, value);
  }

  public static int computeFixed64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int f(int fieldNumber, long value) {
    return computeFixed64Size(fieldNumber, value);
  }

  public static int computeFloatSize(int fieldNumber, float value) {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int b(int fieldNumber, float value) {
    return computeFloatSize(fieldNumber, value);
  }

  public static int computeDoubleSize(int fieldNumber, double value) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int b(int fieldNumber, double value) {
    return computeDoubleSize(fieldNumber, value);
  }

  public static int computeBoolSize(int fieldNumber, boolean value) {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int b(int fieldNumber, boolean value) {
    return computeBoolSize(fieldNumber, value);
  }

  public static int computeStringSize(int fieldNumber, String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  public static int b(int fieldNumber, String value) {
    return computeStringSize(fieldNumber, value);
  }

  public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
  }

  public static int b(int fieldNumber, ByteStringMicro value) {
    return computeBytesSize(fieldNumber, value);
  }

  public static int computeMessageSize(int fieldNumber, MessageMicro value) {
    int size = value.getSerializedSize();
    return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
  }

  public static int d(int fieldNumber, MessageMicro value) {
    return computeMessageSize(fieldNumber, value);
  }

  public static int computeGroupSize(int fieldNumber, MessageMicro value) {
    return 2 * computeTagSize(fieldNumber) + value.getSerializedSize();
  }

  public static int c(int fieldNumber, MessageMicro value) {
    return computeGroupSize(fieldNumber, value);
  }
}
