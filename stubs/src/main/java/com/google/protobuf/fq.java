package com.google.protobuf;

/**
 * Stand-in for the message runtime's full message interface under its short name; see {@link
 * Message}.
 */
public interface fq extends Message {
}
