package com.google.protobuf;

/**
 * Stand-in for the message runtime's message interface under its short name; see {@link
 * MessageLite}.
 */
public interface fs extends MessageLite {
}
