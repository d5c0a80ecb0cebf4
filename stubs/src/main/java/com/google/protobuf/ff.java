package com.google.protobuf;

/**
 * Stand-in for the message runtime's enum lookup interface under its short name; see
 * {@link Internal.EnumLiteMap}.
 */
public interface ff<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {
}
