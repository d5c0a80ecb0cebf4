package com.google.shared.protos.extension.types;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field table nested by AnnotationExtensions. No reader shows its fields, so it declares none.
 */
public final class ExtensionTypes {
  public static final MessageType INSTANCE = new MessageType();
}
