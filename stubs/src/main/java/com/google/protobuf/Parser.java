package com.google.protobuf;

import java.io.InputStream;

/**
 * Stand-in for the message runtime's parser interface, rebuilt from its callers in this tree. Its
 * short name is {@link gn}; {@link AbstractParser} implements it over parsePartialFrom.
 */
public interface Parser<T> {
  T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;

  T parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;

  T parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;

  T parseFrom(ByteString data) throws InvalidProtocolBufferException;

  T parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;

  T parseFrom(byte[] data) throws InvalidProtocolBufferException;

  T parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;

  T parseFrom(InputStream input) throws InvalidProtocolBufferException;

  T parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;

  T parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

  T parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException;
}
