/*
 * Declares read access to a Proto$LocationMessage's five fields, each with a has-method, plus
 * String and ByteString forms for provider and receiver.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$LocationMessage}. */
public interface LocationMessageOrBuilder {
  boolean hasType();

  Proto$LocationMessage$MessageType getType();

  boolean hasProvider();

  String getProvider();

  ByteString getProviderBytes();

  boolean hasLocation();

  Proto$Location getLocation();

  boolean hasStatus();

  int getStatus();

  boolean hasReceiver();

  String getReceiver();

  ByteString getReceiverBytes();
}
