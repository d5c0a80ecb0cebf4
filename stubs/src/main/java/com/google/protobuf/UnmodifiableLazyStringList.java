package com.google.protobuf;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the message runtime's read-only view of a lazy string list, rebuilt from its
 * callers in this tree; parsed messages expose their repeated strings through it. Its short name
 * is {@link hu}.
 */
public class UnmodifiableLazyStringList extends AbstractList<String>
    implements LazyStringList, RandomAccess {
  private final LazyStringList list;

  public UnmodifiableLazyStringList(LazyStringList list) {
    this.list = list;
  }

  @Override
  public String get(int index) {
    return list.get(index);
  }

  @Override
  public j getByteString(int index) {
    return list.getByteString(index);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public void add(ByteString element) {
    throw new UnsupportedOperationException();
  }
}
