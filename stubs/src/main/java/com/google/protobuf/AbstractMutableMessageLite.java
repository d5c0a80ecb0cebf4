package com.google.protobuf;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;

/**
 * Stand-in for the message runtime's base of mutable messages, rebuilt from its callers in this
 * tree. A mutable message is changed in place; its getSerializedSize stores the size in
 * {@link #cachedSize}, and writing uses the cached sizes, so a message is sized before it is
 * written. The shared default instances are made immutable, and every change then throws. Its
 * short name is {@link g}.
 */
public abstract class AbstractMutableMessageLite implements gm, Serializable {
  private static final long serialVersionUID = 1L;

  /** The size that the last getSerializedSize call computed; -1 before the first. */
  protected int cachedSize = -1;
  private boolean isMutable = true;

  AbstractMutableMessageLite() {}

  /** Throws once the message has been made immutable. */
  protected final void assertMutable() {
    if (!isMutable) {
      throw new IllegalStateException("Try to modify an immutable message.");
    }
  }

  /** Makes every later change of this message throw; the default instances are frozen so. */
  protected void makeImmutable() {
    isMutable = false;
  }

  @Override
  public int getCachedSize() {
    return cachedSize;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    writeToWithCachedSizes(output);
  }

  /** A new, empty, mutable message of this type. */
  public abstract AbstractMutableMessageLite newMessageForType();

  /** Each message reads under one of the two reader types; the other form hands on to it. */
  @Override
  public boolean mergePartialFrom(CodedInputStream input, dm extensionRegistry) {
    return mergePartialFrom((n) input, extensionRegistry);
  }

  public boolean mergePartialFrom(n input, dm extensionRegistry) {
    return mergePartialFrom((CodedInputStream) input, extensionRegistry);
  }

  protected Object writeReplace() {
    return this;
  }

  /** Adds the values to {@code list}; a null value throws before any is added. */
  public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException();
      }
    }
    for (T value : values) {
      list.add(value);
    }
  }

  /** A parser that reads each message into a new message of the default instance's type. */
  public static <T extends AbstractMutableMessageLite> gn<T> internalNewParserForType(
      final T defaultInstance) {
    return new AbstractParser<T>() {
      @Override
      @SuppressWarnings("unchecked")
      public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.newMessageForType();
        if (!message.mergePartialFrom(input, (dm) extensionRegistry)) {
          throw new InvalidProtocolBufferException("Protocol message was malformed.")
              .setUnfinishedMessage(message);
        }
        return message;
      }
    };
  }
}
