package com.google.protobuf;

/**
 * Stand-in for the message runtime's holder of the descriptor schema's own file, rebuilt from its
 * callers in this tree, which name it as a dependency of their files and take from it the
 * descriptors and accessor tables of the method options, stream options and uninterpreted option
 * messages ({@code I} to {@code N}, at the positions that MutableDescriptorProtos gives them). Its
 * short name is {@link cr}.
 */
public class DescriptorProtos {
  private static final cz descriptor = new cz();
  static final cu I = descriptor.d().get(15);
  static final ea J = new ea(I, new String[] { "Protocol", "Deadline", "DuplicateSuppression",
      "FailFast", "ClientLogging", "ServerLogging", "SecurityLevel", "ResponseFormat",
      "RequestFormat", "StreamType", "SecurityLabel", "ClientStreaming", "ServerStreaming",
      "Deprecated", "UninterpretedOption" });
  static final cu K = descriptor.d().get(16);
  static final ea L = new ea(K, new String[] { "ClientInitialTokens", "ServerInitialTokens",
      "TokenUnit", "SecurityLevel", "SecurityLabel", "ClientLogging", "ServerLogging",
      "Deprecated", "UninterpretedOption" });
  static final cu M = descriptor.d().get(17);
  static final ea N = new ea(M, new String[] { "Name", "IdentifierValue", "PositiveIntValue",
      "NegativeIntValue", "DoubleValue", "StringValue", "AggregateValue" });

  DescriptorProtos() {}

  public static cz getDescriptor() {
    return descriptor;
  }

  public static cz a() {
    return getDescriptor();
  }
}
