package com.google.protobuf;

/**
 * Stand-in for the message runtime's message-or-builder interface under its short name; see
 * {@link MessageOrBuilder}.
 */
public interface fv extends MessageOrBuilder {
}
