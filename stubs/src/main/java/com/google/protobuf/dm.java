package com.google.protobuf;

/**
 * Stand-in for the message runtime's extension registry under its short name; see
 * {@link ExtensionRegistryLite}.
 */
public class dm extends ExtensionRegistryLite {
  dm() {}
}
