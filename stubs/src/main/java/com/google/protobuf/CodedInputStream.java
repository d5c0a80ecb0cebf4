package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's wire reader, rebuilt from its callers in this tree. Generated
 * code calls it under this name and under the short name {@link n}, with both method sets:
 * {@code a()} readTag, {@code c()} readDouble, {@code d()} readFloat, {@code e()} readUInt64,
 * {@code f()} readInt64, {@code g()} readInt32, {@code h()} readFixed64, {@code j()} readBool,
 * {@code l()} readBytes, {@code n()} readUInt32, {@code o()} readEnum, {@code t()}
 * readRawVarint32, {@code c(int)} pushLimit, {@code d(int)} popLimit, {@code u()}
 * getBytesUntilLimit and {@code a(Parser, ExtensionRegistryLite)} readMessage. The mutable
 * messages add {@code m()} readByteArray, {@code r()} readSInt32 and
 * {@code a(MutableMessageLite, ExtensionRegistryLite)}, which reads into a given message.
 */
public abstract class CodedInputStream {
  private final byte[] buffer;
  private final int bufferEnd;
  private int pos;
  /** Absolute position where the current length-delimited message ends. */
  private int limit = Integer.MAX_VALUE;
  private int lastTag;

  CodedInputStream(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.pos = offset;
    this.bufferEnd = offset + length;
  }

  public static n newInstance(byte[] buffer) {
    return new n(buffer, 0, buffer.length);
  }

  /** Returns the next field's tag, or 0 at the end of the input or of the current limit. */
  public int readTag() throws IOException {
    if (isAtEnd()) {
      lastTag = 0;
      return 0;
    }
    lastTag = readRawVarint32();
    if (WireFormat.getTagFieldNumber(lastTag) == 0) {
      throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }
    return lastTag;
  }

  public int a() throws IOException {
    return readTag();
  }

