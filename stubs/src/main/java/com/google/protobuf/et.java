package com.google.protobuf;

/**
 * Stand-in for the message runtime's mutable field accessor table under its short name; see
 * {@link GeneratedMutableMessage.FieldAccessorTable}.
 */
public class et extends GeneratedMutableMessage.FieldAccessorTable {
  public et(Descriptors.Descriptor descriptor, String[] camelCaseNames) {
    super(descriptor, camelCaseNames);
  }

  @Override
  public et a(Class<?> messageClass) {
    ensureFieldAccessorsInitialized(messageClass);
    return this;
  }
}
