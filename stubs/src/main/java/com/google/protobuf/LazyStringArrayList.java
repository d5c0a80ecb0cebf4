package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for the message runtime's growable lazy string list, rebuilt from its callers in this
 * tree. An element read as bytes becomes a String on the first get when the bytes are valid
 * UTF-8, and a String becomes bytes on the first getByteString. Its short name is {@link fk}.
 */
public class LazyStringArrayList extends AbstractList<String>
    implements LazyStringList, RandomAccess {
  public static final hu EMPTY = new hu(new fk());

  private final List<Object> list = new ArrayList<Object>();

  public LazyStringArrayList() {}

  @Override
  public String get(int index) {
    Object element = list.get(index);
    if (element instanceof String) {
      return (String) element;
    }
    ByteString bytes = (ByteString) element;
    String text = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      list.set(index, text);
    }
    return text;
  }

  @Override
  public j getByteString(int index) {
    Object element = list.get(index);
    if (element instanceof j) {
      return (j) element;
    }
    j bytes = ByteString.copyFromUtf8((String) element);
    list.set(index, bytes);
    return bytes;
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public String set(int index, String element) {
    Object old = list.set(index, element);
    return old instanceof String ? (String) old : ((ByteString) old).toStringUtf8();
  }

  @Override
  public void add(int index, String element) {
    list.add(index, element);
    modCount++;
  }

  @Override
  public void add(ByteString element) {
    list.add(element);
    modCount++;
  }

  @Override
  public String remove(int index) {
    Object old = list.remove(index);
    modCount++;
    return old instanceof String ? (String) old : ((ByteString) old).toStringUtf8();
  }
}
