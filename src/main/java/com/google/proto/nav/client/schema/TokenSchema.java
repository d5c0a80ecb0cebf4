/*
 * Declares one message layout with two scalar fields, which the static block registers once, when
 * the class is first loaded.
 */
package com.google.proto.nav.client.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * The Shortbread token: {1 string uri, 2 int64 contributions}.
 */
public final class TokenSchema {
  public static final MessageType URI_AND_CONTRIBUTIONS = new MessageType();

  static {
    URI_AND_CONTRIBUTIONS.addField(548, 1, null).addField(531, 2, null);
  }

  private TokenSchema() {
  }
}
