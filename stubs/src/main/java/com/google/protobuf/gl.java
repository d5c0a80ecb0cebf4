package com.google.protobuf;

/**
 * Stand-in for the message runtime's full mutable message marker under its short name; see
 * {@link MutableMessageLite}.
 */
public interface gl extends MutableMessage {
}
