package com.google.protobuf;

/**
 * Stand-in for the message runtime's extension registry, rebuilt from its callers in this tree.
 * The parsers take it as an argument; no message in the tree parses extensions, so it holds
 * nothing. Chain of names: ExtensionRegistryLite, {@link dm}, {@link ExtensionRegistry},
 * {@link di}.
 */
public class ExtensionRegistryLite {
  private static final di EMPTY = new di();

  ExtensionRegistryLite() {}

  public static di getEmptyRegistry() {
    return EMPTY;
  }
}
