/*
 * Builds, once when the class loads, static state read by message classes of this package. Each cu
 * field holds an entry taken from the list that U().d() returns, or from a parent entry's g()
 * list. The et field after each one is constructed from that entry plus a list of its field names.
 * Top-level entries use indexes 0 to 18 in order, and four nested entries come from element 0 of
 * their parent's g() list. ExtensionRange, for example, returns g from getDescriptor and calls h.a
 * for its accessor table.
 */
package com.google.protobuf;

public final class MutableDescriptorProtos
{
  /**
   * Assigned before the static block runs, because static initializers run in textual order;
   * declared after the block, U() would still return null there.
   */
  private static cz U = cr.a;
  /**
   * Fields come in pairs: each cu is followed by the et built from it, and a message class reads
   * its pair, e.g. g and h in ExtensionRange.
   */
  static cu a;
  static et b;
  static cu c;
  static et d;
  static cu e;
  static et f;
  static cu g;
  static et h;
  static cu i;
  static et j;
  static cu k;
  static et l;
  static cu m;
  static et n;
  static cu o;
  static et p;
  static cu q;
  static et r;
  static cu s;
  static et t;
  static cu u;
  static et v;
  static cu w;
  static et x;
  static cu y;
  static et z;
  static cu A;
  static et B;
  static cu C;
  static et D;
  static cu E;
  static et F;
  static cu G;
  static et H;
  static cu I;
  static et J;
  static cu K;
  static et L;
  static cu M;
  static et N;
  static cu O;
  static et P;
  static cu Q;
  static et R;
  static cu S;
  static et T;

  // Each message type of the file, followed by its field accessor table
  static
  {
    // Entry 0 of the top-level list, whose table names a single field, File.
    a = (cu)U().d().get(0);
    b = new et(a, new String[] { "File" });
    c = (cu)U().d().get(1);
    d = new et(c, new String[] { "Name", "Package", "Dependency", "PublicDependency", "WeakDependency", "MessageType", "EnumType", "Service", "Extension", "Options", "SourceCodeInfo" });
    e = (cu)U().d().get(2);
    f = new et(e, new String[] { "Name", "Field", "Extension", "NestedType", "EnumType", "ExtensionRange", "Options" });
    // Nested entry from e's g() list, so e must already be assigned; its names Start and End
    // correspond to ExtensionRange's getStart and getEnd.
    g = (cu)e.g().get(0);
    h = new et(g, new String[] { "Start", "End" });
    i = (cu)U().d().get(3);
    j = new et(i, new String[] { "Name", "Number", "Label", "Type", "TypeName", "Extendee", "DefaultValue", "Options" });
    k = (cu)U().d().get(4);
    l = new et(k, new String[] { "Name", "Value", "Options" });
    m = (cu)U().d().get(5);
    n = new et(m, new String[] { "Name", "Number", "Options" });
    o = (cu)U().d().get(6);
    p = new et(o, new String[] { "Name", "Method", "Stream", "Options" });
    q = (cu)U().d().get(7);
    r = new et(q, new String[] { "Name", "InputType", "OutputType", "Options" });
    s = (cu)U().d().get(8);
    t = new et(s, new String[] { "Name", "ClientMessageType", "ServerMessageType", "Options" });
    u = (cu)U().d().get(9);
    v = new et(u, new String[] { "CcApiVersion", "CcApiCompatibility", "CcProtoArrayCompatible", "CcUtf8Verification", "CcProto1TextFormat", "JavaPackage", "PyApiVersion", "JavaApiVersion", "JavaUseJavaproto2", "JavaJava5Enums", "JavaGenerateRpcBaseimpl", "JavaUseJavastrings", "JavaAltApiPackage", "JavaDualGenerateMutableApi", "JavaOuterClassname", "JavaMultipleFiles", "JavaGenerateEqualsAndHash", "OptimizeFor", "GoPackage", "JavascriptPackage", "SzlApiVersion", "CcGenericServices", "JavaGenericServices", "PyGenericServices", "Deprecated", "UninterpretedOption" });
    w = (cu)U().d().get(10);
    x = new et(w, new String[] { "MessageSetWireFormat", "NoStandardDescriptorAccessor", "Deprecated", "UninterpretedOption" });
    y = (cu)U().d().get(11);
    z = new et(y, new String[] { "Ctype", "Packed", "Jtype", "Jstype", "Lazy", "Deprecated", "ExperimentalMapKey", "Weak", "UpgradedOption", "UninterpretedOption" });
    // Same nested pattern for y: element 0 of its g() list, read only after y is set.
    A = (cu)y.g().get(0);
    B = new et(A, new String[] { "Name", "Value" });
    C = (cu)U().d().get(12);
    D = new et(C, new String[] { "Proto1Name", "AllowAlias", "Deprecated", "UninterpretedOption" });
    E = (cu)U().d().get(13);
    F = new et(E, new String[] { "Deprecated", "UninterpretedOption" });
    G = (cu)U().d().get(14);
    H = new et(G, new String[] { "MulticastStub", "FailureDetectionDelay", "Deprecated", "UninterpretedOption" });
    I = (cu)U().d().get(15);
    J = new et(I, new String[] { "Protocol", "Deadline", "DuplicateSuppression", "FailFast", "ClientLogging", "ServerLogging", "SecurityLevel", "ResponseFormat", "RequestFormat", "StreamType", "SecurityLabel", "ClientStreaming", "ServerStreaming", "Deprecated", "UninterpretedOption" });
    K = (cu)U().d().get(16);
    L = new et(K, new String[] { "ClientInitialTokens", "ServerInitialTokens", "TokenUnit", "SecurityLevel", "SecurityLabel", "ClientLogging", "ServerLogging", "Deprecated", "UninterpretedOption" });
    M = (cu)U().d().get(17);
    N = new et(M, new String[] { "Name", "IdentifierValue", "PositiveIntValue", "NegativeIntValue", "DoubleValue", "StringValue", "AggregateValue" });
    // Nested entry under M, which must be assigned first; its table lists the two names NamePart
    // and IsExtension.
    O = (cu)M.g().get(0);
    P = new et(O, new String[] { "NamePart", "IsExtension" });
    Q = (cu)U().d().get(18);
    R = new et(Q, new String[] { "Location" });
    // Last nested entry, under Q, which is assigned just above it.
    S = (cu)Q.g().get(0);
    T = new et(S, new String[] { "Path", "Span", "LeadingComments", "TrailingComments" });
  }

  /**
   * Every top-level lookup in the static block goes through this accessor, which returns the field
   * set from cr.a.
   */
  private static cz U()
  {
    return U;
  }
}
