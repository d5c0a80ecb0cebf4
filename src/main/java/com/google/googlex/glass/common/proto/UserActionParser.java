/*
 * Stateless parser held in UserAction.PARSER; each call builds a new UserAction through its
 * parsing constructor, which reads fields 1 and 2 and keeps other tags as unknown.
 */
package com.google.googlex.glass.common.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads a {@link UserAction} through its parsing constructor. */
final class UserActionParser extends AbstractParser<UserAction> {
  @Override
  public UserAction parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new UserAction(input, extensionRegistry);
  }
}
