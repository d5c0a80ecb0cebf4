package com.google.protobuf;

import java.io.IOException;
import java.io.Serializable;

/**
 * Stand-in for the message runtime's base of lite generated messages, rebuilt from its callers in
 * this tree. Lite messages do their own wire work and drop the fields they do not name. The
 * builder base's short name is {@link el}.
 */
public abstract class GeneratedMessageLite implements fs, Serializable {
  private static final long serialVersionUID = 1L;

  protected GeneratedMessageLite() {}

  protected GeneratedMessageLite(Builder<?, ?> builder) {}

  /** Skips a field that the message does not name; false when the tag ends a group. */
  protected boolean parseUnknownField(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
    return input.skipField(tag);
  }

  /** The messages here have no extensions. */
  protected void makeExtensionsImmutable() {}

  protected Object writeReplace() {
    return this;
  }

  protected abstract MutableMessageLite internalMutableDefault();

  /** The default instance of the named mutable message class. */
  protected static gm internalMutableDefault(String className) {
    return (gm) Internal.defaultInstanceOf(className);
  }

  public abstract MessageLite getDefaultInstanceForType();

  public abstract ft newBuilderForType();

  public abstract ft toBuilder();

  @Override
  public boolean isInitialized() {
    return true;
  }

  /** Base of the generated lite builders, which keep their own fields. Short name {@link el}. */
  public abstract static class Builder<M extends GeneratedMessageLite, B extends Builder<M, B>>
      implements ft {
    protected Builder() {}
  }
}
