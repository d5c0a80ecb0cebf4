/*
 * Two layouts: fieldDescriptor01 has one type 548 element, and fieldDescriptor02 pairs a tag 1
 * defaulting to 100 with AnnotationExtensions.formatExtension nested at tag 2.
 */
package com.google.protocol.schema;

import com.google.googlenav.common.io.proto.MessageType;
import com.google.protos.logs.annotations.AnnotationExtensions;

public final class TimingFields {
  public static final MessageType fieldDescriptor01 = new MessageType();
  public static final MessageType fieldDescriptor02 = new MessageType();

  static {
    fieldDescriptor01.addField(548, 1, null);
    fieldDescriptor02.addField(542, 1, Long.valueOf(100L))
        .addField(539, 2, AnnotationExtensions.formatExtension);
  }
}
