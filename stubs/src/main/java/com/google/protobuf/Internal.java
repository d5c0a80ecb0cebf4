package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the message runtime's helpers for generated code, rebuilt from its callers in this
 * tree: the enum interfaces, and the UTF-8 helpers of the mutable messages, which keep a string
 * field as a String or as its bytes. Short names: {@link fd} for this class (field {@code a} is
 * EMPTY_BYTE_ARRAY, {@code a(byte[])} isValidUtf8, {@code b(byte[])} toStringUtf8,
 * {@code a(String)} toByteArray), {@link fe} for EnumLite, {@link ff} for EnumLiteMap.
 */
public class Internal {
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
  public static final byte[] a = EMPTY_BYTE_ARRAY;

  Internal() {}

  /** True when the bytes are well-formed UTF-8, so decoding them loses nothing. */
  public static boolean isValidUtf8(byte[] bytes) {
    try {
      StandardCharsets.UTF_8.newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes));
      return true;
    } catch (CharacterCodingException e) {
      return false;
    }
  }

  public static boolean a(byte[] bytes) {
    return isValidUtf8(bytes);
  }

  public static String toStringUtf8(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static String b(byte[] bytes) {
    return toStringUtf8(bytes);
  }

  public static byte[] toByteArray(String value) {
    return value.getBytes(StandardCharsets.UTF_8);
  }

  public static byte[] a(String value) {
    return toByteArray(value);
  }

  /** The default instance of the named message class, for the mutable and immutable twins. */
  static Object defaultInstanceOf(String className) {
    try {
      return Class.forName(className).getMethod("getDefaultInstance").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot load the message class " + className, e);
    }
  }

  /** An enum value with its wire number. */
  public interface EnumLite {
    int getNumber();
  }

  /** Finds an enum value by wire number; null when the number has no value. */
  public interface EnumLiteMap<T extends EnumLite> {
    T findValueByNumber(int number);
  }
}
