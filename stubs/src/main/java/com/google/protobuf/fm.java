package com.google.protobuf;

/**
 * Stand-in for the message runtime's lazy string list under its short name; see {@link
 * LazyStringList}.
 */
public interface fm extends LazyStringList {
}
