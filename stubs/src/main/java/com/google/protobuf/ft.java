package com.google.protobuf;

/**
 * Stand-in for the message runtime's builder interface under its short name; see
 * {@link MessageLite.Builder}.
 */
public interface ft extends MessageLite.Builder {
}