  public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
    if (lastTag != value) {
      throw new InvalidProtocolBufferException("Protocol message end-group tag did not match.");
    }
  }

  public boolean isAtEnd() {
    return pos == bufferEnd || pos == limit;
  }

  /** Skips one field; false when the tag ends a group, which the caller must handle. */
  public boolean skipField(int tag) throws IOException {
    switch (WireFormat.getTagWireType(tag)) {
      case WireFormat.VARINT:
        readRawVarint64();
        return true;
      case WireFormat.FIXED64:
        skipRawBytes(8);
        return true;
      case WireFormat.LENGTH_DELIMITED:
        skipRawBytes(readRawVarint32());
        return true;
      case WireFormat.START_GROUP:
        skipMessage();
        checkLastTagWas(
            WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), WireFormat.END_GROUP));
        return true;
      case WireFormat.END_GROUP:
        return false;
      case WireFormat.FIXED32:
        skipRawBytes(4);
        return true;
      default:
        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
  }

  /** Skips fields until the end of the input or an end-group tag. */
  public void skipMessage() throws IOException {
    while (true) {
      int tag = readTag();
      if (tag == 0 || !skipField(tag)) {
        return;
      }
    }
  }

  public double readDouble() throws IOException {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  public double c() throws IOException {
    return readDouble();
  }

  public float readFloat() throws IOException {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  public float d() throws IOException {
    return readFloat();
  }

  public long readUInt64() throws IOException {
    return readRawVarint64();
  }

  public long e() throws IOException {
    return readUInt64();
  }

  public long readInt64() throws IOException {
    return readRawVarint64();
  }

  public long f() throws IOException {
    return readInt64();
  }

  public int readInt32() throws IOException {
    return readRawVarint32();
  }

  public int g() throws IOException {
    return readInt32();
  }

  public long readFixed64() throws IOException {
    return readRawLittleEndian64();
  }

  public long h() throws IOException {
    return readFixed64();
  }

  public boolean readBool() throws IOException {
    return readRawVarint64() != 0;
  }

  public boolean j() throws IOException {
    return readBool();
  }

  public j readBytes() throws IOException {
    int size = readRawVarint32();
    if (size == 0) {
      return ByteString.EMPTY;
    }
    return new j(readRawBytes(size));
  }

  public j l() throws IOException {
    return readBytes();
  }

  /** A string field's UTF-8 bytes, as the mutable messages keep them. */
  public byte[] readByteArray() throws IOException {
    return readRawBytes(readRawVarint32());
  }

  public byte[] m() throws IOException {
    return readByteArray();
  }

  public int readSInt32() throws IOException {
    int n = readRawVarint32();
    return (n >>> 1) ^ -(n & 1);
  }

  public int r() throws IOException {
    return readSInt32();
  }

  public int readUInt32() throws IOException {
    return readRawVarint32();
  }

  public int n() throws IOException {
    return readUInt32();
  }

  public int readEnum() throws IOException {
    return readRawVarint32();
  }

  public int o() throws IOException {
    return readEnum();
  }

  /** Reads a length-prefixed message with the given parser, keeping it inside its length. */
  public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int length = readRawVarint32();
    int oldLimit = pushLimit(length);
    T result = parser.parsePartialFrom(this, extensionRegistry);
    checkLastTagWas(0);
    popLimit(oldLimit);
    return result;
  }

  public <T> T a(Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
    return readMessage(parser, extensionRegistry);
  }

  /** Reads a length-prefixed message into {@code message}, merging it with what it holds. */
  public void readMessage(MutableMessageLite message, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int length = readRawVarint32();
    int oldLimit = pushLimit(length);
    if (!message.mergePartialFrom(this, (dm) extensionRegistry)) {
      throw new InvalidProtocolBufferException("Protocol message was malformed.");
    }
    checkLastTagWas(0);
    popLimit(oldLimit);
  }

  public void a(MutableMessageLite message, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    readMessage(message, extensionRegistry);
  }

  /** Reads a varint of up to ten bytes and keeps its low 32 bits. */
  public int readRawVarint32() throws IOException {
    return (int) readRawVarint64();
  }

  public int t() throws IOException {
    return readRawVarint32();
  }

  public long readRawVarint64() throws IOException {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      byte b = readRawByte();
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
  }

  public int readRawLittleEndian32() throws IOException {
    byte[] b = readRawBytes(4);
    return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
  }

  public long readRawLittleEndian64() throws IOException {
    byte[] b = readRawBytes(8);
    long result = 0;
    for (int i = 7; i >= 0; i--) {
      result = result << 8 | (b[i] & 0xFF);
    }
    return result;
  }

  public byte readRawByte() throws IOException {
    if (pos == bufferEnd || pos == limit) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return buffer[pos++];
  }

  public byte[] readRawBytes(int size) throws IOException {
    checkAvailable(size);
    byte[] result = new byte[size];
    System.arraycopy(buffer, pos, result, 0, size);
    pos += size;
    return result;
  }

  public void skipRawBytes(int size) throws IOException {
    checkAvailable(size);
    pos += size;
  }

  private void checkAvailable(int size) throws InvalidProtocolBufferException {
    if (size < 0) {
      throw new InvalidProtocolBufferException(
          "CodedInputStream encountered an embedded string or message which claimed to have"
          + " negative size.");
    }
    if (size > Math.min(bufferEnd, limit) - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
  }

  /** Ends reading {@code byteLimit} bytes from here; returns the limit to restore later. */
  public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
    checkAvailable(byteLimit);
    int oldLimit = limit;
    limit = pos + byteLimit;
    return oldLimit;
  }

  public int c(int byteLimit) throws InvalidProtocolBufferException {
    return pushLimit(byteLimit);
  }

  public void popLimit(int oldLimit) {
    limit = oldLimit;
  }

  public void d(int oldLimit) {
    popLimit(oldLimit);
  }

  /** Bytes left before the current limit, or -1 when no limit is set. */
  public int getBytesUntilLimit() {
    return limit == Integer.MAX_VALUE ? -1 : limit - pos;
  }

  public int u() {
    return getBytesUntilLimit();
  }
}
