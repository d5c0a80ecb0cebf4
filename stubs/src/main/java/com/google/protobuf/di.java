package com.google.protobuf;

/**
 * Stand-in for the message runtime's full extension registry under its short name; see
 * {@link ExtensionRegistry}. The runtime hands out only this class.
 */
public final class di extends ExtensionRegistry {
  di() {}
}
