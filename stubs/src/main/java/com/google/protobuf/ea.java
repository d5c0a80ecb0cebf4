package com.google.protobuf;

/**
 * Stand-in for the message runtime's field accessor table under its short name; see
 * {@link GeneratedMessage.FieldAccessorTable}.
 */
public class ea extends GeneratedMessage.FieldAccessorTable {
  public ea(Descriptors.Descriptor descriptor, String[] camelCaseNames) {
    super(descriptor, camelCaseNames);
  }

  @Override
  public ea a(Class<?> messageClass, Class<?> builderClass) {
    ensureFieldAccessorsInitialized(messageClass, builderClass);
    return this;
  }
}
