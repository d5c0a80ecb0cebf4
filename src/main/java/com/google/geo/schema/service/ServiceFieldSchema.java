package com.google.geo.schema.service;

import com.google.googlenav.common.io.proto.MessageType;

/** Defines the accepted fields and their types. */
public final class ServiceFieldSchema {
  public static final MessageType serviceFields = new MessageType();

  static {
    // Wraps the shared schema under tag 1; lineStopFields nests this under tag 10.
    serviceFields.addField(539, 1,
        com.google.shared.geo.proto.schema.SharedFieldSchema.sharedFields);
  }
}
