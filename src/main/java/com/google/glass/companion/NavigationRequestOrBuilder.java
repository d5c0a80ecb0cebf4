package com.google.glass.companion;

import com.google.protobuf.ByteString;

/** The getters of {@link Proto$NavigationRequest}. */
public interface NavigationRequestOrBuilder {
  String getUri();

  ByteString getUriBytes();

  boolean hasUri();
}
