// Stand-in for the micro protobuf runtime's message base class, rebuilt from the calls that the
// micro message classes make (the maker's runtime may not be used). Its short name is c.
package com.google.protobuf.micro;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Base of the micro messages. Each message overrides one name of each pair below (its real name
 * or its short one), and the other name calls it; the runtime calls the real names.
 */
public abstract class MessageMicro {
  /** The size that the last getSerializedSize() stored. */
  public int getCachedSize() {
    return a();
  }

  public int a() {
    return getCachedSize();
  }

  /** Computes the serialized size, and stores it for getCachedSize(). */
  public int getSerializedSize() {
    return b();
  }

  public int b() {
    return getSerializedSize();
  }

  /** Reads fields from {@code input} into this message until its end; returns this message. */
  public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    return a(input);
  }

  public MessageMicro a(CodedInputStreamMicro input) throws IOException {
    return mergeFrom(input);
  }

  /** Writes the fields that are set. */
  public void writeTo(CodedOutputStreamMicro output) throws IOException {
    a(output);
  }

  public void a(CodedOutputStreamMicro output) throws IOException {
    writeTo(output);
  }

  /**
   * Skips a field that the message does not know. Returns false on an end-group tag, which ends
   * the message being read.
   */
  public boolean parseUnknownField(CodedInputStreamMicro input, int tag) {
    return input.skipField(tag);
  }

  public boolean a(CodedInputStreamMicro input, int tag) {
    return parseUnknownField(input, tag);
  }

  /** Parses {@code data} into this message; malformed data raises an UncheckedIOException. */
  public MessageMicro mergeFrom(byte[] data) {
    CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data);
    MessageMicro result;
    try {
      result = mergeFrom(input);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    if (input.lastTag() != 0) {
      throw CodedInputStreamMicro.malformed("the data ended with an end-group tag");
    }
    return result;
  }

  /** Serializes this message. */
  public byte[] toByteArray() {
    byte[] data = new byte[getSerializedSize()];
    try {
      CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(data);
      writeTo(output);
      if (output.spaceLeft() != 0) {
        throw new IllegalStateException("The message wrote fewer bytes than its size.");
      }
    } catch (IOException e) {
      throw new IllegalStateException("The message wrote more bytes than its size.", e);
    }
    return data;
  }
}
