package com.google.protobuf;

/**
 * Stand-in for the message runtime's holder of the descriptor schema's own file, rebuilt from its
 * callers in this tree, which name it only as a dependency of their files. Its short name is
 * {@link cr}.
 */
public class DescriptorProtos {
  private static final cz descriptor = new cz();

  DescriptorProtos() {}

  public static cz getDescriptor() {
    return descriptor;
  }

  public static cz a() {
    return getDescriptor();
  }
}
