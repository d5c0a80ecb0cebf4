package com.google.protobuf;

import java.util.Map;

/**
 * Stand-in for the message runtime's unknown field set under its short name; see
 * {@link UnknownFieldSet}. The runtime hands out only this class.
 */
public final class ho extends UnknownFieldSet {
  ho(Map<Integer, UnknownFieldSet.Field> fields) {
    super(fields);
  }
}
