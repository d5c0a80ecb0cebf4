package com.google.googlenav.common.io.proto;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout of one message type: for each field tag, a type code and a default value or, for
 * groups and messages, the nested type. A type code is a label (0x100 required, 0x200 optional,
 * 0x400 repeated) plus a field type in the low byte. Tables are created first and filled in static
 * blocks, so they can nest each other in any order.
 */
public class MessageType {
  static final int REQUIRED = 0x100;
  static final int REPEATED = 0x400;

  static final int DOUBLE = 17;
  static final int FLOAT = 18;
  static final int INT64 = 19;
  static final int UINT64 = 20;
  static final int INT32 = 21;
  static final int FIXED64 = 22;
  static final int FIXED32 = 23;
  static final int BOOL = 24;
  static final int GROUP = 26;
  static final int MESSAGE = 27;
  static final int UINT32 = 29;
  static final int ENUM = 30;
  static final int SINT32 = 33;
  static final int SINT64 = 34;
  static final int BYTES = 35;
  static final int STRING = 36;

  private final Map<Integer, Integer> codes = new HashMap<Integer, Integer>();
  private final Map<Integer, Object> defaults = new HashMap<Integer, Object>();

  /**
   * Declares a field and returns this table, so calls chain. The last argument is the default
   * value (a Long for numbers, a Boolean or a String) or the nested table of a group or message.
   */
  public MessageType addField(int typeAndLabel, int tag, Object defaultOrType) {
    codes.put(tag, typeAndLabel);
    if (defaultOrType != null) {
      defaults.put(tag, defaultOrType);
    }
    return this;
  }

  /** The field's type and label, or 0 for a tag that is not declared. */
  final int code(int tag) {
    Integer code = codes.get(tag);
    return code == null ? 0 : code;
  }

  /** The declared default, or the nested table of a group or message field. */
  final Object defaultOf(int tag) {
    return defaults.get(tag);
  }

  final Iterable<Integer> tags() {
    return codes.keySet();
  }
}
