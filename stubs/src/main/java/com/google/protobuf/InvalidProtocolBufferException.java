package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the message runtime's parse failure, rebuilt from its callers in this tree. The
 * generated parsers attach the partly read message before rethrowing.
 */
public class InvalidProtocolBufferException extends IOException {
  private static final long serialVersionUID = 1L;

  private MessageLite unfinishedMessage;

  public InvalidProtocolBufferException(String description) {
    super(description);
  }

  public InvalidProtocolBufferException setUnfinishedMessage(MessageLite message) {
    unfinishedMessage = message;
    return this;
  }

  public MessageLite getUnfinishedMessage() {
    return unfinishedMessage;
  }

  static InvalidProtocolBufferException truncatedMessage() {
    return new InvalidProtocolBufferException(
        "The input ended in the middle of a field, or a length reaches past its end.");
  }
}
