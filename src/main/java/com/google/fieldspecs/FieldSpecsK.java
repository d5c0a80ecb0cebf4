package com.google.fieldspecs;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Field tables nested by FieldTable. No reader shows their fields, so they declare none.
 */
public final class FieldSpecsK {
  public static final MessageType secondFields = new MessageType();
  public static final MessageType thirdFields = new MessageType();
  public static final MessageType ninthFields = new MessageType();
  public static final MessageType tenthFields = new MessageType();
  public static final MessageType eleventhFields = new MessageType();
}
