package com.google.protobuf;

/**
 * Stand-in for the message runtime's failure to build a message that lacks a required field,
 * rebuilt from the generated builders in this tree.
 */
public class UninitializedMessageException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public UninitializedMessageException(MessageLite message) {
    super("Message was missing required fields: " + message.getClass().getSimpleName());
  }
}
