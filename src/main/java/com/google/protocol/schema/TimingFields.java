package com.google.protocol.schema;

import com.google.googlenav.common.io.protocol.ProtoBufType;
import com.google.googlenav.common.util.Primitives;
import com.google.protos.logs.annotations.AnnotationExtensions;

public final class TimingFields {
  public static final ProtoBufType fieldDescriptor01 = new ProtoBufType();
  public static final ProtoBufType fieldDescriptor02 = new ProtoBufType();

  static {
    fieldDescriptor01.addElement(548, 1, null);
    // Tag 1 defaults to 100. Reading the tag 2 descriptor initializes AnnotationExtensions first.
    fieldDescriptor02.addElement(542, 1, Primitives.toLong(100L))
        .addElement(539, 2, AnnotationExtensions.formatExtension);
  }
}
