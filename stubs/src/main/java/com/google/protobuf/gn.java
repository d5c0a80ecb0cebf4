package com.google.protobuf;

/**
 * Stand-in for the message runtime's parser interface under its short name; see {@link Parser}.
 */
public interface gn<T> extends Parser<T> {
}
