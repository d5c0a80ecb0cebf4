package com.google.protobuf;

/**
 * Stand-in for the message runtime's field descriptor, rebuilt from its callers in this tree: a
 * placeholder for the n-th extension of a file (see {@link Descriptors}). It is a top-level class
 * under this binary name because generated code imports it as {@code Descriptors$FieldDescriptor}.
 */
public final class Descriptors$FieldDescriptor {
  Descriptors$FieldDescriptor() {}
}
