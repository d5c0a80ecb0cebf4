package com.google.protobuf;

import java.util.List;

/**
 * Stand-in for the message runtime's list of repeated string fields, rebuilt from its callers in
 * this tree: each element is kept as read (bytes) or as set (a String) and converted on demand.
 * Short names: {@link fm}, {@code a(int)} getByteString, {@code a(ByteString)} add.
 */
public interface LazyStringList extends List<String> {
  j getByteString(int index);

  default j a(int index) {
    return getByteString(index);
  }

  void add(ByteString element);

  default void a(ByteString element) {
    add(element);
  }
}
