package com.google.proto.nav.client.schema;

import com.google.googlenav.common.io.proto.MessageType;

/**
 * Client feature restrictions: the request lists the features with the value last received for
 * each, the response the features with their current value and, when it changed, the set of
 * tiles where the feature is restricted.
 */
public final class RestrictionsSchema {
  /** {1 repeated ENTRY, 2 int client version}. */
  public static final MessageType REQUEST = new MessageType();

  /** {1 int feature, 2 int value, 3 BITMASK_SET}. */
  public static final MessageType ENTRY = new MessageType();

  /** {1 repeated ENTRY}. */
  public static final MessageType RESPONSE = new MessageType();

  /** {1 bytes: the set's 64-bit shards, 8 little-endian bytes each}. */
  public static final MessageType BITMASK_SET = new MessageType();

  static {
    REQUEST.addField(1051, 1, ENTRY).addField(533, 2, null);
    ENTRY.addField(533, 1, null).addField(533, 2, null).addField(539, 3, BITMASK_SET);
    RESPONSE.addField(1051, 1, ENTRY);
    BITMASK_SET.addField(547, 1, null);
  }

  private RestrictionsSchema() {
  }
}
