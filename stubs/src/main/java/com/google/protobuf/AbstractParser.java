/*
 * Parses messages, with the library's parser interface, from streams, byte strings, byte arrays
 * and delimited input; unlike the library, which reads an InputStream through a streaming reader,
 * this stub copies the whole stream into memory before parsing.
 */
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the message runtime's parser base, rebuilt from its callers in this tree. Every
 * entry point reads the whole input through {@link #parsePartialFrom}; the parseFrom and
 * parseDelimitedFrom forms then require the message's required fields.
 */
public abstract class AbstractParser<T> implements gn<T> {
  private T checkInitialized(T message) throws InvalidProtocolBufferException {
    if (message instanceof MessageLite && !((MessageLite) message).isInitialized()) {
      throw new InvalidProtocolBufferException("Message missing required fields.")
          .setUnfinishedMessage((MessageLite) message);
    }
    return message;
  }

  private T parseWhole(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    T message = parsePartialFrom(input, extensionRegistry);
    input.checkLastTagWas(0);
    return checkInitialized(message);
  }

  @Override
  public T parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public T parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public T parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public T parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseWhole(CodedInputStream.newInstance(data.bytes), extensionRegistry);
  }

  @Override
  public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public T parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseWhole(CodedInputStream.newInstance(data), extensionRegistry);
  }

  @Override
  public T parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public T parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    byte[] chunk = new byte[4096];
    try {
      for (int read; (read = input.read(chunk)) != -1; ) {
        data.write(chunk, 0, read);
      }
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage());
    }
    return parseFrom(data.toByteArray(), extensionRegistry);
  }

  @Override
  public T parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
  }

  /**
   * Reads a varint length and then exactly that many bytes, so that further messages can follow
   * on the same stream. Returns null when the stream ends before the length.
   */
  @Override
  public T parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    try {
      int first = input.read();
      if (first == -1) {
        return null;
      }
      int size = first & 0x7F;
      for (int shift = 7; (first & 0x80) != 0; shift += 7) {
        first = input.read();
        // More than five bytes of length varint throw here as a truncated message; the library
        // instead drops up to five more bytes of a 64-bit varint and calls only longer ones
        // malformed.
        if (first == -1 || shift > 28) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        size |= (first & 0x7F) << shift;
      }
      byte[] data = new byte[size];
      for (int done = 0; done < size; ) {
        int read = input.read(data, done, size - done);
        if (read == -1) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        done += read;
      }
      return parseFrom(data, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage());
    }
  }
}
