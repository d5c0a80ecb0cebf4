package com.google.protobuf;

/**
 * Stand-in for the message runtime's mutable message marker under its short name; see
 * {@link MutableMessageLite}.
 */
public interface gm extends MutableMessageLite {
}
