package com.google.protobuf;

/**
 * Stand-in for the message runtime's enum value interface under its short name; see {@link
 * Internal.EnumLite}.
 */
public interface fe extends Internal.EnumLite {
}
