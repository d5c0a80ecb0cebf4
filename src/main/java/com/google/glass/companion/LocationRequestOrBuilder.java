/*
 * Read-only access to a location request's fields. Each has-method reports whether its field was
 * set, and getProviderBytes gives the provider as a ByteString instead of text.
 */
package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$LocationRequest}. */
public interface LocationRequestOrBuilder {
  boolean hasType();

  Proto$LocationRequest$RequestType getType();

  boolean hasProvider();

  String getProvider();

  ByteString getProviderBytes();

  boolean hasMinTime();

  long getMinTime();

  boolean hasMinDistance();

  float getMinDistance();

  boolean hasSendLastKnownLocation();

  boolean getSendLastKnownLocation();
}
