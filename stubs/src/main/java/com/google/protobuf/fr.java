package com.google.protobuf;

/**
 * Stand-in for the message runtime's full builder interface under its short name; see
 * {@link Message.Builder}.
 */
public interface fr extends Message.Builder {
}
