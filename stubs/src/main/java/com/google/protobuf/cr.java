package com.google.protobuf;

/**
 * Stand-in for the descriptor schema's holder under its short name; see {@link DescriptorProtos}.
 * The field {@code a} is its file.
 */
public final class cr extends DescriptorProtos {
  public static final cz a = getDescriptor();

  private cr() {}
}
