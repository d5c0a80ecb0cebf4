package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's wire writer, rebuilt from its callers in this tree. It writes
 * into a byte array sized beforehand from the message's serialized size. Generated code calls the
 * real names and these short ones, each tied to the read of the same field: writers
 * {@code a(int,int)} Int32, {@code a(int,long)} UInt64, {@code b(int,long)} Int64,
 * {@code c(int,long)} Fixed64, {@code c(int,int)} UInt32, {@code d(int,int)} Enum,
 * {@code a(int,float|double|boolean|ByteString)}, {@code b(int,MessageLite)} Message; sizes
 * {@code f(int,int)} Int32, {@code d(int,long)} UInt64, {@code e(int,long)} Int64,
 * {@code f(int,long)} Fixed64, {@code h(int,int)} UInt32, {@code i(int,int)} Enum,
 * {@code b(int,float|double|boolean)}, {@code c(int,ByteString)} Bytes, {@code e(int,MessageLite)}
 * Message, {@code b(ByteString)} BytesNoTag and {@code k(int)} EnumNoTag. The mutable messages
 * add {@code e(int,int)} SInt32 and {@code j(int,int)} its size, {@code a(int,byte[])} ByteArray
 * and {@code b(int,byte[])} its size, {@code a(int,MutableMessageLite)} a nested mutable message
 * written with its cached size, and {@code c()} the bytes written so far.
 */
public final class CodedOutputStream {
  private final byte[] buffer;
  private final int start;
  private final int limit;
  private int position;

  private CodedOutputStream(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.start = offset;
    this.position = offset;
    this.limit = offset + length;
  }

  public static CodedOutputStream newInstance(byte[] buffer) {
    return new CodedOutputStream(buffer, 0, buffer.length);
  }

