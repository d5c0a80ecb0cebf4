package com.google.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the message runtime's immutable byte string, rebuilt from its callers in this tree.
 * Callers use it under this name and under the short name {@link j}, the only concrete class; the
 * short method names sit beside the real ones ({@code a(String)} is copyFromUtf8, {@code e()}
 * toStringUtf8, {@code f()} isValidUtf8, the field {@code a} is EMPTY).
 */
public abstract class ByteString implements Iterable<Byte> {
  public static final j EMPTY = new j(new byte[0]);
  public static final j a = EMPTY;

  final byte[] bytes;

  ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static j copyFrom(byte[] bytes) {
    return new j(bytes.clone());
  }

  public static j copyFromUtf8(String text) {
    return new j(text.getBytes(StandardCharsets.UTF_8));
  }

  public static j a(String text) {
    return copyFromUtf8(text);
  }

  public int size() {
    return bytes.length;
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  public String toStringUtf8() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public String e() {
    return toStringUtf8();
  }

  /** True when the bytes are well-formed UTF-8, so decoding them loses nothing. */
  public boolean isValidUtf8() {
    return Internal.isValidUtf8(bytes);
  }

  public boolean f() {
    return isValidUtf8();
  }

  @Override
  public Iterator<Byte> iterator() {
    return new Iterator<Byte>() {
      private int next;

      @Override
      public boolean hasNext() {
        return next < bytes.length;
      }

      @Override
      public Byte next() {
        if (next >= bytes.length) {
          throw new NoSuchElementException();
        }
        return bytes[next++];
      }
    };
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "<ByteString size=" + bytes.length + ">";
  }
}
