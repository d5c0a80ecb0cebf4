package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the message runtime's full extension registry, rebuilt from its callers in this
 * tree: it keeps the extensions added to it. Its short name is {@link di}.
 */
public class ExtensionRegistry extends dm {
  private final List<GeneratedMessage.GeneratedExtension<?, ?>> extensions =
      new ArrayList<GeneratedMessage.GeneratedExtension<?, ?>>();

  ExtensionRegistry() {}

  public static di newInstance() {
    return new di();
  }

  public void add(GeneratedMessage.GeneratedExtension<?, ?> extension) {
    extensions.add(extension);
  }
}