  /** Throws unless the target array was filled exactly. */
  public void checkNoSpaceLeft() {
    if (limit != position) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  /** Bytes written since this stream was made. */
  public int getTotalBytesWritten() {
    return position - start;
  }

  public int c() {
    return getTotalBytesWritten();
  }

  // Writers.

  public void writeTag(int fieldNumber, int wireType) throws IOException {
    writeRawVarint32(WireFormat.makeTag(fieldNumber, wireType));
  }

  public void writeInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.VARINT);
    writeInt32NoTag(value);
  }

  public void a(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void writeUInt32(int fieldNumber, int value) throws IOException {
    writeTag(fieldNumber, WireFormat.VARINT);
    writeRawVarint32(value);
  }

  public void c(int fieldNumber, int value) throws IOException {
    writeUInt32(fieldNumber, value);
  }

  public void writeEnum(int fieldNumber, int value) throws IOException {
    writeInt32(fieldNumber, value);
  }

  public void d(int fieldNumber, int value) throws IOException {
    writeEnum(fieldNumber, value);
  }

  /** ZigZag-encodes the value, so small negative numbers take few bytes. */
  public void writeSInt32(int fieldNumber, int value) throws IOException {
    writeUInt32(fieldNumber, encodeZigZag32(value));
  }

  public void e(int fieldNumber, int value) throws IOException {
    writeSInt32(fieldNumber, value);
  }

  public void writeUInt64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.VARINT);
    writeRawVarint64(value);
  }

  public void a(int fieldNumber, long value) throws IOException {
    writeUInt64(fieldNumber, value);
  }

  public void writeInt64(int fieldNumber, long value) throws IOException {
    writeUInt64(fieldNumber, value);
  }

  public void b(int fieldNumber, long value) throws IOException {
    writeInt64(fieldNumber, value);
  }

  public void writeFixed64(int fieldNumber, long value) throws IOException {
    writeTag(fieldNumber, WireFormat.FIXED64);
    writeRawLittleEndian64(value);
  }

  public void c(int fieldNumber, long value) throws IOException {
    writeFixed64(fieldNumber, value);
  }

  public void writeFloat(int fieldNumber, float value) throws IOException {
    writeTag(fieldNumber, WireFormat.FIXED32);
    writeRawLittleEndian32(Float.floatToRawIntBits(value));
  }

  public void a(int fieldNumber, float value) throws IOException {
    writeFloat(fieldNumber, value);
  }

  public void writeDouble(int fieldNumber, double value) throws IOException {
    writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public void a(int fieldNumber, double value) throws IOException {
    writeDouble(fieldNumber, value);
  }

  public void writeBool(int fieldNumber, boolean value) throws IOException {
    writeTag(fieldNumber, WireFormat.VARINT);
    writeRawByte(value ? 1 : 0);
  }

  public void a(int fieldNumber, boolean value) throws IOException {
    writeBool(fieldNumber, value);
  }

  public void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writeTag(fieldNumber, WireFormat.LENGTH_DELIMITED);
    writeRawVarint32(value.bytes.length);
    writeRawBytes(value.bytes);
  }

  public void a(int fieldNumber, ByteString value) throws IOException {
    writeBytes(fieldNumber, value);
  }

  /** A string field that a mutable message keeps as its UTF-8 bytes. */
  public void writeByteArray(int fieldNumber, byte[] value) throws IOException {
    writeTag(fieldNumber, WireFormat.LENGTH_DELIMITED);
    writeRawVarint32(value.length);
    writeRawBytes(value);
  }

  public void a(int fieldNumber, byte[] value) throws IOException {
    writeByteArray(fieldNumber, value);
  }

  /**
   * Writes a nested mutable message with the size that its last getSerializedSize call cached;
   * the enclosing message's size computation made that call.
   */
  public void writeMessageWithCachedSizes(int fieldNumber, MutableMessageLite value)
      throws IOException {
    writeTag(fieldNumber, WireFormat.LENGTH_DELIMITED);
    writeRawVarint32(value.getCachedSize());
    value.writeToWithCachedSizes(this);
  }

  public void a(int fieldNumber, MutableMessageLite value) throws IOException {
    writeMessageWithCachedSizes(fieldNumber, value);
  }

  public void writeMessage(int fieldNumber, MessageLite value) throws IOException {
    writeTag(fieldNumber, WireFormat.LENGTH_DELIMITED);
    writeRawVarint32(value.getSerializedSize());
    value.writeTo(this);
  }

  public void b(int fieldNumber, MessageLite value) throws IOException {
    writeMessage(fieldNumber, value);
  }

  /** Negative values take ten bytes, as their sign extends to 64 bits. */
  public void writeInt32NoTag(int value) throws IOException {
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeRawVarint64(value);
    }
  }

  public void writeRawVarint32(int value) throws IOException {
    writeRawVarint64(value & 0xFFFFFFFFL);
  }

  public void writeRawVarint64(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      writeRawByte(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawLittleEndian32(int value) throws IOException {
    for (int i = 0; i < 4; i++) {
      writeRawByte(value >>> (8 * i));
    }
  }

  public void writeRawLittleEndian64(long value) throws IOException {
    for (int i = 0; i < 8; i++) {
      writeRawByte((int) (value >>> (8 * i)));
    }
  }

  public void writeRawByte(int value) throws IOException {
    if (position == limit) {
      throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of"
          + " space.");
    }
    buffer[position++] = (byte) value;
  }

  public void writeRawBytes(byte[] value) throws IOException {
    for (byte b : value) {
      writeRawByte(b);
    }
  }

  // Sizes.

  public static int computeTagSize(int fieldNumber) {
    return computeRawVarint32Size(WireFormat.makeTag(fieldNumber, 0));
  }

  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int f(int fieldNumber, int value) {
    return computeInt32Size(fieldNumber, value);
  }

  public static int computeUInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
  }

  public static int h(int fieldNumber, int value) {
    return computeUInt32Size(fieldNumber, value);
  }

  public static int computeEnumSize(int fieldNumber, int value) {
    return computeInt32Size(fieldNumber, value);
  }

  public static int i(int fieldNumber, int value) {
    return computeEnumSize(fieldNumber, value);
  }

  public static int computeSInt32Size(int fieldNumber, int value) {
    return computeUInt32Size(fieldNumber, encodeZigZag32(value));
  }

  public static int j(int fieldNumber, int value) {
    return computeSInt32Size(fieldNumber, value);
  }

  public static int computeUInt64Size(int fieldNumber, long value) {
    return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
  }

  public static int d(int fieldNumber, long value) {
    return computeUInt64Size(fieldNumber, value);
  }

  public static int computeInt64Size(int fieldNumber, long value) {
    return computeUInt64Size(fieldNumber, value);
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

  public static int computeBytesSize(int fieldNumber, ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int c(int fieldNumber, ByteString value) {
    return computeBytesSize(fieldNumber, value);
  }

  public static int computeBytesSizeNoTag(ByteString value) {
    return computeRawVarint32Size(value.size()) + value.size();
  }

  public static int b(ByteString value) {
    return computeBytesSizeNoTag(value);
  }

  public static int computeByteArraySize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeRawVarint32Size(value.length) + value.length;
  }

  public static int b(int fieldNumber, byte[] value) {
    return computeByteArraySize(fieldNumber, value);
  }

  public static int computeMessageSize(int fieldNumber, MessageLite value) {
    int size = value.getSerializedSize();
    return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
  }

  public static int e(int fieldNumber, MessageLite value) {
    return computeMessageSize(fieldNumber, value);
  }

  public static int computeInt32SizeNoTag(int value) {
    return value >= 0 ? computeRawVarint32Size(value) : 10;
  }

  public static int computeEnumSizeNoTag(int value) {
    return computeInt32SizeNoTag(value);
  }

  public static int k(int value) {
    return computeEnumSizeNoTag(value);
  }

  public static int computeRawVarint32Size(int value) {
    return computeRawVarint64Size(value & 0xFFFFFFFFL);
  }

  public static int computeRawVarint64Size(long value) {
    int size = 1;
    while ((value & ~0x7FL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }

  /** Maps signed to unsigned so that numbers near zero stay short: 0, -1, 1, -2 give 0, 1, 2, 3. */
  static int encodeZigZag32(int value) {
    return (value << 1) ^ (value >> 31);
  }
}
